/*
 * Binds the edit_photobook_item layout, whose root is a LinearLayoutCompat, to a holder with an
 * add-more ImageButton field and a content FrameLayout field. inflate builds the tree and hands it
 * to bind, and bind looks up both children by id in that order and throws if either is absent.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton editPhotobookItemAddMore;

  @NonNull
  public final FrameLayout editPhotobookItemContent;

  private EditPhotobookItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton editPhotobookItemAddMore,
      @NonNull FrameLayout editPhotobookItemContent) {
    this.rootView = rootView;
    this.editPhotobookItemAddMore = editPhotobookItemAddMore;
    this.editPhotobookItemContent = editPhotobookItemContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout parameters, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_photobook_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit_photobook_item_add_more;
      // The result's type follows the variable. If this id names a view that is not an
      // ImageButton, the assignment throws ClassCastException instead of reporting a missing view.
      ImageButton editPhotobookItemAddMore = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemAddMore == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_content;
      FrameLayout editPhotobookItemContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat, so binding some other view
      // that happens to hold both ids fails here.
      return new EditPhotobookItemBinding((LinearLayoutCompat) rootView, editPhotobookItemAddMore,
          editPhotobookItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
