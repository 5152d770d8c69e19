/*
 * Wraps a LinearLayout row holding one ImageView and one TextView, resolving both once in bind so
 * callers set the picture and caption through typed fields. inflate creates the row and delegates
 * to bind, and a missing child makes bind throw instead of returning a half-filled binding.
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

import com.dalsadex.ui.R;

public final class MyOfferItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myOfferItemImage;

  @NonNull
  public final TextView myOfferItemText;

  private MyOfferItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView myOfferItemImage,
      @NonNull TextView myOfferItemText) {
    this.rootView = rootView;
    this.myOfferItemImage = myOfferItemImage;
    this.myOfferItemText = myOfferItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the row take layout params from its future
    // container, while attaching stays the caller's choice. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOfferItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.my_offer_item_image;
      ImageView myOfferItemImage = ViewBindings.findChildViewById(rootView, id);
      if (myOfferItemImage == null) {
        break missingId;
      }

      id = R.id.my_offer_item_text;
      TextView myOfferItemText = ViewBindings.findChildViewById(rootView, id);
      if (myOfferItemText == null) {
        break missingId;
      }

      // A root whose class is not LinearLayout throws ClassCastException here, after both children
      // were found.
      return new MyOfferItemBinding((LinearLayout) rootView, myOfferItemImage, myOfferItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
