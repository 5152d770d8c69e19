/*
 * Gives typed access to the views of the payment_form_card_info layout, so callers can reach the
 * card number, owner, expiration and CVV inputs without looking up ids again. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves twelve child ids in a
 * fixed order and only then calls the private constructor, so any instance has every field set. A
 * layout that lacks any of those ids makes bind throw instead of returning a partial object.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

public final class PaymentFormCardInfoBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout. getRoot returns it so a caller can
   * place the whole form in a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acceptedCards;

  @NonNull
  public final TextInputEditText cardCvv;

  @NonNull
  public final LinearLayout cardCvvInfo;

  @NonNull
  public final ImageView cardCvvInfoSrc;

  @NonNull
  public final TextView cardCvvInfoText;

  /**
   * Each ...Support field is the Material TextInputLayout container that shows the hint and error
   * text for an input. The matching TextInputEditText field holds the text the user types.
   */
  @NonNull
  public final TextInputLayout cardCvvSupport;

  @NonNull
  public final TextInputEditText cardExpiration;

  @NonNull
  public final TextInputLayout cardExpirationSupport;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberSupport;

  @NonNull
  public final TextInputEditText cardOwner;

  @NonNull
  public final TextInputLayout cardOwnerSupport;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already null-checked every argument.
   */
  private PaymentFormCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acceptedCards, @NonNull TextInputEditText cardCvv,
      @NonNull LinearLayout cardCvvInfo, @NonNull ImageView cardCvvInfoSrc,
      @NonNull TextView cardCvvInfoText, @NonNull TextInputLayout cardCvvSupport,
      @NonNull TextInputEditText cardExpiration, @NonNull TextInputLayout cardExpirationSupport,
      @NonNull TextInputEditText cardNumber, @NonNull TextInputLayout cardNumberSupport,
      @NonNull TextInputEditText cardOwner, @NonNull TextInputLayout cardOwnerSupport) {
    this.rootView = rootView;
    this.acceptedCards = acceptedCards;
    this.cardCvv = cardCvv;
    this.cardCvvInfo = cardCvvInfo;
    this.cardCvvInfoSrc = cardCvvInfoSrc;
    this.cardCvvInfoText = cardCvvInfoText;
    this.cardCvvSupport = cardCvvSupport;
    this.cardExpiration = cardExpiration;
    this.cardExpirationSupport = cardExpirationSupport;
    this.cardNumber = cardNumber;
    this.cardNumberSupport = cardNumberSupport;
    this.cardOwner = cardOwner;
    this.cardOwnerSupport = cardOwnerSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. Passing parent still gives the root layout
    // parameters from that container, and the explicit addView below does the attaching. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_form_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormCardInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup jumps to the shared error path after this block, and id always holds the
    // last id tried. For example, if card_cvv_info_src is absent, the first three lookups succeed,
    // the fourth breaks out, and the remaining eight ids are never checked.
    missingId: {
      id = R.id.accepted_cards;
      // The view's type comes from the variable it is assigned to. A view that has this id but a
      // different class fails with ClassCastException, not with the missing-view message.
      LinearLayout acceptedCards = ViewBindings.findChildViewById(rootView, id);
      if (acceptedCards == null) {
        break missingId;
      }

      id = R.id.card_cvv;
      TextInputEditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.card_cvv_info;
      LinearLayout cardCvvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInfo == null) {
        break missingId;
      }

      id = R.id.card_cvv_info_src;
      ImageView cardCvvInfoSrc = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInfoSrc == null) {
        break missingId;
      }

      id = R.id.card_cvv_info_text;
      TextView cardCvvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInfoText == null) {
        break missingId;
      }

      id = R.id.card_cvv_support;
      TextInputLayout cardCvvSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvSupport == null) {
        break missingId;
      }

      id = R.id.card_expiration;
      TextInputEditText cardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiration == null) {
        break missingId;
      }

      id = R.id.card_expiration_support;
      TextInputLayout cardExpirationSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationSupport == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextInputEditText cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_support;
      TextInputLayout cardNumberSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberSupport == null) {
        break missingId;
      }

      id = R.id.card_owner;
      TextInputEditText cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.card_owner_support;
      TextInputLayout cardOwnerSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerSupport == null) {
        break missingId;
      }

      // This cast requires the view passed to bind to be a LinearLayout. It runs only after all
      // twelve children were found.
      return new PaymentFormCardInfoBinding((LinearLayout) rootView, acceptedCards, cardCvv,
          cardCvvInfo, cardCvvInfoSrc, cardCvvInfoText, cardCvvSupport, cardExpiration,
          cardExpirationSupport, cardNumber, cardNumberSupport, cardOwner, cardOwnerSupport);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends
    // with, for example, id/card_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
