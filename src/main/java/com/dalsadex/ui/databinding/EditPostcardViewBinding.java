/*
 * Maps the views of the edit_postcard_view layout to typed fields, so callers reach them without
 * repeated id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds each required child by id and stops at the first one it cannot find, throwing with
 * that view's resource name. Otherwise it builds one immutable instance through the private
 * constructor. The preloader child is wrapped in its own PreloaderBinding, so this binding nests
 * another.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class EditPostcardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the bound root to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editPostcardAddress;

  @NonNull
  public final FrameLayout editPostcardAddressContent;

  @NonNull
  public final ImageView editPostcardBackPreview;

  @NonNull
  public final ConstraintLayout editPostcardContent;

  @NonNull
  public final FrameLayout editPostcardMessageContent;

  @NonNull
  public final TextView editPostcardMessagePlaceholder;

  @NonNull
  public final ImageView editPostcardMessagePreview;

  @NonNull
  public final FrameLayout editPostcardPictureContent;

  /**
   * A nested binding over the preloader child view, not the view itself; reach the inner views
   * through it.
   */
  @NonNull
  public final PreloaderBinding editPostcardPreloader;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every field
   * for null.
   */
  private EditPostcardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editPostcardAddress, @NonNull FrameLayout editPostcardAddressContent,
      @NonNull ImageView editPostcardBackPreview, @NonNull ConstraintLayout editPostcardContent,
      @NonNull FrameLayout editPostcardMessageContent,
      @NonNull TextView editPostcardMessagePlaceholder,
      @NonNull ImageView editPostcardMessagePreview, @NonNull FrameLayout editPostcardPictureContent,
      @NonNull PreloaderBinding editPostcardPreloader) {
    this.rootView = rootView;
    this.editPostcardAddress = editPostcardAddress;
    this.editPostcardAddressContent = editPostcardAddressContent;
    this.editPostcardBackPreview = editPostcardBackPreview;
    this.editPostcardContent = editPostcardContent;
    this.editPostcardMessageContent = editPostcardMessageContent;
    this.editPostcardMessagePlaceholder = editPostcardMessagePlaceholder;
    this.editPostcardMessagePreview = editPostcardMessagePreview;
    this.editPostcardPictureContent = editPostcardPictureContent;
    this.editPostcardPreloader = editPostcardPreloader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPostcardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPostcardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects.
    // Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.edit_postcard_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPostcardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves id naming
    // the first missing view in lookup order. For example, with the address and its content frame
    // present but the back preview missing, the exception names edit_postcard_back_preview.
    missingId: {
      id = R.id.edit_postcard_address;
      TextView editPostcardAddress = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardAddress == null) {
        break missingId;
      }

      id = R.id.edit_postcard_address_content;
      FrameLayout editPostcardAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardAddressContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_back_preview;
      ImageView editPostcardBackPreview = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardBackPreview == null) {
        break missingId;
      }

      id = R.id.edit_postcard_content;
      ConstraintLayout editPostcardContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_message_content;
      FrameLayout editPostcardMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMessageContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_message_placeholder;
      TextView editPostcardMessagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMessagePlaceholder == null) {
        break missingId;
      }

      id = R.id.edit_postcard_message_preview;
      ImageView editPostcardMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardMessagePreview == null) {
        break missingId;
      }

      id = R.id.edit_postcard_picture_content;
      FrameLayout editPostcardPictureContent = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardPictureContent == null) {
        break missingId;
      }

      id = R.id.edit_postcard_preloader;
      View editPostcardPreloader = ViewBindings.findChildViewById(rootView, id);
      if (editPostcardPreloader == null) {
        break missingId;
      }
      // Reached only after the preloader view was found non-null, so the nested binding is built
      // from a view that exists.
      PreloaderBinding binding_editPostcardPreloader = PreloaderBinding.bind(editPostcardPreloader);

      return new EditPostcardViewBinding((LinearLayout) rootView, editPostcardAddress,
          editPostcardAddressContent, editPostcardBackPreview, editPostcardContent,
          editPostcardMessageContent, editPostcardMessagePlaceholder, editPostcardMessagePreview,
          editPostcardPictureContent, binding_editPostcardPreloader);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name.
    // The label and this local can share the name missingId because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
