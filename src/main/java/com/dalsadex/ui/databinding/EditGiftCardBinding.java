/*
 * Gives typed access to the views of the edit_gift_card layout. These are text for the title,
 * description and value, preview images and video, decrease and increase buttons, a Material
 * Slider, a next button, and an included preloader. inflate creates the layout and passes its root
 * to bind, which finds each view by id in field order and stores them through the private
 * constructor. The preloader view is wrapped in its own PreloaderBinding right after it is found.
 * Any absent view makes bind throw, so a returned binding holds all thirteen.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.dalsadex.ui.R;

public final class EditGiftCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the passed root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View editGiftCardDecorationPreview;

  @NonNull
  public final TextView editGiftCardDescription;

  @NonNull
  public final ImageView editGiftCardLayerPreview;

  @NonNull
  public final Button editGiftCardNext;

  /**
   * A nested binding built from the view with id edit_gift_card_preloader, not a bare view.
   */
  @NonNull
  public final PreloaderBinding editGiftCardPreloader;

  @NonNull
  public final ImageView editGiftCardPreview;

  @NonNull
  public final FrameLayout editGiftCardPreviewContent;

  @NonNull
  public final VideoView editGiftCardPreviewVideo;

  @NonNull
  public final TextView editGiftCardTitle;

  @NonNull
  public final TextView editGiftCardValue;

  @NonNull
  public final ImageButton editGiftCardValueDecrease;

  @NonNull
  public final ImageButton editGiftCardValueIncrease;

  /**
   * A Material component Slider; bind only finds it and sets no range or value.
   */
  @NonNull
  public final Slider editGiftCardValueSlider;

  /**
   * Private; bind calls it only after all thirteen lookups succeed.
   */
  private EditGiftCardBinding(@NonNull FrameLayout rootView,
      @NonNull View editGiftCardDecorationPreview, @NonNull TextView editGiftCardDescription,
      @NonNull ImageView editGiftCardLayerPreview, @NonNull Button editGiftCardNext,
      @NonNull PreloaderBinding editGiftCardPreloader, @NonNull ImageView editGiftCardPreview,
      @NonNull FrameLayout editGiftCardPreviewContent,
      @NonNull VideoView editGiftCardPreviewVideo, @NonNull TextView editGiftCardTitle,
      @NonNull TextView editGiftCardValue, @NonNull ImageButton editGiftCardValueDecrease,
      @NonNull ImageButton editGiftCardValueIncrease, @NonNull Slider editGiftCardValueSlider) {
    this.rootView = rootView;
    this.editGiftCardDecorationPreview = editGiftCardDecorationPreview;
    this.editGiftCardDescription = editGiftCardDescription;
    this.editGiftCardLayerPreview = editGiftCardLayerPreview;
    this.editGiftCardNext = editGiftCardNext;
    this.editGiftCardPreloader = editGiftCardPreloader;
    this.editGiftCardPreview = editGiftCardPreview;
    this.editGiftCardPreviewContent = editGiftCardPreviewContent;
    this.editGiftCardPreviewVideo = editGiftCardPreviewVideo;
    this.editGiftCardTitle = editGiftCardTitle;
    this.editGiftCardValue = editGiftCardValue;
    this.editGiftCardValueDecrease = editGiftCardValueDecrease;
    this.editGiftCardValueIncrease = editGiftCardValueIncrease;
    this.editGiftCardValueSlider = editGiftCardValueSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root rather than the parent; a true
    // attachToParent adds it by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditGiftCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name below.
    int id;
    // id is set before each search and lookups follow field order. If the title is absent, the
    // block is left with id equal to R.id.edit_gift_card_title, even though the earlier views were
    // found.
    missingId: {
      id = R.id.edit_gift_card_decoration_preview;
      View editGiftCardDecorationPreview = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardDecorationPreview == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_description;
      TextView editGiftCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardDescription == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_layer_preview;
      ImageView editGiftCardLayerPreview = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardLayerPreview == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_next;
      Button editGiftCardNext = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardNext == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_preloader;
      View editGiftCardPreloader = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreloader == null) {
        break missingId;
      }
      // Wrapping waits for the null check, so an absent include is reported under
      // edit_gift_card_preloader.
      PreloaderBinding binding_editGiftCardPreloader = PreloaderBinding.bind(editGiftCardPreloader);

      id = R.id.edit_gift_card_preview;
      ImageView editGiftCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreview == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_preview_content;
      FrameLayout editGiftCardPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreviewContent == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_preview_video;
      VideoView editGiftCardPreviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardPreviewVideo == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_title;
      TextView editGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value;
      TextView editGiftCardValue = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValue == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value_decrease;
      ImageButton editGiftCardValueDecrease = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValueDecrease == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value_increase;
      ImageButton editGiftCardValueIncrease = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValueIncrease == null) {
        break missingId;
      }

      id = R.id.edit_gift_card_value_slider;
      Slider editGiftCardValueSlider = ViewBindings.findChildViewById(rootView, id);
      if (editGiftCardValueSlider == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child was found; another root type fails with
      // ClassCastException.
      return new EditGiftCardBinding((FrameLayout) rootView, editGiftCardDecorationPreview,
          editGiftCardDescription, editGiftCardLayerPreview, editGiftCardNext,
          binding_editGiftCardPreloader, editGiftCardPreview, editGiftCardPreviewContent,
          editGiftCardPreviewVideo, editGiftCardTitle, editGiftCardValue, editGiftCardValueDecrease,
          editGiftCardValueIncrease, editGiftCardValueSlider);
    }
    // For example, if the slider is absent, id equals R.id.edit_gift_card_value_slider here and
    // the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
