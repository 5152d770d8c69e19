/*
 * Binds a FrameLayout-rooted layout that combines a KonfettiView, a Lottie animation view, a
 * material text input with its wrapping layout, and several TextViews and Buttons. It also holds a
 * LinearLayout container and an included preloader layout. Callers obtain it through inflate or
 * bind, then reach every child through final fields instead of repeated id lookups. bind visits
 * the twelve children in a fixed order and constructs the object only once all are found, so no
 * field is ever null on a returned instance.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalsadex.ui.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class LalagameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * Entered text is read from this field, while wrapper settings of the material text field, such
   * as error text, go through lalagameFieldLayout.
   */
  @NonNull
  public final TextInputEditText lalagameCodeField;

  @NonNull
  public final TextInputLayout lalagameFieldLayout;

  @NonNull
  public final LottieAnimationView lalagameImage;

  /**
   * Wraps the included preloader; its own views are reached through that binding, not directly
   * from this class.
   */
  @NonNull
  public final PreloaderBinding lalagamePreloader;

  @NonNull
  public final TextView lalagamePromoCode;

  @NonNull
  public final LinearLayout lalagamePromoCodeContainer;

  @NonNull
  public final Button lalagamePromoCodeCopy;

  @NonNull
  public final TextView lalagameSubtitle;

  @NonNull
  public final TextView lalagameTitle;

  @NonNull
  public final Button lalagameUseAnother;

  @NonNull
  public final Button lalagameUseButton;

  private LalagameBinding(@NonNull FrameLayout rootView, @NonNull KonfettiView konfettiView,
      @NonNull TextInputEditText lalagameCodeField,
      @NonNull TextInputLayout lalagameFieldLayout, @NonNull LottieAnimationView lalagameImage,
      @NonNull PreloaderBinding lalagamePreloader, @NonNull TextView lalagamePromoCode,
      @NonNull LinearLayout lalagamePromoCodeContainer, @NonNull Button lalagamePromoCodeCopy,
      @NonNull TextView lalagameSubtitle, @NonNull TextView lalagameTitle,
      @NonNull Button lalagameUseAnother, @NonNull Button lalagameUseButton) {
    this.rootView = rootView;
    this.konfettiView = konfettiView;
    this.lalagameCodeField = lalagameCodeField;
    this.lalagameFieldLayout = lalagameFieldLayout;
    this.lalagameImage = lalagameImage;
    this.lalagamePreloader = lalagamePreloader;
    this.lalagamePromoCode = lalagamePromoCode;
    this.lalagamePromoCodeContainer = lalagamePromoCodeContainer;
    this.lalagamePromoCodeCopy = lalagamePromoCodeCopy;
    this.lalagameSubtitle = lalagameSubtitle;
    this.lalagameTitle = lalagameTitle;
    this.lalagameUseAnother = lalagameUseAnother;
    this.lalagameUseButton = lalagameUseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LalagameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with no parent, layout_ attributes on the XML root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LalagameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. addView then attaches the root when requested, throwing NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.lalagame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LalagameBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.konfettiView;
      // Each lookup searches the root's descendants and casts unchecked. A child with this id but
      // another class therefore throws ClassCastException at this assignment, rather than reaching
      // the null check.
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.lalagame_code_field;
      TextInputEditText lalagameCodeField = ViewBindings.findChildViewById(rootView, id);
      if (lalagameCodeField == null) {
        break missingId;
      }

      id = R.id.lalagame_field_layout;
      TextInputLayout lalagameFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (lalagameFieldLayout == null) {
        break missingId;
      }

      id = R.id.lalagame_image;
      LottieAnimationView lalagameImage = ViewBindings.findChildViewById(rootView, id);
      if (lalagameImage == null) {
        break missingId;
      }

      id = R.id.lalagame_preloader;
      // Kept as a plain View and wrapped on the next line; any exception thrown by
      // PreloaderBinding.bind passes through this method unchanged.
      View lalagamePreloader = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePreloader == null) {
        break missingId;
      }
      PreloaderBinding binding_lalagamePreloader = PreloaderBinding.bind(lalagamePreloader);

      id = R.id.lalagame_promo_code;
      TextView lalagamePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePromoCode == null) {
        break missingId;
      }

      id = R.id.lalagame_promo_code_container;
      LinearLayout lalagamePromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePromoCodeContainer == null) {
        break missingId;
      }

      id = R.id.lalagame_promo_code_copy;
      Button lalagamePromoCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (lalagamePromoCodeCopy == null) {
        break missingId;
      }

      id = R.id.lalagame_subtitle;
      TextView lalagameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lalagameSubtitle == null) {
        break missingId;
      }

      id = R.id.lalagame_title;
      TextView lalagameTitle = ViewBindings.findChildViewById(rootView, id);
      if (lalagameTitle == null) {
        break missingId;
      }

      id = R.id.lalagame_use_another;
      Button lalagameUseAnother = ViewBindings.findChildViewById(rootView, id);
      if (lalagameUseAnother == null) {
        break missingId;
      }

      id = R.id.lalagame_use_button;
      Button lalagameUseButton = ViewBindings.findChildViewById(rootView, id);
      if (lalagameUseButton == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with
      // ClassCastException, even after all twelve lookups have succeeded.
      return new LalagameBinding((FrameLayout) rootView, konfettiView, lalagameCodeField,
          lalagameFieldLayout, lalagameImage, binding_lalagamePreloader, lalagamePromoCode,
          lalagamePromoCodeContainer, lalagamePromoCodeCopy, lalagameSubtitle, lalagameTitle,
          lalagameUseAnother, lalagameUseButton);
    }
    // Only a break reaches here, so id names the first absent child in lookup order. If
    // konfettiView and lalagame_title were both absent, only konfettiView's resource name would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
