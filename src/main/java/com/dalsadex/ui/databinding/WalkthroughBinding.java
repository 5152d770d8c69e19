/*
 * Inflates the walkthrough layout, or wraps an inflated one, and binds its pager and skip button
 * to non-null fields. inflate calls bind, which checks the pager first and the skip button second
 * and throws on the first one absent.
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

/**
 * Typed references to the views of R.layout.walkthrough, rooted in a FrameLayout.
 */
public final class WalkthroughBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager walkthroughPager;

  @NonNull
  public final Button walkthroughSkip;

  private WalkthroughBinding(@NonNull FrameLayout rootView, @NonNull ViewPager walkthroughPager,
      @NonNull Button walkthroughSkip) {
    this.rootView = rootView;
    this.walkthroughPager = walkthroughPager;
    this.walkthroughSkip = walkthroughSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkthroughBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves the failing ID in id for the
    // message below.
    missingId: {
      id = R.id.walkthrough_pager;
      ViewPager walkthroughPager = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughPager == null) {
        break missingId;
      }

      id = R.id.walkthrough_skip;
      Button walkthroughSkip = ViewBindings.findChildViewById(rootView, id);
      if (walkthroughSkip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new WalkthroughBinding((FrameLayout) rootView, walkthroughPager, walkthroughSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, of the form package:id/walkthrough_skip when the skip
    // button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
