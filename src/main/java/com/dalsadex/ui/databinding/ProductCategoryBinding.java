/*
 * Gives typed access to the product_category layout: a RecyclerView list, a subscription
 * container, and two included sub-layouts wrapped in their own bindings. inflate builds the tree
 * and hands the root to bind. bind checks four ids in order and passes the two included children
 * to MySubscriptionDetailsBinding.bind and PreloaderBinding.bind. A view missing inside those
 * includes is therefore reported by those classes, with the inner id.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ProductCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final LinearLayout categoryMySubscription;

  /**
   * This is a nested binding, not a raw view. Its getRoot is the child found under
   * category_my_subscription_details.
   */
  @NonNull
  public final MySubscriptionDetailsBinding categoryMySubscriptionDetails;

  /**
   * This is typed as a PreloaderBinding, whereas ProductBinding's field of the same name is a
   * PreloaderView.
   */
  @NonNull
  public final PreloaderBinding productPreloader;

  private ProductCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull LinearLayout categoryMySubscription,
      @NonNull MySubscriptionDetailsBinding categoryMySubscriptionDetails,
      @NonNull PreloaderBinding productPreloader) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.categoryMySubscription = categoryMySubscription;
    this.categoryMySubscriptionDetails = categoryMySubscriptionDetails;
    this.productPreloader = productPreloader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent if one is given. Attaching happens only below,
    // and only on request.
    View root = inflater.inflate(R.layout.product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_my_subscription;
      LinearLayout categoryMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (categoryMySubscription == null) {
        break missingId;
      }

      id = R.id.category_my_subscription_details;
      View categoryMySubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (categoryMySubscriptionDetails == null) {
        break missingId;
      }
      // The nested bind runs before product_preloader is looked up. A fault inside the
      // subscription details therefore throws first, even if the preloader is also missing.
      MySubscriptionDetailsBinding binding_categoryMySubscriptionDetails = MySubscriptionDetailsBinding.bind(categoryMySubscriptionDetails);

      id = R.id.product_preloader;
      View productPreloader = ViewBindings.findChildViewById(rootView, id);
      if (productPreloader == null) {
        break missingId;
      }
      // The preloader include is bound last. A PreloaderBinding failure here means the category
      // list and subscription views were all found.
      PreloaderBinding binding_productPreloader = PreloaderBinding.bind(productPreloader);

      // This cast requires the root to be a FrameLayout. The two nested bindings are stored, not
      // their root views.
      return new ProductCategoryBinding((FrameLayout) rootView, categoryList, categoryMySubscription,
          binding_categoryMySubscriptionDetails, binding_productPreloader);
    }
    // The message names only the first missing id, as each null check breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
