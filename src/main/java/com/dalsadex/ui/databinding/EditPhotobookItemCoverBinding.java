/*
 * Binds the edit_photobook_item_cover layout to a holder with twelve typed child views, seven of
 * them named for the spine. inflate creates the tree from the resource and passes it to bind. bind
 * resolves every id in a fixed order and either builds the holder with all twelve or throws. A
 * caller therefore never gets a partly filled binding, and the final fields keep pointing at the
 * views found at bind time.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPhotobookItemCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares its id with the add-more button of the edit_photobook_item binding, so a lookup by that
   * id finds the button in either layout.
   */
  @NonNull
  public final ImageButton editPhotobookItemAddMore;

  @NonNull
  public final FrameLayout editPhotobookItemCoverContent;

  @NonNull
  public final FrameLayout editPhotobookItemCoverItems;

  /**
   * Declared as an ImageView, while the spine's delete control is an ImageButton, so the two
   * delete views have different static types.
   */
  @NonNull
  public final ImageView editPhotobookItemCoverLayoutDelete;

  @NonNull
  public final FrameLayout editPhotobookItemCoverSpine;

  @NonNull
  public final ImageView editPhotobookItemCoverSpineArea;

  @NonNull
  public final FrameLayout editPhotobookItemCoverSpineContent;

  @NonNull
  public final ImageButton editPhotobookItemCoverSpineDelete;

  @NonNull
  public final ImageView editPhotobookItemCoverSpineEmpty;

  @NonNull
  public final FrameLayout editPhotobookItemCoverSpineOverlay;

  @NonNull
  public final TextView editPhotobookItemCoverSpineTitle;

  @NonNull
  public final FrameLayout editPhotobookItemCoverTitles;

  private EditPhotobookItemCoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton editPhotobookItemAddMore,
      @NonNull FrameLayout editPhotobookItemCoverContent,
      @NonNull FrameLayout editPhotobookItemCoverItems,
      @NonNull ImageView editPhotobookItemCoverLayoutDelete,
      @NonNull FrameLayout editPhotobookItemCoverSpine,
      @NonNull ImageView editPhotobookItemCoverSpineArea,
      @NonNull FrameLayout editPhotobookItemCoverSpineContent,
      @NonNull ImageButton editPhotobookItemCoverSpineDelete,
      @NonNull ImageView editPhotobookItemCoverSpineEmpty,
      @NonNull FrameLayout editPhotobookItemCoverSpineOverlay,
      @NonNull TextView editPhotobookItemCoverSpineTitle,
      @NonNull FrameLayout editPhotobookItemCoverTitles) {
    this.rootView = rootView;
    this.editPhotobookItemAddMore = editPhotobookItemAddMore;
    this.editPhotobookItemCoverContent = editPhotobookItemCoverContent;
    this.editPhotobookItemCoverItems = editPhotobookItemCoverItems;
    this.editPhotobookItemCoverLayoutDelete = editPhotobookItemCoverLayoutDelete;
    this.editPhotobookItemCoverSpine = editPhotobookItemCoverSpine;
    this.editPhotobookItemCoverSpineArea = editPhotobookItemCoverSpineArea;
    this.editPhotobookItemCoverSpineContent = editPhotobookItemCoverSpineContent;
    this.editPhotobookItemCoverSpineDelete = editPhotobookItemCoverSpineDelete;
    this.editPhotobookItemCoverSpineEmpty = editPhotobookItemCoverSpineEmpty;
    this.editPhotobookItemCoverSpineOverlay = editPhotobookItemCoverSpineOverlay;
    this.editPhotobookItemCoverSpineTitle = editPhotobookItemCoverSpineTitle;
    this.editPhotobookItemCoverTitles = editPhotobookItemCoverTitles;
  }

  /**
   * Returns the object bind received, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotobookItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotobookItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated detached. When attachToParent is true it is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.edit_photobook_item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotobookItemCoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step sets id before searching, so the failing id is still in hand when the block is
      // left early.
      id = R.id.edit_photobook_item_add_more;
      ImageButton editPhotobookItemAddMore = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemAddMore == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_content;
      FrameLayout editPhotobookItemCoverContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverContent == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_items;
      FrameLayout editPhotobookItemCoverItems = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverItems == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_layout_delete;
      ImageView editPhotobookItemCoverLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverLayoutDelete == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the id names. When several views are missing, the
      // message names the first in that order; with both spine_area and titles absent, it reports
      // spine_area.
      id = R.id.edit_photobook_item_cover_spine;
      FrameLayout editPhotobookItemCoverSpine = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpine == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_spine_area;
      // The search reaches all descendants of the root, not only its direct children, so a view
      // nested inside another frame is still found.
      ImageView editPhotobookItemCoverSpineArea = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpineArea == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_spine_content;
      FrameLayout editPhotobookItemCoverSpineContent = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpineContent == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_spine_delete;
      ImageButton editPhotobookItemCoverSpineDelete = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpineDelete == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_spine_empty;
      ImageView editPhotobookItemCoverSpineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpineEmpty == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_spine_overlay;
      FrameLayout editPhotobookItemCoverSpineOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpineOverlay == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_spine_title;
      TextView editPhotobookItemCoverSpineTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverSpineTitle == null) {
        break missingId;
      }

      id = R.id.edit_photobook_item_cover_titles;
      FrameLayout editPhotobookItemCoverTitles = ViewBindings.findChildViewById(rootView, id);
      if (editPhotobookItemCoverTitles == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point. The cast needs the root to be a
      // LinearLayoutCompat, which is also the type getRoot returns.
      return new EditPhotobookItemCoverBinding((LinearLayoutCompat) rootView,
          editPhotobookItemAddMore, editPhotobookItemCoverContent, editPhotobookItemCoverItems,
          editPhotobookItemCoverLayoutDelete, editPhotobookItemCoverSpine,
          editPhotobookItemCoverSpineArea, editPhotobookItemCoverSpineContent,
          editPhotobookItemCoverSpineDelete, editPhotobookItemCoverSpineEmpty,
          editPhotobookItemCoverSpineOverlay, editPhotobookItemCoverSpineTitle,
          editPhotobookItemCoverTitles);
    }
    // id holds the lookup that broke out of the block. getResourceName turns it into a
    // package:type/entry name, so the message names the resource rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
