/*
 * Gives typed access to the three text entries of the dialog_cart_edit_bottom_sheet layout:
 * delete, duplicate and move to drafts. inflate creates the layout and passes its root to bind,
 * which looks each entry up by id and stores it through the private constructor, throwing on the
 * first one not found.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class DialogCartEditBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the passed root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartEditMenuDelete;

  @NonNull
  public final TextView cartEditMenuDuplicate;

  @NonNull
  public final TextView cartEditMenuMoveToDrafts;

  private DialogCartEditBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartEditMenuDelete, @NonNull TextView cartEditMenuDuplicate,
      @NonNull TextView cartEditMenuMoveToDrafts) {
    this.rootView = rootView;
    this.cartEditMenuDelete = cartEditMenuDelete;
    this.cartEditMenuDuplicate = cartEditMenuDuplicate;
    this.cartEditMenuMoveToDrafts = cartEditMenuMoveToDrafts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the sheet's own root; a true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cart_edit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartEditBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name below.
    int id;
    // Each step sets id before searching. If cart_edit_menu_duplicate is absent, the block is left
    // with id equal to R.id.cart_edit_menu_duplicate, and the already found delete entry is
    // discarded.
    missingId: {
      id = R.id.cart_edit_menu_delete;
      TextView cartEditMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (cartEditMenuDelete == null) {
        break missingId;
      }

      id = R.id.cart_edit_menu_duplicate;
      TextView cartEditMenuDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (cartEditMenuDuplicate == null) {
        break missingId;
      }

      id = R.id.cart_edit_menu_move_to_drafts;
      TextView cartEditMenuMoveToDrafts = ViewBindings.findChildViewById(rootView, id);
      if (cartEditMenuMoveToDrafts == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three entries were found, and fails with
      // ClassCastException for another root type.
      return new DialogCartEditBottomSheetBinding((LinearLayout) rootView, cartEditMenuDelete,
          cartEditMenuDuplicate, cartEditMenuMoveToDrafts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
