/*
 * Holds the cart_edit_actions layout's views: the root LinearLayout, which is also exposed as
 * cartEditActions, two buttons, a total-price text and a progress bar. inflate creates the tree
 * and hands the root to bind. bind looks up the four children by id and throws a
 * NullPointerException naming the first one missing. CartEditBinding also calls bind to wrap this
 * layout when it is included as a child.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class CartEditActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, set by casting the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout cartEditActions;

  @NonNull
  public final Button cartEditAddProduct;

  @NonNull
  public final Button cartEditPurchase;

  @NonNull
  public final TextView cartEditTotalPrice;

  @NonNull
  public final ProgressBar cartEditTotalProgressBar;

  private CartEditActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cartEditActions, @NonNull Button cartEditAddProduct,
      @NonNull Button cartEditPurchase, @NonNull TextView cartEditTotalPrice,
      @NonNull ProgressBar cartEditTotalProgressBar) {
    this.rootView = rootView;
    this.cartEditActions = cartEditActions;
    this.cartEditAddProduct = cartEditAddProduct;
    this.cartEditPurchase = cartEditPurchase;
    this.cartEditTotalPrice = cartEditTotalPrice;
    this.cartEditTotalProgressBar = cartEditTotalProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEditActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEditActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when asked, so the result always wraps this
    // layout's root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_edit_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEditActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout cartEditActions = (LinearLayout) rootView;

      id = R.id.cart_edit_add_product;
      Button cartEditAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (cartEditAddProduct == null) {
        break missingId;
      }

      id = R.id.cart_edit_purchase;
      Button cartEditPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cartEditPurchase == null) {
        break missingId;
      }

      id = R.id.cart_edit_total_price;
      TextView cartEditTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartEditTotalPrice == null) {
        break missingId;
      }

      // The progress bar is checked last, so if both it and the price text are missing, only the
      // price text is named.
      id = R.id.cart_edit_total_progress_bar;
      ProgressBar cartEditTotalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartEditTotalProgressBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cartEditActions, so getRoot() and the public
      // field return the same view.
      return new CartEditActionsBinding((LinearLayout) rootView, cartEditActions, cartEditAddProduct,
          cartEditPurchase, cartEditTotalPrice, cartEditTotalProgressBar);
    }
    // Every break comes after an assignment to id, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
