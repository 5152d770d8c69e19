/*
 * Gives typed access to the message text and progress bar of the edit_auto_crop layout: inflate
 * creates the layout, bind finds both views by id, and the private constructor keeps them with the
 * FrameLayout root.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditAutoCropBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoCropMessage;

  @NonNull
  public final ProgressBar autoCropProgress;

  private EditAutoCropBinding(@NonNull FrameLayout rootView, @NonNull TextView autoCropMessage,
      @NonNull ProgressBar autoCropProgress) {
    this.rootView = rootView;
    this.autoCropMessage = autoCropMessage;
    this.autoCropProgress = autoCropProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAutoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAutoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root; a true attachToParent then adds
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_auto_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAutoCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name below.
    int id;
    // The message is searched first, so if both views are absent the error names
    // auto_crop_message.
    missingId: {
      id = R.id.auto_crop_message;
      TextView autoCropMessage = ViewBindings.findChildViewById(rootView, id);
      if (autoCropMessage == null) {
        break missingId;
      }

      id = R.id.auto_crop_progress;
      ProgressBar autoCropProgress = ViewBindings.findChildViewById(rootView, id);
      if (autoCropProgress == null) {
        break missingId;
      }

      // Only a FrameLayout root passes this cast; another type throws ClassCastException after
      // both views were found.
      return new EditAutoCropBinding((FrameLayout) rootView, autoCropMessage, autoCropProgress);
    }
    // id holds the one lookup that returned null, turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
