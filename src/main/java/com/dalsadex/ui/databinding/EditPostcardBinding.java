/*
 * Binds the edit_postcard layout, whose root is a ConstraintLayout, to a holder with five typed
 * child views. inflate creates the tree and calls bind. bind resolves the five ids in order and
 * throws, naming the first one it cannot find. The holder keeps no other state, and its final
 * fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPostcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so it holds whatever widget the layout uses for this id, and code needing
   * a specific class must cast it.
   */
  @NonNull
  public final View editPostcardActions;

  @NonNull
  public final LinearLayout editPostcardActionsContent;

  @NonNull
  public final FrameLayout editPostcardContent;

  @NonNull
  public final FrameLayout editPostcardOverlay;

  @NonNull
  public final Button editPostcardSave;

  private EditPostcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View editPostcardActions, @NonNull LinearLayout editPostcardActionsContent,
      @NonNull FrameLayout editPostcardContent, @NonNull FrameLayout editPostcardOverlay,
      @NonNull Button editPostcardSave) {
    this.rootView = rootView;
    this.editPostcardActions = editPostcardActions;
    this.editPostcardActionsContent = editPostcardActionsContent;
    this.editPostcardContent = editPostcardContent;
    this.editPostcardOverlay = editPostcardOverlay;
    this.editPostcardSave = editPostcardSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout_ attributes until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only if attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_postcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostcardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edit_postcard_actions;
      // With View as the target type, any class the layout uses for this id is accepted, so unlike
      // the typed lookups below this one fails only when the view is absent.
      View editPostcardActions = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardActions == null) {
        break missingId;
      }

      id = R.id.edit_postcard_actions_content;
      LinearLayout editPostcardActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_content;
      FrameLayout editPostcardContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_overlay;
      FrameLayout editPostcardOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardOverlay == null) {
        break missingId;
      }

      id = R.id.edit_postcard_save;
      Button editPostcardSave = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardSave == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, even after all five children were found.
      return new EditPostcardBinding((ConstraintLayout) rootView, editPostcardActions,
          editPostcardActionsContent, editPostcardContent, editPostcardOverlay, editPostcardSave);
    }
    // id holds the lookup that failed; if only the save button is missing, the message names
    // edit_postcard_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
