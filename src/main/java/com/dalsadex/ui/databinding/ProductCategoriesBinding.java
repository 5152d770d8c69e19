/*
 * Gives typed access to the product_categories layout: a LinearLayout root holding a FrameLayout
 * with the same id and a navigation view. inflate builds the tree and passes the root to bind.
 * bind looks up both children and throws with the id of the first one it cannot find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ProductCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout productCategories;

  @NonNull
  public final View productCategoriesNavigation;

  private ProductCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout productCategories, @NonNull View productCategoriesNavigation) {
    this.rootView = rootView;
    this.productCategories = productCategories;
    this.productCategoriesNavigation = productCategoriesNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent when one is given. It is added to that parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.product_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // There are only two lookups. If product_categories is absent, the navigation view is never
    // searched for, and the message names product_categories.
    missingId: {
      id = R.id.product_categories;
      FrameLayout productCategories = ViewBindings.findChildViewById(rootView, id);
      if (productCategories == null) {
        break missingId;
      }

      id = R.id.product_categories_navigation;
      View productCategoriesNavigation = ViewBindings.findChildViewById(rootView, id);
      if (productCategoriesNavigation == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after both children were
      // found.
      return new ProductCategoriesBinding((LinearLayout) rootView, productCategories,
          productCategoriesNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
