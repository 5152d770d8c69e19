/*
 * Binds one subscription choice row. inflate builds R.layout.subscription_item, attaches it if
 * asked, and calls bind. bind looks up the check box, title, details, price, full price and an
 * inner item layout under the root, throwing on the first missing id. The private constructor then
 * keeps all six. Each inflate call yields a binding over a new view tree.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox selectSubscriptionChoice;

  @NonNull
  public final TextView selectSubscriptionDetails;

  @NonNull
  public final TextView selectSubscriptionFullPrice;

  /**
   * An inner LinearLayout found by id below the root, so it is a different view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout selectSubscriptionItemLayout;

  @NonNull
  public final TextView selectSubscriptionPrice;

  @NonNull
  public final TextView selectSubscriptionTitle;

  private SubscriptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox selectSubscriptionChoice, @NonNull TextView selectSubscriptionDetails,
      @NonNull TextView selectSubscriptionFullPrice,
      @NonNull LinearLayout selectSubscriptionItemLayout,
      @NonNull TextView selectSubscriptionPrice, @NonNull TextView selectSubscriptionTitle) {
    this.rootView = rootView;
    this.selectSubscriptionChoice = selectSubscriptionChoice;
    this.selectSubscriptionDetails = selectSubscriptionDetails;
    this.selectSubscriptionFullPrice = selectSubscriptionFullPrice;
    this.selectSubscriptionItemLayout = selectSubscriptionItemLayout;
    this.selectSubscriptionPrice = selectSubscriptionPrice;
    this.selectSubscriptionTitle = selectSubscriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes are not converted to LayoutParams, so a caller
   * adding it to a container later gets that container's default params.
   */
  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attaching by hand keeps the root's layout attributes as parent-typed
   * LayoutParams; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order check box, details, full price, item layout, price, title. A
    // missing one breaks out with id still set to it, so the message names the first gap in that
    // order: if both details and title are missing, only select_subscription_details is reported.
    missingId: {
      id = R.id.select_subscription_choice;
      CheckBox selectSubscriptionChoice = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionChoice == null) {
        break missingId;
      }

      id = R.id.select_subscription_details;
      TextView selectSubscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionDetails == null) {
        break missingId;
      }

      id = R.id.select_subscription_full_price;
      TextView selectSubscriptionFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionFullPrice == null) {
        break missingId;
      }

      id = R.id.select_subscription_item_layout;
      LinearLayout selectSubscriptionItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionItemLayout == null) {
        break missingId;
      }

      id = R.id.select_subscription_price;
      TextView selectSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.select_subscription_title;
      TextView selectSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscriptionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new SubscriptionItemBinding((LinearLayout) rootView, selectSubscriptionChoice,
          selectSubscriptionDetails, selectSubscriptionFullPrice, selectSubscriptionItemLayout,
          selectSubscriptionPrice, selectSubscriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
