/*
 * Binds the views of R.layout.home to typed, final fields. inflate builds the tree and passes it
 * to bind, which looks up each required child by id and wraps the preloader child in its own
 * PreloaderBinding. Binding either finishes with every field set or throws a NullPointerException
 * naming the first id it could not find, so callers never get a partly filled instance.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalsadex.ui.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking it up by id.
   */
  @NonNull
  public final FrameLayout base;

  /**
   * Kept as a plain View, so callers must cast it themselves to use any specific widget API.
   */
  @NonNull
  public final View bottomNavigation;

  @NonNull
  public final ImageView homeLogoImageview;

  /**
   * A nested binding: bind first finds the child view, then PreloaderBinding.bind resolves that
   * child's own views, so a failure inside it also ends this bind call.
   */
  @NonNull
  public final PreloaderBinding homePreloader;

  @NonNull
  public final FrameLayout homeTabContent;

  @NonNull
  public final MaterialToolbar homeToolbar;

  private HomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout base,
      @NonNull View bottomNavigation, @NonNull ImageView homeLogoImageview,
      @NonNull PreloaderBinding homePreloader, @NonNull FrameLayout homeTabContent,
      @NonNull MaterialToolbar homeToolbar) {
    this.rootView = rootView;
    this.base = base;
    this.bottomNavigation = bottomNavigation;
    this.homeLogoImageview = homeLogoImageview;
    this.homePreloader = homePreloader;
    this.homeTabContent = homeTabContent;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching
    // happens in the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // If the inflated root is not a FrameLayout, this cast throws ClassCastException before any
      // lookup runs.
      FrameLayout base = (FrameLayout) rootView;

      id = R.id.bottom_navigation;
      View bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.home_logo_imageview;
      ImageView homeLogoImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLogoImageview == null) {
        break missingId;
      }

      id = R.id.home_preloader;
      View homePreloader = ViewBindings.findChildViewById(rootView, id);
      if (homePreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_homePreloader = PreloaderBinding.bind(homePreloader);

      id = R.id.home_tab_content;
      FrameLayout homeTabContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeTabContent == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      MaterialToolbar homeToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      return new HomeBinding((FrameLayout) rootView, base, bottomNavigation, homeLogoImageview,
          binding_homePreloader, homeTabContent, homeToolbar);
    }
    // Only a break reaches this point, so id still holds the failed lookup. For example, if
    // home_logo_imageview is absent, the message names that id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
