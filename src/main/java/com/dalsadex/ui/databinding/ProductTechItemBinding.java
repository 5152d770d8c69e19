/*
 * Binds the product tech item layout, a LinearLayout root holding a description TextView and a
 * ShapeableImageView, to typed fields. Both inflate methods end in bind. bind checks the
 * description first and the image second, and fails on the first one it cannot find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class ProductTechItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productTechItemDescription;

  @NonNull
  public final ShapeableImageView productTechItemImage;

  private ProductTechItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productTechItemDescription,
      @NonNull ShapeableImageView productTechItemImage) {
    this.rootView = rootView;
    this.productTechItemDescription = productTechItemDescription;
    this.productTechItemImage = productTechItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTechItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTechItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens in the addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_tech_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTechItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.product_tech_item_description;
      TextView productTechItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (productTechItemDescription == null) {
        break missingId;
      }

      id = R.id.product_tech_item_image;
      ShapeableImageView productTechItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productTechItemImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, after both children were found.
      return new ProductTechItemBinding((LinearLayout) rootView, productTechItemDescription,
          productTechItemImage);
    }
    // With both views missing, only R.id.product_tech_item_description is reported, because it is
    // checked first and the block is left before the image lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
