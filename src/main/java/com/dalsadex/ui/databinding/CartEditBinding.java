/*
 * Holds the cart_edit layout's views: a nested CartEditActionsBinding, a navigation view, the
 * products RecyclerView, and the root, which is also exposed as cartEditView. inflate builds the
 * tree and calls bind. bind finds each child by id, wraps the actions child with
 * CartEditActionsBinding.bind, and throws a NullPointerException naming the first missing id. The
 * root may be any View type.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class CartEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CartEditActionsBinding cartEditActions;

  /**
   * A plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View cartEditNavigation;

  @NonNull
  public final RecyclerView cartEditProducts;

  @NonNull
  public final View cartEditView;

  private CartEditBinding(@NonNull View rootView, @NonNull CartEditActionsBinding cartEditActions,
      @NonNull View cartEditNavigation, @NonNull RecyclerView cartEditProducts,
      @NonNull View cartEditView) {
    this.rootView = rootView;
    this.cartEditActions = cartEditActions;
    this.cartEditNavigation = cartEditNavigation;
    this.cartEditProducts = cartEditProducts;
    this.cartEditView = cartEditView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and added manually on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cart_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cart_edit_actions;
      View cartEditActions = ViewBindings.findChildViewById(rootView, id);
      if (cartEditActions == null) {
        break missingId;
      }
      // The nested bind casts this child to LinearLayout and checks its own four children first. A
      // failure there throws for the inner id before navigation and products are checked.
      CartEditActionsBinding binding_cartEditActions = CartEditActionsBinding.bind(cartEditActions);

      id = R.id.cart_edit_navigation;
      View cartEditNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cartEditNavigation == null) {
        break missingId;
      }

      id = R.id.cart_edit_products;
      RecyclerView cartEditProducts = ViewBindings.findChildViewById(rootView, id);
      if (cartEditProducts == null) {
        break missingId;
      }

      // No cast here, so any root view type is accepted, unlike the sibling bindings.
      View cartEditView = rootView;

      return new CartEditBinding(rootView, binding_cartEditActions, cartEditNavigation,
          cartEditProducts, cartEditView);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a name such as
    // one ending in id/cart_edit_products.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
