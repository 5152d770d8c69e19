/*
 * Inflates the edit_photostrips layout, or wraps an inflated one, and holds its pager, root and
 * save button as non-null fields. Both inflate overloads end in bind. It finds the pager and the
 * save button by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalsadex.ui.R;

public final class EditPhotostripsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager editPhotostripsPager;

  /**
   * This is the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout editPhotostripsRoot;

  @NonNull
  public final Button editPhotostripsSave;

  private EditPhotostripsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager editPhotostripsPager, @NonNull FrameLayout editPhotostripsRoot,
      @NonNull Button editPhotostripsSave) {
    this.rootView = rootView;
    this.editPhotostripsPager = editPhotostripsPager;
    this.editPhotostripsRoot = editPhotostripsRoot;
    this.editPhotostripsSave = editPhotostripsSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotostripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotostripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_photostrips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotostripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_photostrips_pager;
      ViewPager editPhotostripsPager = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsPager == null) {
        break missingId;
      }

      // Not looked up by ID: the root view itself fills this field. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout editPhotostripsRoot = (FrameLayout) rootView;

      id = R.id.edit_photostrips_save;
      Button editPhotostripsSave = ViewBindings.findChildViewById(rootView, id);
      if (editPhotostripsSave == null) {
        break missingId;
      }

      return new EditPhotostripsBinding((FrameLayout) rootView, editPhotostripsPager,
          editPhotostripsRoot, editPhotostripsSave);
    }
    // id still holds the ID of the lookup that failed, because each lookup sets it first.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
