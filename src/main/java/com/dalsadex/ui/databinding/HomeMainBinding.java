/*
 * Binds a list and a progress bar from R.layout.home_main to final fields under a FrameLayout
 * root. inflate and bind work as a pair: inflate only builds and optionally attaches the tree, and
 * bind checks that both children exist before building the instance. A missing child throws a
 * NullPointerException naming its id.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class HomeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeMainList;

  @NonNull
  public final ProgressBar homeMainPreloader;

  private HomeMainBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView homeMainList,
      @NonNull ProgressBar homeMainPreloader) {
    this.rootView = rootView;
    this.homeMainList = homeMainList;
    this.homeMainPreloader = homeMainPreloader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The list is checked first, so it is the one reported when both children are missing.
      id = R.id.home_main_list;
      RecyclerView homeMainList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeMainList == null) {
        break missingId;
      }

      id = R.id.home_main_preloader;
      ProgressBar homeMainPreloader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (homeMainPreloader == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout passes both child lookups
      // and then fails with ClassCastException.
      return new HomeMainBinding((FrameLayout) rootView, homeMainList, homeMainPreloader);
    }
    // The break leaves id set to the lookup that failed, which lets this message name the exact
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
