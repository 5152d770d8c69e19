/*
 * Gives typed access to the product_content layout: title, description, price and quantity texts,
 * a price-details button, reviews pager with its container and TabLayout, shipping texts and
 * items, and a tech RecyclerView with its title. It can be inflated on its own, or bound through
 * ProductBinding, which passes it the product_content child it found. bind checks fourteen ids in
 * the order of their names and throws at the first missing one. Nothing but view references is
 * kept.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalsadex.ui.R;

public final class ProductContentBinding implements ViewBinding {
  /**
   * When this binding is reached through ProductBinding, this root is the product_content child
   * found there, not a separately inflated tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final AppCompatImageButton productPriceDetails;

  @NonNull
  public final TextView productQuantityUnit;

  @NonNull
  public final ViewPager2 productReviews;

  @NonNull
  public final FrameLayout productReviewsContainer;

  @NonNull
  public final TabLayout productReviewsIndicator;

  @NonNull
  public final TextView productShippingDescription;

  @NonNull
  public final TextView productShippingDescriptionTitle;

  @NonNull
  public final LinearLayout productShippingItems;

  @NonNull
  public final TextView productSubscriptionPrintEligible;

  @NonNull
  public final RecyclerView productTechItems;

  @NonNull
  public final TextView productTechTitle;

  @NonNull
  public final TextView productTitle;

  /**
   * The constructor takes the root plus fourteen views. It is called only from bind, after every
   * lookup returned non-null.
   */
  private ProductContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productDescription, @NonNull TextView productPrice,
      @NonNull AppCompatImageButton productPriceDetails,
      @NonNull TextView productQuantityUnit, @NonNull ViewPager2 productReviews,
      @NonNull FrameLayout productReviewsContainer,
      @NonNull TabLayout productReviewsIndicator,
      @NonNull TextView productShippingDescription,
      @NonNull TextView productShippingDescriptionTitle,
      @NonNull LinearLayout productShippingItems,
      @NonNull TextView productSubscriptionPrintEligible,
      @NonNull RecyclerView productTechItems, @NonNull TextView productTechTitle,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.productDescription = productDescription;
    this.productPrice = productPrice;
    this.productPriceDetails = productPriceDetails;
    this.productQuantityUnit = productQuantityUnit;
    this.productReviews = productReviews;
    this.productReviewsContainer = productReviewsContainer;
    this.productReviewsIndicator = productReviewsIndicator;
    this.productShippingDescription = productShippingDescription;
    this.productShippingDescriptionTitle = productShippingDescriptionTitle;
    this.productShippingItems = productShippingItems;
    this.productSubscriptionPrintEligible = productSubscriptionPrintEligible;
    this.productTechItems = productTechItems;
    this.productTechTitle = productTechTitle;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so the root's XML layout attributes are not applied until
    // some container lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching happens only below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block sends every failed check to one error path. For example, if
    // product_reviews_container is missing, the first five lookups succeed, id is set to that
    // container, the check breaks out, and the remaining eight ids are never examined.
    missingId: {
      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_price_details;
      // This view must be an AppCompatImageButton. A view with this id of another class throws
      // ClassCastException instead of the missing-view message.
      AppCompatImageButton productPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (productPriceDetails == null) {
        break missingId;
      }

      id = R.id.product_quantity_unit;
      TextView productQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityUnit == null) {
        break missingId;
      }

      id = R.id.product_reviews;
      // This lookup requires a ViewPager2, just as the indicator below requires a TabLayout. Each
      // check passes only if the id exists and the cast succeeds.
      ViewPager2 productReviews = ViewBindings.findChildViewById(rootView, id);
      if (productReviews == null) {
        break missingId;
      }

      id = R.id.product_reviews_container;
      FrameLayout productReviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsContainer == null) {
        break missingId;
      }

      id = R.id.product_reviews_indicator;
      TabLayout productReviewsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productReviewsIndicator == null) {
        break missingId;
      }

      id = R.id.product_shipping_description;
      TextView productShippingDescription = ViewBindings.findChildViewById(rootView, id);
      if (productShippingDescription == null) {
        break missingId;
      }

      id = R.id.product_shipping_description_title;
      TextView productShippingDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productShippingDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.product_shipping_items;
      LinearLayout productShippingItems = ViewBindings.findChildViewById(rootView, id);
      if (productShippingItems == null) {
        break missingId;
      }

      id = R.id.product_subscription_print_eligible;
      TextView productSubscriptionPrintEligible = ViewBindings.findChildViewById(rootView, id);
      if (productSubscriptionPrintEligible == null) {
        break missingId;
      }

      id = R.id.product_tech_items;
      // This is the only RecyclerView in this binding.
      RecyclerView productTechItems = ViewBindings.findChildViewById(rootView, id);
      if (productTechItems == null) {
        break missingId;
      }

      id = R.id.product_tech_title;
      TextView productTechTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTechTitle == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root. Through ProductBinding, a product_content child of
      // another type throws from ProductBinding.bind, not here.
      return new ProductContentBinding((LinearLayout) rootView, productDescription, productPrice,
          productPriceDetails, productQuantityUnit, productReviews, productReviewsContainer,
          productReviewsIndicator, productShippingDescription, productShippingDescriptionTitle,
          productShippingItems, productSubscriptionPrintEligible, productTechItems, productTechTitle,
          productTitle);
    }
    // The reported name comes from rootView's resources, so it is the full name of the first id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
