/*
 * Binds a FrameLayout-rooted order card exposing nineteen children. They include three divider
 * views, several TextViews, two CardViews, a tracking Button and ImageView, and a RecyclerView. An
 * included address layout is exposed through its own binding. inflate creates the tree and passes
 * it to bind, which looks children up in a fixed order and builds the instance only after all
 * succeed, so every field is non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class MyOrderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so only View methods such as setVisibility are reachable without a
   * cast; the same holds for the other two dividers.
   */
  @NonNull
  public final View dividerProducts;

  @NonNull
  public final View dividerShipping;

  @NonNull
  public final View dividerTracking;

  /**
   * Nested binding for the included address layout; its own children are reached through it, and
   * its root through getRoot.
   */
  @NonNull
  public final MyOrdersItemAddressBinding myOrderItemAddress;

  @NonNull
  public final CardView myOrderItemCard;

  @NonNull
  public final LinearLayout myOrderItemContentLayout;

  @NonNull
  public final TextView myOrderItemEditAddress;

  @NonNull
  public final TextView myOrderItemOrderDate;

  @NonNull
  public final TextView myOrderItemOrderNumber;

  /**
   * Only found and stored here; the caller must set an adapter and a layout manager before it
   * shows any rows.
   */
  @NonNull
  public final RecyclerView myOrderItemProducts;

  @NonNull
  public final TextView myOrderItemStatus;

  @NonNull
  public final CardView myOrderItemStatusCard;

  @NonNull
  public final Button myOrderItemTrackingButton;

  @NonNull
  public final ImageView myOrderItemTrackingImage;

  @NonNull
  public final TextView myOrderItemTrackingPackages;

  @NonNull
  public final TextView myOrderItemTrackingTitle;

  @NonNull
  public final LinearLayout myOrderProductsContent;

  @NonNull
  public final TextView myOrderProductsReorderAvailability;

  @NonNull
  public final TextView myOrderShippedTitle;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for each
   * argument.
   */
  private MyOrderItemBinding(@NonNull FrameLayout rootView, @NonNull View dividerProducts,
      @NonNull View dividerShipping, @NonNull View dividerTracking,
      @NonNull MyOrdersItemAddressBinding myOrderItemAddress, @NonNull CardView myOrderItemCard,
      @NonNull LinearLayout myOrderItemContentLayout, @NonNull TextView myOrderItemEditAddress,
      @NonNull TextView myOrderItemOrderDate, @NonNull TextView myOrderItemOrderNumber,
      @NonNull RecyclerView myOrderItemProducts, @NonNull TextView myOrderItemStatus,
      @NonNull CardView myOrderItemStatusCard, @NonNull Button myOrderItemTrackingButton,
      @NonNull ImageView myOrderItemTrackingImage, @NonNull TextView myOrderItemTrackingPackages,
      @NonNull TextView myOrderItemTrackingTitle, @NonNull LinearLayout myOrderProductsContent,
      @NonNull TextView myOrderProductsReorderAvailability,
      @NonNull TextView myOrderShippedTitle) {
    this.rootView = rootView;
    this.dividerProducts = dividerProducts;
    this.dividerShipping = dividerShipping;
    this.dividerTracking = dividerTracking;
    this.myOrderItemAddress = myOrderItemAddress;
    this.myOrderItemCard = myOrderItemCard;
    this.myOrderItemContentLayout = myOrderItemContentLayout;
    this.myOrderItemEditAddress = myOrderItemEditAddress;
    this.myOrderItemOrderDate = myOrderItemOrderDate;
    this.myOrderItemOrderNumber = myOrderItemOrderNumber;
    this.myOrderItemProducts = myOrderItemProducts;
    this.myOrderItemStatus = myOrderItemStatus;
    this.myOrderItemStatusCard = myOrderItemStatusCard;
    this.myOrderItemTrackingButton = myOrderItemTrackingButton;
    this.myOrderItemTrackingImage = myOrderItemTrackingImage;
    this.myOrderItemTrackingPackages = myOrderItemTrackingPackages;
    this.myOrderItemTrackingTitle = myOrderItemTrackingTitle;
    this.myOrderProductsContent = myOrderProductsContent;
    this.myOrderProductsReorderAvailability = myOrderProductsReorderAvailability;
    this.myOrderShippedTitle = myOrderShippedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, which is the view a caller adds to a container.
    return rootView;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached card: with no parent, layout_ attributes on the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it. Attaching is deferred to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.divider_products;
      // findChildViewById searches beneath the root only, so the root FrameLayout itself can never
      // satisfy any of these ids.
      View dividerProducts = ViewBindings.findChildViewById(rootView, id);
      if (dividerProducts == null) {
        break missingId;
      }

      id = R.id.divider_shipping;
      View dividerShipping = ViewBindings.findChildViewById(rootView, id);
      if (dividerShipping == null) {
        break missingId;
      }

      id = R.id.divider_tracking;
      View dividerTracking = ViewBindings.findChildViewById(rootView, id);
      if (dividerTracking == null) {
        break missingId;
      }

      id = R.id.my_order_item_address;
      // Found as a plain View and handed to MyOrdersItemAddressBinding.bind next, whose exceptions
      // propagate out of this method unchanged.
      View myOrderItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemAddress == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups, so a failure inside it is reported
      // instead of any later absent id.
      MyOrdersItemAddressBinding binding_myOrderItemAddress = MyOrdersItemAddressBinding.bind(myOrderItemAddress);

      id = R.id.my_order_item_card;
      // The generic lookup casts unchecked, so if this id belongs to a view that is not a
      // CardView, the assignment throws ClassCastException rather than reaching the null check.
      CardView myOrderItemCard = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemCard == null) {
        break missingId;
      }

      id = R.id.my_order_item_content_layout;
      LinearLayout myOrderItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemContentLayout == null) {
        break missingId;
      }

      id = R.id.my_order_item_edit_address;
      TextView myOrderItemEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemEditAddress == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_date;
      TextView myOrderItemOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderDate == null) {
        break missingId;
      }

      id = R.id.my_order_item_order_number;
      TextView myOrderItemOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemOrderNumber == null) {
        break missingId;
      }

      id = R.id.my_order_item_products;
      // Same rule for the list: a view of another class under this id fails here with
      // ClassCastException.
      RecyclerView myOrderItemProducts = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemProducts == null) {
        break missingId;
      }

      id = R.id.my_order_item_status;
      TextView myOrderItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemStatus == null) {
        break missingId;
      }

      id = R.id.my_order_item_status_card;
      CardView myOrderItemStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemStatusCard == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_button;
      Button myOrderItemTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingButton == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_image;
      ImageView myOrderItemTrackingImage = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingImage == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_packages;
      TextView myOrderItemTrackingPackages = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingPackages == null) {
        break missingId;
      }

      id = R.id.my_order_item_tracking_title;
      TextView myOrderItemTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderItemTrackingTitle == null) {
        break missingId;
      }

      id = R.id.my_order_products_content;
      LinearLayout myOrderProductsContent = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductsContent == null) {
        break missingId;
      }

      id = R.id.my_order_products_reorder_availability;
      TextView myOrderProductsReorderAvailability = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProductsReorderAvailability == null) {
        break missingId;
      }

      id = R.id.my_order_shipped_title;
      TextView myOrderShippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (myOrderShippedTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches field declaration order.
      // The FrameLayout cast fails with ClassCastException for any other root class.
      return new MyOrderItemBinding((FrameLayout) rootView, dividerProducts, dividerShipping,
          dividerTracking, binding_myOrderItemAddress, myOrderItemCard, myOrderItemContentLayout,
          myOrderItemEditAddress, myOrderItemOrderDate, myOrderItemOrderNumber, myOrderItemProducts,
          myOrderItemStatus, myOrderItemStatusCard, myOrderItemTrackingButton,
          myOrderItemTrackingImage, myOrderItemTrackingPackages, myOrderItemTrackingTitle,
          myOrderProductsContent, myOrderProductsReorderAvailability, myOrderShippedTitle);
    }
    // Only a break reaches this line, so id still names the first absent child in lookup order. If
    // divider_shipping and my_order_shipped_title were both absent, only divider_shipping is
    // reported, because it is checked second and the walk stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
