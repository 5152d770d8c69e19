/*
 * Maps the views of the edit_product_gallery layout to typed fields. These include a RecyclerView,
 * buttons, empty-state views, a RadioGroup with three RadioButtons and toolbar pieces. Either
 * inflate overload inflates the layout and passes its root to bind. bind requires all fourteen
 * looked-up children, stops at the first missing one and throws with its resource name. Otherwise
 * it returns an instance through the private constructor. The root is exposed twice, through
 * getRoot and through the root field.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditProductGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CoordinatorLayout, so only a layout whose root has
   * that type can be bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView editProductGallery;

  @NonNull
  public final Button editProductGalleryAddPhotos;

  @NonNull
  public final ImageButton editProductGalleryBack;

  @NonNull
  public final FrameLayout editProductGalleryContent;

  @NonNull
  public final FrameLayout editProductGalleryEmpty;

  @NonNull
  public final LinearLayout editProductGalleryEmptyUnused;

  @NonNull
  public final TextView editProductGalleryEmptyUsed;

  @NonNull
  public final RadioGroup editProductGalleryFilter;

  /**
   * bind finds each of the three filter buttons by id from the root, independently of the
   * RadioGroup field above them.
   */
  @NonNull
  public final RadioButton editProductGalleryFilterAll;

  @NonNull
  public final RadioButton editProductGalleryFilterUnused;

  @NonNull
  public final RadioButton editProductGalleryFilterUsed;

  @NonNull
  public final ImageButton editProductGalleryShowTutorial;

  @NonNull
  public final TextView editProductGalleryTitle;

  @NonNull
  public final LinearLayout editProductGalleryToolbar;

  /**
   * The same object as rootView, which bind passes in twice; this field and getRoot are
   * interchangeable.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed. That is what
   * makes the NonNull annotations on the public fields hold.
   */
  private EditProductGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView editProductGallery, @NonNull Button editProductGalleryAddPhotos,
      @NonNull ImageButton editProductGalleryBack, @NonNull FrameLayout editProductGalleryContent,
      @NonNull FrameLayout editProductGalleryEmpty,
      @NonNull LinearLayout editProductGalleryEmptyUnused,
      @NonNull TextView editProductGalleryEmptyUsed, @NonNull RadioGroup editProductGalleryFilter,
      @NonNull RadioButton editProductGalleryFilterAll,
      @NonNull RadioButton editProductGalleryFilterUnused,
      @NonNull RadioButton editProductGalleryFilterUsed,
      @NonNull ImageButton editProductGalleryShowTutorial, @NonNull TextView editProductGalleryTitle,
      @NonNull LinearLayout editProductGalleryToolbar, @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.editProductGallery = editProductGallery;
    this.editProductGalleryAddPhotos = editProductGalleryAddPhotos;
    this.editProductGalleryBack = editProductGalleryBack;
    this.editProductGalleryContent = editProductGalleryContent;
    this.editProductGalleryEmpty = editProductGalleryEmpty;
    this.editProductGalleryEmptyUnused = editProductGalleryEmptyUnused;
    this.editProductGalleryEmptyUsed = editProductGalleryEmptyUsed;
    this.editProductGalleryFilter = editProductGalleryFilter;
    this.editProductGalleryFilterAll = editProductGalleryFilterAll;
    this.editProductGalleryFilterUnused = editProductGalleryFilterUnused;
    this.editProductGalleryFilterUsed = editProductGalleryFilterUsed;
    this.editProductGalleryShowTutorial = editProductGalleryShowTutorial;
    this.editProductGalleryTitle = editProductGalleryTitle;
    this.editProductGalleryToolbar = editProductGalleryToolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a container
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.edit_product_gallery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProductGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so when a lookup fails and breaks out, id still
    // holds that view's id for the code after this block. For example, with the gallery and
    // add-photos button present but the back button missing, the message names
    // edit_product_gallery_back.
    missingId: {
      id = R.id.edit_product_gallery;
      RecyclerView editProductGallery = ViewBindings.findChildViewById(rootView, id);
      if (editProductGallery == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_add_photos;
      Button editProductGalleryAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryAddPhotos == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_back;
      ImageButton editProductGalleryBack = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryBack == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_content;
      FrameLayout editProductGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryContent == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_empty;
      FrameLayout editProductGalleryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryEmpty == null) {
        break missingId;
      }

      // Both empty-state children are looked up apart from their container frame above, so a
      // missing child fails the whole bind even when the frame was found.
      id = R.id.edit_product_gallery_empty_unused;
      LinearLayout editProductGalleryEmptyUnused = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryEmptyUnused == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_empty_used;
      TextView editProductGalleryEmptyUsed = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryEmptyUsed == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter;
      RadioGroup editProductGalleryFilter = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilter == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter_all;
      RadioButton editProductGalleryFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilterAll == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter_unused;
      RadioButton editProductGalleryFilterUnused = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilterUnused == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_filter_used;
      RadioButton editProductGalleryFilterUsed = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryFilterUsed == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_show_tutorial;
      ImageButton editProductGalleryShowTutorial = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryShowTutorial == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_title;
      TextView editProductGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryTitle == null) {
        break missingId;
      }

      id = R.id.edit_product_gallery_toolbar;
      LinearLayout editProductGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProductGalleryToolbar == null) {
        break missingId;
      }

      // The cast comes only after all fourteen lookups pass, so a root of another type raises
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // rootView is cast again for the constructor's first argument, so rootView and root hold the
      // same object.
      return new EditProductGalleryBinding((CoordinatorLayout) rootView, editProductGallery,
          editProductGalleryAddPhotos, editProductGalleryBack, editProductGalleryContent,
          editProductGalleryEmpty, editProductGalleryEmptyUnused, editProductGalleryEmptyUsed,
          editProductGalleryFilter, editProductGalleryFilterAll, editProductGalleryFilterUnused,
          editProductGalleryFilterUsed, editProductGalleryShowTutorial, editProductGalleryTitle,
          editProductGalleryToolbar, root);
    }
    // Runs only after a break; getResourceName converts the numeric id to its full resource name
    // for the message. The label and this local can both be called missingId because labels and
    // variables do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
