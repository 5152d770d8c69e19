/*
 * Holds the activate_subscription layout's views in typed final fields, so callers reach the code
 * input, its layout, two buttons, the scroll view and the nested preloader without repeated
 * lookups. inflate builds the view tree and hands its root to bind. bind finds each required child
 * by id in a fixed order and throws a NullPointerException naming the first one missing. The root
 * itself must be a FrameLayout, and it also serves as activateSubscriptionRootView.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

public final class ActivateSubscriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText activateSubscriptionCode;

  @NonNull
  public final TextInputLayout activateSubscriptionCodeLayout;

  @NonNull
  public final Button activateSubscriptionLearnMore;

  /**
   * The preloader child is held through its own PreloaderBinding, not as a raw view.
   */
  @NonNull
  public final PreloaderBinding activateSubscriptionPreloader;

  /**
   * This is the same object as rootView, taken from the cast root rather than found by id.
   */
  @NonNull
  public final FrameLayout activateSubscriptionRootView;

  @NonNull
  public final ScrollView activateSubscriptionScrollView;

  @NonNull
  public final Button activateSubscriptionUse;

  private ActivateSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText activateSubscriptionCode,
      @NonNull TextInputLayout activateSubscriptionCodeLayout,
      @NonNull Button activateSubscriptionLearnMore,
      @NonNull PreloaderBinding activateSubscriptionPreloader,
      @NonNull FrameLayout activateSubscriptionRootView,
      @NonNull ScrollView activateSubscriptionScrollView, @NonNull Button activateSubscriptionUse) {
    this.rootView = rootView;
    this.activateSubscriptionCode = activateSubscriptionCode;
    this.activateSubscriptionCodeLayout = activateSubscriptionCodeLayout;
    this.activateSubscriptionLearnMore = activateSubscriptionLearnMore;
    this.activateSubscriptionPreloader = activateSubscriptionPreloader;
    this.activateSubscriptionRootView = activateSubscriptionRootView;
    this.activateSubscriptionScrollView = activateSubscriptionScrollView;
    this.activateSubscriptionUse = activateSubscriptionUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added by hand, so the returned
    // binding wraps the layout's own root and not the parent. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activate_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still holding the id that failed. The success path
    // returns inside the block, so reaching the code after it always means a view is missing.
    missingId: {
      id = R.id.activate_subscription_code;
      TextInputEditText activateSubscriptionCode = ViewBindings.findChildViewById(rootView, id);
      if (activateSubscriptionCode == null) {
        break missingId;
      }

      id = R.id.activate_subscription_code_layout;
      TextInputLayout activateSubscriptionCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateSubscriptionCodeLayout == null) {
        break missingId;
      }

      id = R.id.activate_subscription_learn_more;
      Button activateSubscriptionLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (activateSubscriptionLearnMore == null) {
        break missingId;
      }

      id = R.id.activate_subscription_preloader;
      View activateSubscriptionPreloader = ViewBindings.findChildViewById(rootView, id);
      if (activateSubscriptionPreloader == null) {
        break missingId;
      }
      // The nested binding is built as soon as the preloader is found, before the scroll view and
      // the use button are checked.
      PreloaderBinding binding_activateSubscriptionPreloader = PreloaderBinding.bind(activateSubscriptionPreloader);

      // This is a cast, not a lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view error.
      FrameLayout activateSubscriptionRootView = (FrameLayout) rootView;

      id = R.id.activate_subscription_scroll_view;
      ScrollView activateSubscriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activateSubscriptionScrollView == null) {
        break missingId;
      }

      id = R.id.activate_subscription_use;
      Button activateSubscriptionUse = ViewBindings.findChildViewById(rootView, id);
      if (activateSubscriptionUse == null) {
        break missingId;
      }

      return new ActivateSubscriptionBinding((FrameLayout) rootView, activateSubscriptionCode,
          activateSubscriptionCodeLayout, activateSubscriptionLearnMore,
          binding_activateSubscriptionPreloader, activateSubscriptionRootView,
          activateSubscriptionScrollView, activateSubscriptionUse);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/activate_subscription_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
