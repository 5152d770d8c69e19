/*
 * Provides typed references for the subscription info layout: a close image, a progress bar, and
 * an included details section wrapped in its own MySubscriptionDetailsBinding. inflate builds
 * R.layout.subscription_info_bottom_sheet_dialog and hands the root to bind. bind looks up the
 * three views in order and throws naming the first missing id. Otherwise it builds the binding
 * around a LinearLayout root.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class SubscriptionInfoBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mySubscriptionInfoClose;

  /**
   * Holds a binding for the included details view rather than the view itself, so the details'
   * children are reached through it.
   */
  @NonNull
  public final MySubscriptionDetailsBinding mySubscriptionInfoDetails;

  @NonNull
  public final ProgressBar mySubscriptionInfoProgressbar;

  private SubscriptionInfoBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mySubscriptionInfoClose,
      @NonNull MySubscriptionDetailsBinding mySubscriptionInfoDetails,
      @NonNull ProgressBar mySubscriptionInfoProgressbar) {
    this.rootView = rootView;
    this.mySubscriptionInfoClose = mySubscriptionInfoClose;
    this.mySubscriptionInfoDetails = mySubscriptionInfoDetails;
    this.mySubscriptionInfoProgressbar = mySubscriptionInfoProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInfoBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionInfoBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_info_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionInfoBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_subscription_info_close;
      ImageView mySubscriptionInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionInfoClose == null) {
        break missingId;
      }

      id = R.id.my_subscription_info_details;
      // Typed as a plain View because only its id is checked here. Its contents go to
      // MySubscriptionDetailsBinding.bind on the next line, before the progress bar is looked up,
      // so anything that call rejects surfaces ahead of a missing progress bar.
      View mySubscriptionInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionInfoDetails == null) {
        break missingId;
      }
      MySubscriptionDetailsBinding binding_mySubscriptionInfoDetails = MySubscriptionDetailsBinding.bind(mySubscriptionInfoDetails);

      id = R.id.my_subscription_info_progressbar;
      ProgressBar mySubscriptionInfoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionInfoProgressbar == null) {
        break missingId;
      }

      // Reached only when all three are found; the cast needs a LinearLayout root.
      return new SubscriptionInfoBottomSheetDialogBinding((LinearLayout) rootView,
          mySubscriptionInfoClose, binding_mySubscriptionInfoDetails, mySubscriptionInfoProgressbar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
