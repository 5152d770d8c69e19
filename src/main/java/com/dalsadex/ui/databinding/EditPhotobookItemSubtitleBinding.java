/*
 * Binds the edit_photobook_item_subtitle layout, which has a FrameLayout root, to a holder with
 * five typed child views. inflate creates the tree and calls bind, and bind looks up each id in
 * turn and builds the holder only when all five are found. Its ids and view types are the same as
 * those of the title binding, minus the delete button, so this bind also succeeds on a tree built
 * for the title binding.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named after the title id even though this is the subtitle binding, because the field names
   * follow the ids.
   */
  @NonNull
  public final TextView editPhotobookItemTitle;

  @NonNull
  public final ImageView editPhotobookItemTitleArea;

  @NonNull
  public final FrameLayout editPhotobookItemTitleContent;

  @NonNull
  public final ImageView editPhotobookItemTitleEmpty;

  @NonNull
  public final FrameLayout editPhotobookItemTitleOverlay;

  private EditPhotobookItemSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView editPhotobookItemTitle, @NonNull ImageView editPhotobookItemTitleArea,
      @NonNull FrameLayout editPhotobookItemTitleContent,
      @NonNull ImageView editPhotobookItemTitleEmpty,
      @NonNull FrameLayout editPhotobookItemTitleOverlay) {
    this.rootView = rootView;
    this.editPhotobookItemTitle = editPhotobookItemTitle;
    this.editPhotobookItemTitleArea = editPhotobookItemTitleArea;
    this.editPhotobookItemTitleContent = editPhotobookItemTitleContent;
    this.editPhotobookItemTitleEmpty = editPhotobookItemTitleEmpty;
    this.editPhotobookItemTitleOverlay = editPhotobookItemTitleOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookItemSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout parameters, so the
    // caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then attached by hand. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.edit_photobook_item_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemSubtitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit_photobook_item_title;
      // If the root is not a ViewGroup, the child search finds nothing, so this first id is the
      // one reported as missing.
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

      // The root must be a FrameLayout, or the cast throws even though every child lookup
      // succeeded.
      return new EditPhotobookItemSubtitleBinding((FrameLayout) rootView, editPhotobookItemTitle,
          editPhotobookItemTitleArea, editPhotobookItemTitleContent, editPhotobookItemTitleEmpty,
          editPhotobookItemTitleOverlay);
    }
    // If the text view, area and content are found but the empty view is not, id is still
    // edit_photobook_item_title_empty, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
