/*
 * Wraps a layout with a ConstraintLayout root and two TextViews in a ViewBinding, so callers get
 * typed references instead of repeating id lookups. Both inflate overloads end in bind, which
 * resolves each child once and throws if one is absent, so every public field is set before the
 * object exists.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class KioskCartTotalPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartTotalPrice;

  @NonNull
  public final TextView cartTotalPriceLabel;

  private KioskCartTotalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartTotalPrice, @NonNull TextView cartTotalPriceLabel) {
    this.rootView = rootView;
    this.cartTotalPrice = cartTotalPrice;
    this.cartTotalPriceLabel = cartTotalPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskCartTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskCartTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the view
    // is attached afterwards only on request. A null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.kiosk_cart_total_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskCartTotalPriceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.cart_total_price;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast unchecked, so a view of another class under this id throws ClassCastException at
      // this assignment.
      TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPrice == null) {
        break missingId;
      }

      id = R.id.cart_total_price_label;
      TextView cartTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalPriceLabel == null) {
        break missingId;
      }

      return new KioskCartTotalPriceBinding((ConstraintLayout) rootView, cartTotalPrice,
          cartTotalPriceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
