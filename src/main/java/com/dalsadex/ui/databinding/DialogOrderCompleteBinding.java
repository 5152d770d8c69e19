/*
 * Gives typed access to the views of the dialog_order_complete layout, whose root is a ScrollView.
 * inflate creates the layout and passes its root to bind. bind finds nine children by id in field
 * order, takes the scroll view from the root itself, and stores all of them through the private
 * constructor. The root therefore appears twice, as rootView and as thankYouScrollview. A missing
 * child makes bind throw, so a returned binding never holds null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsadex.ui.R;

public final class DialogOrderCompleteBinding implements ViewBinding {
  /**
   * The same object as thankYouScrollview, exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dialogOrderCompleteActivateNotifications;

  @NonNull
  public final Button dialogOrderCompleteClose;

  @NonNull
  public final Button dialogOrderCompleteRefuseNotifications;

  @NonNull
  public final TextView orderCompleteMessage;

  @NonNull
  public final TextView orderCompleteTitle;

  /**
   * A Lottie view; bind only finds it by id and does not configure it.
   */
  @NonNull
  public final LottieAnimationView thankYouAnimation;

  @NonNull
  public final LinearLayout thankYouContainer;

  @NonNull
  public final FrameLayout thankYouIllustration;

  @NonNull
  public final ImageView thankYouImage;

  /**
   * Not looked up as a child: it is the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView thankYouScrollview;

  /**
   * Private; only bind calls it, once every child has been found.
   */
  private DialogOrderCompleteBinding(@NonNull ScrollView rootView,
      @NonNull Button dialogOrderCompleteActivateNotifications,
      @NonNull Button dialogOrderCompleteClose,
      @NonNull Button dialogOrderCompleteRefuseNotifications, @NonNull TextView orderCompleteMessage,
      @NonNull TextView orderCompleteTitle, @NonNull LottieAnimationView thankYouAnimation,
      @NonNull LinearLayout thankYouContainer, @NonNull FrameLayout thankYouIllustration,
      @NonNull ImageView thankYouImage, @NonNull ScrollView thankYouScrollview) {
    this.rootView = rootView;
    this.dialogOrderCompleteActivateNotifications = dialogOrderCompleteActivateNotifications;
    this.dialogOrderCompleteClose = dialogOrderCompleteClose;
    this.dialogOrderCompleteRefuseNotifications = dialogOrderCompleteRefuseNotifications;
    this.orderCompleteMessage = orderCompleteMessage;
    this.orderCompleteTitle = orderCompleteTitle;
    this.thankYouAnimation = thankYouAnimation;
    this.thankYouContainer = thankYouContainer;
    this.thankYouIllustration = thankYouIllustration;
    this.thankYouImage = thankYouImage;
    this.thankYouScrollview = thankYouScrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the scroll view and not the parent;
    // attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name below.
    int id;
    // id is set before each search. If order_complete_title is absent, the block is left with id
    // equal to R.id.order_complete_title and that name goes into the message.
    missingId: {
      id = R.id.dialog_order_complete_activate_notifications;
      Button dialogOrderCompleteActivateNotifications = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderCompleteActivateNotifications == null) {
        break missingId;
      }

      id = R.id.dialog_order_complete_close;
      Button dialogOrderCompleteClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderCompleteClose == null) {
        break missingId;
      }

      id = R.id.dialog_order_complete_refuse_notifications;
      Button dialogOrderCompleteRefuseNotifications = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderCompleteRefuseNotifications == null) {
        break missingId;
      }

      id = R.id.order_complete_message;
      TextView orderCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteMessage == null) {
        break missingId;
      }

      id = R.id.order_complete_title;
      TextView orderCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTitle == null) {
        break missingId;
      }

      id = R.id.thank_you_animation;
      LottieAnimationView thankYouAnimation = ViewBindings.findChildViewById(rootView, id);
      if (thankYouAnimation == null) {
        break missingId;
      }

      id = R.id.thank_you_container;
      LinearLayout thankYouContainer = ViewBindings.findChildViewById(rootView, id);
      if (thankYouContainer == null) {
        break missingId;
      }

      id = R.id.thank_you_illustration;
      FrameLayout thankYouIllustration = ViewBindings.findChildViewById(rootView, id);
      if (thankYouIllustration == null) {
        break missingId;
      }

      id = R.id.thank_you_image;
      ImageView thankYouImage = ViewBindings.findChildViewById(rootView, id);
      if (thankYouImage == null) {
        break missingId;
      }

      // The scroll view is the root, not a child of it, so it is taken by cast rather than by a
      // child search. A root of another type fails here with ClassCastException.
      ScrollView thankYouScrollview = (ScrollView) rootView;

      return new DialogOrderCompleteBinding((ScrollView) rootView,
          dialogOrderCompleteActivateNotifications, dialogOrderCompleteClose,
          dialogOrderCompleteRefuseNotifications, orderCompleteMessage, orderCompleteTitle,
          thankYouAnimation, thankYouContainer, thankYouIllustration, thankYouImage,
          thankYouScrollview);
    }
    // Reached only by a break, so id names exactly one absent view; the nine lookup checks are the
    // only ways here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
