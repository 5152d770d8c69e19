/*
 * Maps the views of the edit_print layout to typed fields. inflate creates the layout and passes
 * its root to bind. bind looks up six required children in a fixed order and throws with the
 * resource name of the first missing one; otherwise it returns an instance built by the private
 * constructor. Two fields differ from these plain lookups: editPrintRoot is the root itself, and
 * editPrintToolbar may be null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so anything beyond the View API needs a cast.
   */
  @NonNull
  public final View editPrintActions;

  @NonNull
  public final LinearLayout editPrintActionsContent;

  @NonNull
  public final Button editPrintAdd;

  @NonNull
  public final RecyclerView editPrintItems;

  @NonNull
  public final FrameLayout editPrintOverlay;

  /**
   * The same object as rootView under a second name; bind does no lookup for it.
   */
  @NonNull
  public final ConstraintLayout editPrintRoot;

  @NonNull
  public final Button editPrintSave;

  /**
   * The only field that may be null, since bind succeeds when no child with this id exists; check
   * it before use.
   */
  @Nullable
  public final FrameLayout editPrintToolbar;

  private EditPrintBinding(@NonNull ConstraintLayout rootView, @NonNull View editPrintActions,
      @NonNull LinearLayout editPrintActionsContent, @NonNull Button editPrintAdd,
      @NonNull RecyclerView editPrintItems, @NonNull FrameLayout editPrintOverlay,
      @NonNull ConstraintLayout editPrintRoot, @NonNull Button editPrintSave,
      @Nullable FrameLayout editPrintToolbar) {
    this.rootView = rootView;
    this.editPrintActions = editPrintActions;
    this.editPrintActionsContent = editPrintActionsContent;
    this.editPrintAdd = editPrintAdd;
    this.editPrintItems = editPrintItems;
    this.editPrintOverlay = editPrintOverlay;
    this.editPrintRoot = editPrintRoot;
    this.editPrintSave = editPrintSave;
    this.editPrintToolbar = editPrintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_print, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // Inflating with attach false keeps the returned view the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPrintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing required view,
    // which the code after this block reports.
    missingId: {
      id = R.id.edit_print_actions;
      View editPrintActions = ViewBindings.findChildViewById(rootView, id);
      if (editPrintActions == null) {
        break missingId;
      }

      id = R.id.edit_print_actions_content;
      LinearLayout editPrintActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editPrintActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_print_add;
      Button editPrintAdd = ViewBindings.findChildViewById(rootView, id);
      if (editPrintAdd == null) {
        break missingId;
      }

      id = R.id.edit_print_items;
      RecyclerView editPrintItems = ViewBindings.findChildViewById(rootView, id);
      if (editPrintItems == null) {
        break missingId;
      }

      id = R.id.edit_print_overlay;
      FrameLayout editPrintOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPrintOverlay == null) {
        break missingId;
      }

      // Cast rather than looked up; this throws ClassCastException if the root is not a
      // ConstraintLayout, but only after the earlier lookups pass.
      ConstraintLayout editPrintRoot = (ConstraintLayout) rootView;

      id = R.id.edit_print_save;
      Button editPrintSave = ViewBindings.findChildViewById(rootView, id);
      if (editPrintSave == null) {
        break missingId;
      }

      // The toolbar is optional in this layout
      FrameLayout editPrintToolbar = ViewBindings.findChildViewById(rootView, R.id.edit_print_toolbar);

      // The toolbar was searched without setting id and without a null check, so a missing toolbar
      // neither breaks out nor changes the id reported for a missing view.
      return new EditPrintBinding((ConstraintLayout) rootView, editPrintActions,
          editPrintActionsContent, editPrintAdd, editPrintItems, editPrintOverlay, editPrintRoot,
          editPrintSave, editPrintToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
