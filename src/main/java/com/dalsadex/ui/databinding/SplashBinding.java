/*
 * Gives typed access to the three views of the splash layout. inflate builds the tree from
 * R.layout.splash. bind finds the background image, the error content frame and the logo under the
 * root, and throws naming the first one missing. The private constructor then stores them along
 * with the ConstraintLayout root.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashBackground;

  @NonNull
  public final FrameLayout splashErrorContent;

  @NonNull
  public final ImageView splashLogo;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashBackground,
      @NonNull FrameLayout splashErrorContent, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.splashBackground = splashBackground;
    this.splashErrorContent = splashErrorContent;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done just below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the throw after the block with id set to the lookup that failed. For a
    // missing splash_logo, the message names splash_logo, and the two views already found are
    // discarded.
    missingId: {
      id = R.id.splash_background;
      ImageView splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splash_error_content;
      FrameLayout splashErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorContent == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new SplashBinding((ConstraintLayout) rootView, splashBackground, splashErrorContent,
          splashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
