/*
 * Binds a ConstraintLayout-rooted screen holding a Button, a FrameLayout and four included
 * layouts, each exposed as its own binding object. inflate builds the view tree and hands it to
 * bind, which resolves children in a fixed order. bind wraps each included layout by calling that
 * layout binding's bind on the view it found. Nested bindings are built during this walk, so any
 * exception from their bind leaves this method before construction. One example is the
 * NullPointerException that KioskCartTotalPriceBinding throws for a missing view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class KioskCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkoutSummaryNext;

  /**
   * Wraps the included preloader layout; its children are reached through this binding, and its
   * root through getRoot.
   */
  @NonNull
  public final PreloaderBinding checkoutSummaryPreloader;

  @NonNull
  public final CheckoutPaymentProductsBinding checkoutSummaryProducts;

  @NonNull
  public final AddressLayoutBinding checkoutSummaryShippingAddress;

  @NonNull
  public final FrameLayout checkoutSummaryToolbar;

  @NonNull
  public final KioskCartTotalPriceBinding checkoutSummaryTotalPrice;

  private KioskCheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkoutSummaryNext, @NonNull PreloaderBinding checkoutSummaryPreloader,
      @NonNull CheckoutPaymentProductsBinding checkoutSummaryProducts,
      @NonNull AddressLayoutBinding checkoutSummaryShippingAddress,
      @NonNull FrameLayout checkoutSummaryToolbar,
      @NonNull KioskCartTotalPriceBinding checkoutSummaryTotalPrice) {
    this.rootView = rootView;
    this.checkoutSummaryNext = checkoutSummaryNext;
    this.checkoutSummaryPreloader = checkoutSummaryPreloader;
    this.checkoutSummaryProducts = checkoutSummaryProducts;
    this.checkoutSummaryShippingAddress = checkoutSummaryShippingAddress;
    this.checkoutSummaryToolbar = checkoutSummaryToolbar;
    this.checkoutSummaryTotalPrice = checkoutSummaryTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens afterwards and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kiosk_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskCheckoutSummaryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.checkout_summary_next;
      Button checkoutSummaryNext = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryNext == null) {
        break missingId;
      }

      id = R.id.checkout_summary_preloader;
      // Looked up as a plain View, since typed access to its contents comes from the nested
      // binding built on the next line.
      View checkoutSummaryPreloader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryPreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_checkoutSummaryPreloader = PreloaderBinding.bind(checkoutSummaryPreloader);

      id = R.id.checkout_summary_products;
      View checkoutSummaryProducts = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryProducts == null) {
        break missingId;
      }
      CheckoutPaymentProductsBinding binding_checkoutSummaryProducts = CheckoutPaymentProductsBinding.bind(checkoutSummaryProducts);

      id = R.id.checkout_summary_shipping_address;
      View checkoutSummaryShippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryShippingAddress == null) {
        break missingId;
      }
      AddressLayoutBinding binding_checkoutSummaryShippingAddress = AddressLayoutBinding.bind(checkoutSummaryShippingAddress);

      id = R.id.checkout_summary_toolbar;
      FrameLayout checkoutSummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryToolbar == null) {
        break missingId;
      }

      id = R.id.checkout_summary_total_price;
      View checkoutSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummaryTotalPrice == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root and is cast to ConstraintLayout there, so
      // the included layout must keep that root type. Its two TextViews are then searched beneath
      // that view, not across the whole screen.
      KioskCartTotalPriceBinding binding_checkoutSummaryTotalPrice = KioskCartTotalPriceBinding.bind(checkoutSummaryTotalPrice);

      // The cast to ConstraintLayout fails with ClassCastException if bind is handed a root of
      // another class.
      return new KioskCheckoutSummaryBinding((ConstraintLayout) rootView, checkoutSummaryNext,
          binding_checkoutSummaryPreloader, binding_checkoutSummaryProducts,
          binding_checkoutSummaryShippingAddress, checkoutSummaryToolbar,
          binding_checkoutSummaryTotalPrice);
    }
    // Reached only by a break, so id holds the first absent view in lookup order. For example,
    // with both checkout_summary_toolbar and checkout_summary_total_price absent, only the
    // toolbar's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
