/*
 * Wraps a layout whose root is itself a RecyclerView. bind performs no child lookups and only
 * casts the root, so the binding exposes nothing beyond getRoot.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsadex.ui.R;

public final class HomeMainWarmzoneItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private HomeMainWarmzoneItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainWarmzoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainWarmzoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching, when requested, is done by
    // the addView call.
    View root = inflater.inflate(R.layout.home_main_warmzone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainWarmzoneItemBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null argument fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new HomeMainWarmzoneItemBinding((RecyclerView) rootView);
  }
}
