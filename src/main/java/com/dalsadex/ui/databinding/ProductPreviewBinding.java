/*
 * Binds the product preview layout, whose root is a FrameLayout, to typed references for an image
 * ViewPager2 and its TabLayout indicator. Both inflate methods inflate the layout and end in bind.
 * Callers can also pass a root they inflated themselves straight to bind.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalsadex.ui.R;

public final class ProductPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 productImages;

  @NonNull
  public final TabLayout productImagesIndicator;

  private ProductPreviewBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 productImages,
      @NonNull TabLayout productImagesIndicator) {
    this.rootView = rootView;
    this.productImages = productImages;
    this.productImagesIndicator = productImagesIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, and the addView
    // step below does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.product_images;
      ViewPager2 productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      id = R.id.product_images_indicator;
      TabLayout productImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productImagesIndicator == null) {
        break missingId;
      }

      return new ProductPreviewBinding((FrameLayout) rootView, productImages,
          productImagesIndicator);
    }
    // If the pager is missing, id still holds R.id.product_images, so the message names that ID
    // and the indicator is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
