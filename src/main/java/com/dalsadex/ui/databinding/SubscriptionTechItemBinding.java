/*
 * Binds a small item layout whose FrameLayout root holds an image and a description text. inflate
 * builds R.layout.subscription_tech_item and passes it to bind. bind requires both views and names
 * the first one missing in a NullPointerException.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SubscriptionTechItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView productTechItemDescription;

  @NonNull
  public final ImageView productTechItemImage;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private SubscriptionTechItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView productTechItemDescription, @NonNull ImageView productTechItemImage) {
    this.rootView = rootView;
    this.productTechItemDescription = productTechItemDescription;
    this.productTechItemImage = productTechItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTechItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTechItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by addView only after inflation and only when requested; parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.subscription_tech_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTechItemBinding bind(@NonNull View rootView) {
    int id;
    // If product_tech_item_description is absent, the image is never looked up and the message
    // names only the description id.
    missingId: {
      id = R.id.product_tech_item_description;
      TextView productTechItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (productTechItemDescription == null) {
        break missingId;
      }

      id = R.id.product_tech_item_image;
      ImageView productTechItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productTechItemImage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new SubscriptionTechItemBinding((FrameLayout) rootView, productTechItemDescription,
          productTechItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
