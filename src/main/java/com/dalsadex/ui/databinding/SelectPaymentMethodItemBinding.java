/*
 * Binds the payment method item layout, a FrameLayout root holding a content LinearLayout, a logo
 * ImageView, title and expiration date TextViews and an ImageButton. The inflate methods inflate
 * select_payment_method_item and pass its root to bind, which also accepts a root inflated
 * elsewhere. bind resolves the five children in a fixed order and throws on the first one missing,
 * so a returned binding always has every field set.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SelectPaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A container child looked up by its own ID, separate from the root FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout selectPaymentMethodItemContent;

  @NonNull
  public final TextView selectPaymentMethodItemExpirationDate;

  @NonNull
  public final ImageView selectPaymentMethodItemLogo;

  /**
   * Typed ImageButton; if the layout puts this ID on a plain ImageView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton selectPaymentMethodItemRemove;

  @NonNull
  public final TextView selectPaymentMethodItemTitle;

  /**
   * Private, so instances come only from bind after all five lookups have returned views.
   */
  private SelectPaymentMethodItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout selectPaymentMethodItemContent,
      @NonNull TextView selectPaymentMethodItemExpirationDate,
      @NonNull ImageView selectPaymentMethodItemLogo,
      @NonNull ImageButton selectPaymentMethodItemRemove,
      @NonNull TextView selectPaymentMethodItemTitle) {
    this.rootView = rootView;
    this.selectPaymentMethodItemContent = selectPaymentMethodItemContent;
    this.selectPaymentMethodItemExpirationDate = selectPaymentMethodItemExpirationDate;
    this.selectPaymentMethodItemLogo = selectPaymentMethodItemLogo;
    this.selectPaymentMethodItemRemove = selectPaymentMethodItemRemove;
    this.selectPaymentMethodItemTitle = selectPaymentMethodItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item's layout attributes are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.select_payment_method_item_content;
      LinearLayout selectPaymentMethodItemContent = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemContent == null) {
        break missingId;
      }

      id = R.id.select_payment_method_item_expiration_date;
      TextView selectPaymentMethodItemExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemExpirationDate == null) {
        break missingId;
      }

      id = R.id.select_payment_method_item_logo;
      ImageView selectPaymentMethodItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemLogo == null) {
        break missingId;
      }

      id = R.id.select_payment_method_item_remove;
      ImageButton selectPaymentMethodItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemRemove == null) {
        break missingId;
      }

      id = R.id.select_payment_method_item_title;
      TextView selectPaymentMethodItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodItemTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another root type throws ClassCastException
      // here after all five children were found.
      return new SelectPaymentMethodItemBinding((FrameLayout) rootView,
          selectPaymentMethodItemContent, selectPaymentMethodItemExpirationDate,
          selectPaymentMethodItemLogo, selectPaymentMethodItemRemove, selectPaymentMethodItemTitle);
    }
    // Example: if the expiration date view is missing, the content lookup succeeds and id stops at
    // R.id.select_payment_method_item_expiration_date. That name is reported, and the logo, remove
    // and title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
