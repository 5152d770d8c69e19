/*
 * Binds the edit_photobook_item_title layout, which has a FrameLayout root, to a holder with six
 * typed child views. inflate builds the tree from the resource and calls bind. bind resolves the
 * ids in a fixed order and builds the holder only if none is missing. The subtitle binding uses
 * the same ids and view types apart from the delete button, so code written against those shared
 * fields works with either binding.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editPhotobookItemTitle;

  @NonNull
  public final ImageView editPhotobookItemTitleArea;

  @NonNull
  public final FrameLayout editPhotobookItemTitleContent;

  /**
   * The only field this class has beyond the subtitle binding's five. Because bind requires it, a
   * tree without this id cannot be bound here even if the other five views are present.
   */
  @NonNull
  public final ImageButton editPhotobookItemTitleDelete;

  @NonNull
  public final ImageView editPhotobookItemTitleEmpty;

  @NonNull
  public final FrameLayout editPhotobookItemTitleOverlay;

  private EditPhotobookItemTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editPhotobookItemTitle, @NonNull ImageView editPhotobookItemTitleArea,
      @NonNull FrameLayout editPhotobookItemTitleContent,
      @NonNull ImageButton editPhotobookItemTitleDelete,
      @NonNull ImageView editPhotobookItemTitleEmpty,
      @NonNull FrameLayout editPhotobookItemTitleOverlay) {
    this.rootView = rootView;
    this.editPhotobookItemTitle = editPhotobookItemTitle;
    this.editPhotobookItemTitleArea = editPhotobookItemTitleArea;
    this.editPhotobookItemTitleContent = editPhotobookItemTitleContent;
    this.editPhotobookItemTitleDelete = editPhotobookItemTitleDelete;
    this.editPhotobookItemTitleEmpty = editPhotobookItemTitleEmpty;
    this.editPhotobookItemTitleOverlay = editPhotobookItemTitleOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so the
    // caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_photobook_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit_photobook_item_title;
      TextView editPhotobookItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitle == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_area;
      ImageView editPhotobookItemTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleArea == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_content;
      FrameLayout editPhotobookItemTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleContent == null) {
        break missingId;
      }

      // With the title, area and content found but no delete view, the block is left here with id
      // set to edit_photobook_item_title_delete, and that is the name in the exception.
      id = R.id.edit_photobook_item_title_delete;
      ImageButton editPhotobookItemTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleDelete == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_empty;
      ImageView editPhotobookItemTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleEmpty == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_title_overlay;
      FrameLayout editPhotobookItemTitleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemTitleOverlay == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the type getRoot returns.
      return new EditPhotobookItemTitleBinding((FrameLayout) rootView, editPhotobookItemTitle,
          editPhotobookItemTitleArea, editPhotobookItemTitleContent, editPhotobookItemTitleDelete,
          editPhotobookItemTitleEmpty, editPhotobookItemTitleOverlay);
    }
    // This NullPointerException carries the resource name of the missing view, so a caller
    // catching it learns which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
