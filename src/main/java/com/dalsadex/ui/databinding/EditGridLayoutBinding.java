/*
 * Holds the views of the edit_grid_layout resource as typed public fields, so callers reach each
 * child without looking it up themselves. A caller either inflates, which builds the tree and
 * passes it to bind, or calls bind on a tree it already has. bind finds each required child by id,
 * and the private constructor only stores what bind found. Every field is final, so a binding
 * always describes the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.DragViewLayout;

public final class EditGridLayoutBinding implements ViewBinding {
  @NonNull
  private final DragViewLayout rootView;

  @NonNull
  public final View editGridLayoutActions;

  @NonNull
  public final LinearLayout editGridLayoutActionsContent;

  @NonNull
  public final FrameLayout editGridLayoutContent;

  /**
   * Always the same object as rootView, because bind fills both from one cast of the root rather
   * than from a search.
   */
  @NonNull
  public final DragViewLayout editGridLayoutRoot;

  @NonNull
  public final Button editGridLayoutSave;

  @NonNull
  public final FrameLayout editGridLayoutToolbar;

  private EditGridLayoutBinding(@NonNull DragViewLayout rootView,
      @NonNull View editGridLayoutActions, @NonNull LinearLayout editGridLayoutActionsContent,
      @NonNull FrameLayout editGridLayoutContent, @NonNull DragViewLayout editGridLayoutRoot,
      @NonNull Button editGridLayoutSave, @NonNull FrameLayout editGridLayoutToolbar) {
    this.rootView = rootView;
    this.editGridLayoutActions = editGridLayoutActions;
    this.editGridLayoutActionsContent = editGridLayoutActionsContent;
    this.editGridLayoutContent = editGridLayoutContent;
    this.editGridLayoutRoot = editGridLayoutRoot;
    this.editGridLayoutSave = editGridLayoutSave;
    this.editGridLayoutToolbar = editGridLayoutToolbar;
  }

  @Override
  @NonNull
  public DragViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout parameters, and it is
    // added afterwards. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.edit_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGridLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit_grid_layout_actions;
      View editGridLayoutActions = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutActions == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_actions_content;
      LinearLayout editGridLayoutActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_content;
      FrameLayout editGridLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutContent == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since the child search covers only views below the
      // root and never the root itself. A root that is not a DragViewLayout fails here with a
      // ClassCastException.
      DragViewLayout editGridLayoutRoot = (DragViewLayout) rootView;

      id = R.id.edit_grid_layout_save;
      Button editGridLayoutSave = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutSave == null) {
        break missingId;
      }

      id = R.id.edit_grid_layout_toolbar;
      FrameLayout editGridLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editGridLayoutToolbar == null) {
        break missingId;
      }

      return new EditGridLayoutBinding((DragViewLayout) rootView, editGridLayoutActions,
          editGridLayoutActionsContent, editGridLayoutContent, editGridLayoutRoot,
          editGridLayoutSave, editGridLayoutToolbar);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if actions
    // and actions_content are found but content is not, the message names edit_grid_layout_content
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
