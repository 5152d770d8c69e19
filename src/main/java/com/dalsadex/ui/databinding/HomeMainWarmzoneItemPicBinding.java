/*
 * Binds four required views of R.layout.home_main_warmzone_item_pic, an inner frame, a card, an
 * image and a text label, under a FrameLayout root. inflate builds the tree and passes it to bind.
 * bind resolves the children in a fixed order and either returns a complete, read-only instance or
 * throws a NullPointerException that names the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class HomeMainWarmzoneItemPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by id, so it is a descendant view and not the root, which is held separately in
   * rootView.
   */
  @NonNull
  public final FrameLayout homeWarmzoneItem;

  /**
   * Cast to CardView at lookup, so a view of another type under this id throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final CardView homeWarmzoneItemCard;

  @NonNull
  public final ImageView homeWarmzoneItemPic;

  @NonNull
  public final TextView homeWarmzoneItemText;

  private HomeMainWarmzoneItemPicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeWarmzoneItem, @NonNull CardView homeWarmzoneItemCard,
      @NonNull ImageView homeWarmzoneItemPic, @NonNull TextView homeWarmzoneItemText) {
    this.rootView = rootView;
    this.homeWarmzoneItem = homeWarmzoneItem;
    this.homeWarmzoneItemCard = homeWarmzoneItemCard;
    this.homeWarmzoneItemPic = homeWarmzoneItemPic;
    this.homeWarmzoneItemText = homeWarmzoneItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainWarmzoneItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainWarmzoneItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below, so callers passing true
    // must supply a container.
    View root = inflater.inflate(R.layout.home_main_warmzone_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainWarmzoneItemPicBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Each id is assigned just before its lookup, so the failure path always knows which child
      // was missing.
      id = R.id.home_warmzone_item;
      FrameLayout homeWarmzoneItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWarmzoneItem == null) {
        break missingId;
      }

      id = R.id.home_warmzone_item_card;
      CardView homeWarmzoneItemCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (homeWarmzoneItemCard == null) {
        break missingId;
      }

      id = R.id.home_warmzone_item_pic;
      ImageView homeWarmzoneItemPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeWarmzoneItemPic == null) {
        break missingId;
      }

      id = R.id.home_warmzone_item_text;
      TextView homeWarmzoneItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWarmzoneItemText == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a non-FrameLayout root is detected only
      // once all four children have been found.
      return new HomeMainWarmzoneItemPicBinding((FrameLayout) rootView, homeWarmzoneItem,
          homeWarmzoneItemCard, homeWarmzoneItemPic, homeWarmzoneItemText);
    }
    // Runs only after a break. For example, if only home_warmzone_item_text is absent, the first
    // three lookups succeed and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
