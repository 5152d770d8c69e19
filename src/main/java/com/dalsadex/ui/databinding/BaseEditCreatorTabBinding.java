/*
 * Holds the base_edit_creator_tab layout's views in typed final fields: the actions area and its
 * content, the scroll view, the auto-fill button, the message frame, the pages list and a progress
 * bar. inflate builds the tree and passes its root to bind. bind resolves all seven children by id
 * in the order the fields are declared and stops at the first one absent, so only one missing id
 * is ever reported. The root must be a ConstraintLayout.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class BaseEditCreatorTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View editCreatorActions;

  @NonNull
  public final LinearLayout editCreatorActionsContent;

  @NonNull
  public final ScrollView editCreatorActionsScrollview;

  @NonNull
  public final Button editCreatorAutoFill;

  @NonNull
  public final FrameLayout editCreatorMessage;

  @NonNull
  public final RecyclerView editCreatorPages;

  @NonNull
  public final ProgressBar editCreatorPreloader;

  private BaseEditCreatorTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull View editCreatorActions, @NonNull LinearLayout editCreatorActionsContent,
      @NonNull ScrollView editCreatorActionsScrollview, @NonNull Button editCreatorAutoFill,
      @NonNull FrameLayout editCreatorMessage, @NonNull RecyclerView editCreatorPages,
      @NonNull ProgressBar editCreatorPreloader) {
    this.rootView = rootView;
    this.editCreatorActions = editCreatorActions;
    this.editCreatorActionsContent = editCreatorActionsContent;
    this.editCreatorActionsScrollview = editCreatorActionsScrollview;
    this.editCreatorAutoFill = editCreatorAutoFill;
    this.editCreatorMessage = editCreatorMessage;
    this.editCreatorPages = editCreatorPages;
    this.editCreatorPreloader = editCreatorPreloader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEditCreatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEditCreatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added manually, so the binding always wraps the
    // layout root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_edit_creator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEditCreatorTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being checked, so a break leaves the name of the failing view ready
    // for the error message.
    missingId: {
      id = R.id.edit_creator_actions;
      View editCreatorActions = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorActions == null) {
        break missingId;
      }

      id = R.id.edit_creator_actions_content;
      LinearLayout editCreatorActionsContent = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorActionsContent == null) {
        break missingId;
      }

      id = R.id.edit_creator_actions_scrollview;
      ScrollView editCreatorActionsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorActionsScrollview == null) {
        break missingId;
      }

      id = R.id.edit_creator_auto_fill;
      Button editCreatorAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorAutoFill == null) {
        break missingId;
      }

      id = R.id.edit_creator_message;
      FrameLayout editCreatorMessage = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorMessage == null) {
        break missingId;
      }

      id = R.id.edit_creator_pages;
      RecyclerView editCreatorPages = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorPages == null) {
        break missingId;
      }

      // This lookup runs last, so if both the pages list and the preloader are missing, only the
      // pages list is named.
      id = R.id.edit_creator_preloader;
      ProgressBar editCreatorPreloader = ViewBindings.findChildViewById(rootView, id);
      if (editCreatorPreloader == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of the wrong type fails
      // with ClassCastException only when all children are present.
      return new BaseEditCreatorTabBinding((ConstraintLayout) rootView, editCreatorActions,
          editCreatorActionsContent, editCreatorActionsScrollview, editCreatorAutoFill,
          editCreatorMessage, editCreatorPages, editCreatorPreloader);
    }
    // The message carries the resource name, not the number, for example one ending in
    // id/edit_creator_pages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
