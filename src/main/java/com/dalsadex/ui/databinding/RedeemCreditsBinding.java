/*
 * Binds the redeem credits layout to typed fields. Its FrameLayout root holds a learn-more button,
 * a code input field with its TextInputLayout, a nested preloader layout and a use button. Both
 * inflate methods end in bind, which looks up the children in a fixed order and stops at the first
 * one it cannot find. The preloader is held as a nested PreloaderBinding rather than as a plain
 * view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

public final class RedeemCreditsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button giftCardLearnMore;

  @NonNull
  public final TextInputEditText redeemCreditsCode;

  @NonNull
  public final TextInputLayout redeemCreditsCodeLayout;

  /**
   * Built in bind by passing the child view found under R.id.redeem_credits_preloader to
   * PreloaderBinding.bind.
   */
  @NonNull
  public final PreloaderBinding redeemCreditsPreloader;

  @NonNull
  public final Button redeemCreditsUse;

  private RedeemCreditsBinding(@NonNull FrameLayout rootView,
      @NonNull Button giftCardLearnMore, @NonNull TextInputEditText redeemCreditsCode,
      @NonNull TextInputLayout redeemCreditsCodeLayout,
      @NonNull PreloaderBinding redeemCreditsPreloader, @NonNull Button redeemCreditsUse) {
    this.rootView = rootView;
    this.giftCardLearnMore = giftCardLearnMore;
    this.redeemCreditsCode = redeemCreditsCode;
    this.redeemCreditsCodeLayout = redeemCreditsCodeLayout;
    this.redeemCreditsPreloader = redeemCreditsPreloader;
    this.redeemCreditsUse = redeemCreditsUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent and attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.redeem_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCreditsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_card_learn_more;
      Button giftCardLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (giftCardLearnMore == null) {
        break missingId;
      }

      id = R.id.redeem_credits_code;
      TextInputEditText redeemCreditsCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsCode == null) {
        break missingId;
      }

      id = R.id.redeem_credits_code_layout;
      TextInputLayout redeemCreditsCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsCodeLayout == null) {
        break missingId;
      }

      id = R.id.redeem_credits_preloader;
      View redeemCreditsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsPreloader == null) {
        break missingId;
      }
      // Runs only after the null check above, so PreloaderBinding.bind always receives a found
      // view; it also runs before the use button is looked up.
      PreloaderBinding binding_redeemCreditsPreloader = PreloaderBinding.bind(redeemCreditsPreloader);

      id = R.id.redeem_credits_use;
      Button redeemCreditsUse = ViewBindings.findChildViewById(rootView, id);
      if (redeemCreditsUse == null) {
        break missingId;
      }

      return new RedeemCreditsBinding((FrameLayout) rootView, giftCardLearnMore, redeemCreditsCode,
          redeemCreditsCodeLayout, binding_redeemCreditsPreloader, redeemCreditsUse);
    }
    // Example: if the code field and the use button are both missing, the break happens while id
    // is R.id.redeem_credits_code. getResourceName then returns a name of the form
    // package:id/redeem_credits_code, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
