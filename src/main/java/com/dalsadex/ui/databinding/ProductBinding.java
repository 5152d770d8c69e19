/*
 * Gives typed access to the product layout and wraps two included sub-layouts in their own
 * bindings, so screen code reaches the toolbar, buttons, preloader and content through one object.
 * inflate builds the tree and calls bind. bind finds each required id in order, and hands the
 * product_content and product_preview children to ProductContentBinding.bind and
 * ProductPreviewBinding.bind, which check their own views. productScroll is the only field that
 * may be null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.LockableScrollView;
import com.dalsadex.view.PreloaderView;

public final class ProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding. Its getRoot is the child found under product_content, and all of its
   * fields come from inside that child.
   */
  @NonNull
  public final ProductContentBinding productContent;

  @NonNull
  public final View productNavigation;

  @NonNull
  public final Button productNext;

  @NonNull
  public final PreloaderView productPreloader;

  @NonNull
  public final ProductPreviewBinding productPreview;

  @NonNull
  public final Button productResume;

  /**
   * This is null when the inflated layout has no product_scroll view, so callers must check it
   * before use.
   */
  @Nullable
  public final LockableScrollView productScroll;

  @NonNull
  public final LinearLayout productToolbar;

  private ProductBinding(@NonNull FrameLayout rootView, @NonNull ProductContentBinding productContent,
      @NonNull View productNavigation, @NonNull Button productNext,
      @NonNull PreloaderView productPreloader, @NonNull ProductPreviewBinding productPreview,
      @NonNull Button productResume, @Nullable LockableScrollView productScroll,
      @NonNull LinearLayout productToolbar) {
    this.rootView = rootView;
    this.productContent = productContent;
    this.productNavigation = productNavigation;
    this.productNext = productNext;
    this.productPreloader = productPreloader;
    this.productPreview = productPreview;
    this.productResume = productResume;
    this.productScroll = productScroll;
    this.productToolbar = productToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The root still takes layout parameters from parent,
    // and the step below adds it only on request.
    View root = inflater.inflate(R.layout.product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.product_content;
      View productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later ids here are checked. If the included
      // content is missing one of its own views, that error surfaces first, even when a view later
      // in this list is also absent.
      ProductContentBinding binding_productContent = ProductContentBinding.bind(productContent);

      id = R.id.product_navigation;
      View productNavigation = ViewBindings.findChildViewById(rootView, id);
      if (productNavigation == null) {
        break missingId;
      }

      id = R.id.product_next;
      Button productNext = ViewBindings.findChildViewById(rootView, id);
      if (productNext == null) {
        break missingId;
      }

      id = R.id.product_preloader;
      PreloaderView productPreloader = ViewBindings.findChildViewById(rootView, id);
      if (productPreloader == null) {
        break missingId;
      }

      id = R.id.product_preview;
      View productPreview = ViewBindings.findChildViewById(rootView, id);
      if (productPreview == null) {
        break missingId;
      }
      // As with the content include, this nested bind can throw for a view that is missing inside
      // product_preview, and the message then names that inner id.
      ProductPreviewBinding binding_productPreview = ProductPreviewBinding.bind(productPreview);

      id = R.id.product_resume;
      Button productResume = ViewBindings.findChildViewById(rootView, id);
      if (productResume == null) {
        break missingId;
      }

      // Optional: not every layout variant has the scroll view.
      LockableScrollView productScroll = ViewBindings.findChildViewById(rootView, R.id.product_scroll);

      // The optional lookup above never sets id. If this check fails, id holds product_toolbar, so
      // the error path only ever names required views.
      id = R.id.product_toolbar;
      LinearLayout productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout. productScroll is passed through as found,
      // possibly null.
      return new ProductBinding((FrameLayout) rootView, binding_productContent, productNavigation,
          productNext, productPreloader, binding_productPreview, productResume, productScroll,
          productToolbar);
    }
    // Only the first missing view is reported, so each fix may reveal the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
