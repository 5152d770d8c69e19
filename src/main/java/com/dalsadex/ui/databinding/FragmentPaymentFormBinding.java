/*
 * Binds the fragment_payment_form layout to typed fields, two of which are themselves bindings for
 * nested parts of the tree. inflate builds the views and calls bind, which looks up each child by
 * ID in order. bind wraps the two nested roots with PreloaderBinding.bind and
 * PaymentFormCardInfoBinding.bind, and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class FragmentPaymentFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the same CoordinatorLayout object as rootView, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final CoordinatorLayout fragmentPaymentFormContent;

  @NonNull
  public final Button payButton;

  /**
   * A binding object rather than a view, built from the view found under
   * payment_card_form_preloader.
   */
  @NonNull
  public final PreloaderBinding paymentCardFormPreloader;

  @NonNull
  public final PaymentFormCardInfoBinding paymentCardInfo;

  private FragmentPaymentFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cardInfoLayout, @NonNull LinearLayout content,
      @NonNull CoordinatorLayout fragmentPaymentFormContent, @NonNull Button payButton,
      @NonNull PreloaderBinding paymentCardFormPreloader,
      @NonNull PaymentFormCardInfoBinding paymentCardInfo) {
    this.rootView = rootView;
    this.cardInfoLayout = cardInfoLayout;
    this.content = content;
    this.fragmentPaymentFormContent = fragmentPaymentFormContent;
    this.payButton = payButton;
    this.paymentCardFormPreloader = paymentCardFormPreloader;
    this.paymentCardInfo = paymentCardInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_info_layout;
      LinearLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because findChildViewById searches only
      // below rootView and would not find the root's own ID; id is left unchanged here.
      CoordinatorLayout fragmentPaymentFormContent = (CoordinatorLayout) rootView;

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_card_form_preloader;
      // Typed as plain View because only the presence of the nested root is checked here; the next
      // line turns it into its own binding.
      View paymentCardFormPreloader = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFormPreloader == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null view.
      PreloaderBinding binding_paymentCardFormPreloader = PreloaderBinding.bind(paymentCardFormPreloader);

      id = R.id.payment_card_info;
      View paymentCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardInfo == null) {
        break missingId;
      }
      PaymentFormCardInfoBinding binding_paymentCardInfo = PaymentFormCardInfoBinding.bind(paymentCardInfo);

      return new FragmentPaymentFormBinding((CoordinatorLayout) rootView, cardInfoLayout, content,
          fragmentPaymentFormContent, payButton, binding_paymentCardFormPreloader,
          binding_paymentCardInfo);
    }
    // Resolves the last assigned ID to a name, for example R.id.pay_button when the button is
    // absent after card_info_layout and content were found, giving package:id/pay_button for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
