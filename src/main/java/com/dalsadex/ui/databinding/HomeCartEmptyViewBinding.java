/*
 * Binds the two required children of R.layout.home_cart_empty_view, an animation view and a
 * button, under a LinearLayout root. Both inflate overloads end in bind, which either returns a
 * fully populated instance or throws a NullPointerException naming the missing id.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsadex.ui.R;

public final class HomeCartEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView cartEmptyImage;

  @NonNull
  public final Button homeCartAddProduct;

  private HomeCartEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView cartEmptyImage, @NonNull Button homeCartAddProduct) {
    this.rootView = rootView;
    this.cartEmptyImage = cartEmptyImage;
    this.homeCartAddProduct = homeCartAddProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view here only on request, so a parent
    // is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_cart_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCartEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent only cart_empty_image is reported.
      id = R.id.cart_empty_image;
      LottieAnimationView cartEmptyImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyImage == null) {
        break missingId;
      }

      id = R.id.home_cart_add_product;
      Button homeCartAddProduct = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homeCartAddProduct == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new HomeCartEmptyViewBinding((LinearLayout) rootView, cartEmptyImage,
          homeCartAddProduct);
    }
    // id still holds the last id attempted, and getResourceName turns it into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
