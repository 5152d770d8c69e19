/*
 * Gives typed access to the product_category_view layout, a LinearLayout that shows one item. It
 * holds name, price, quantity unit, short info and sticker texts, a ShapeableImageView preview and
 * a FrameLayout overlay. inflate builds the view tree and passes it to bind. bind resolves the
 * seven ids in the order of their names and throws at the first one missing, so an instance always
 * has all seven views.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalsadex.ui.R;

public final class ProductCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCategoryItemName;

  @NonNull
  public final FrameLayout productCategoryItemOverlay;

  /**
   * ShapeableImageView is the Material image view that can clip its content to a shape.
   */
  @NonNull
  public final ShapeableImageView productCategoryItemPreview;

  @NonNull
  public final TextView productCategoryItemPrice;

  @NonNull
  public final TextView productCategoryItemQuantityUnit;

  @NonNull
  public final TextView productCategoryItemShortInfo;

  @NonNull
  public final TextView productCategoryItemSticker;

  private ProductCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCategoryItemName, @NonNull FrameLayout productCategoryItemOverlay,
      @NonNull ShapeableImageView productCategoryItemPreview,
      @NonNull TextView productCategoryItemPrice,
      @NonNull TextView productCategoryItemQuantityUnit,
      @NonNull TextView productCategoryItemShortInfo,
      @NonNull TextView productCategoryItemSticker) {
    this.rootView = rootView;
    this.productCategoryItemName = productCategoryItemName;
    this.productCategoryItemOverlay = productCategoryItemOverlay;
    this.productCategoryItemPreview = productCategoryItemPreview;
    this.productCategoryItemPrice = productCategoryItemPrice;
    this.productCategoryItemQuantityUnit = productCategoryItemQuantityUnit;
    this.productCategoryItemShortInfo = productCategoryItemShortInfo;
    this.productCategoryItemSticker = productCategoryItemSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout parameters.
    // Its size can therefore differ from the XML once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take that container's layout parameters. The false argument
    // leaves attaching to the explicit addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.product_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id first, so a failed null check leaves the right id for the error
    // message. For example, if only product_category_item_sticker is missing, all six earlier
    // lookups succeed and the message names the sticker.
    missingId: {
      id = R.id.product_category_item_name;
      TextView productCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemName == null) {
        break missingId;
      }

      id = R.id.product_category_item_overlay;
      FrameLayout productCategoryItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemOverlay == null) {
        break missingId;
      }

      id = R.id.product_category_item_preview;
      // A view with this id that is not a ShapeableImageView fails with ClassCastException, not
      // with the missing-view message.
      ShapeableImageView productCategoryItemPreview = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemPreview == null) {
        break missingId;
      }

      id = R.id.product_category_item_price;
      TextView productCategoryItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemPrice == null) {
        break missingId;
      }

      id = R.id.product_category_item_quantity_unit;
      TextView productCategoryItemQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemQuantityUnit == null) {
        break missingId;
      }

      id = R.id.product_category_item_short_info;
      TextView productCategoryItemShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemShortInfo == null) {
        break missingId;
      }

      id = R.id.product_category_item_sticker;
      TextView productCategoryItemSticker = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryItemSticker == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all seven children were found.
      return new ProductCategoryViewBinding((LinearLayout) rootView, productCategoryItemName,
          productCategoryItemOverlay, productCategoryItemPreview, productCategoryItemPrice,
          productCategoryItemQuantityUnit, productCategoryItemShortInfo, productCategoryItemSticker);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
