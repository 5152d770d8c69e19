/*
 * Binds the gallery layout, rooted in a FrameLayout, to typed fields for its containers, next
 * button and a row of five tab frames. inflate builds the tree and calls bind, which looks up each
 * child by ID in order. bind returns a binding only when all ten lookups succeed; otherwise it
 * throws a NullPointerException naming the first missing ID. The root is also exposed as
 * galleryRoot, so getRoot and that field return the same view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryContainer;

  @NonNull
  public final FrameLayout galleryContent;

  @NonNull
  public final Button galleryNext;

  @NonNull
  public final FrameLayout galleryNextContent;

  /**
   * Not found by lookup: bind fills it with rootView itself.
   */
  @NonNull
  public final FrameLayout galleryRoot;

  @NonNull
  public final FrameLayout galleryTabDropbox;

  @NonNull
  public final FrameLayout galleryTabFacebook;

  @NonNull
  public final FrameLayout galleryTabGooglePhoto;

  @NonNull
  public final FrameLayout galleryTabInstagram;

  @NonNull
  public final FrameLayout galleryTabPhone;

  @NonNull
  public final LinearLayout galleryTabs;

  /**
   * Private so only bind, after checking every lookup, can create a binding with all fields
   * non-null.
   */
  private GalleryBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout galleryContainer,
      @NonNull FrameLayout galleryContent, @NonNull Button galleryNext,
      @NonNull FrameLayout galleryNextContent, @NonNull FrameLayout galleryRoot,
      @NonNull FrameLayout galleryTabDropbox, @NonNull FrameLayout galleryTabFacebook,
      @NonNull FrameLayout galleryTabGooglePhoto, @NonNull FrameLayout galleryTabInstagram,
      @NonNull FrameLayout galleryTabPhone, @NonNull LinearLayout galleryTabs) {
    this.rootView = rootView;
    this.galleryContainer = galleryContainer;
    this.galleryContent = galleryContent;
    this.galleryNext = galleryNext;
    this.galleryNextContent = galleryNextContent;
    this.galleryRoot = galleryRoot;
    this.galleryTabDropbox = galleryTabDropbox;
    this.galleryTabFacebook = galleryTabFacebook;
    this.galleryTabGooglePhoto = galleryTabGooglePhoto;
    this.galleryTabInstagram = galleryTabInstagram;
    this.galleryTabPhone = galleryTabPhone;
    this.galleryTabs = galleryTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching so it returns the gallery root; attaching happens on
    // the next line and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gallery_container;
      FrameLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.gallery_content;
      FrameLayout galleryContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryContent == null) {
        break missingId;
      }

      id = R.id.gallery_next;
      Button galleryNext = ViewBindings.findChildViewById(rootView, id);
      if (galleryNext == null) {
        break missingId;
      }

      id = R.id.gallery_next_content;
      FrameLayout galleryNextContent = ViewBindings.findChildViewById(rootView, id);
      if (galleryNextContent == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById searches only the root's descendants; a root
      // that is not a FrameLayout throws ClassCastException here, before any tab lookup runs.
      FrameLayout galleryRoot = (FrameLayout) rootView;

      // The five tab frames are checked one after another and then gallery_tabs; each is required,
      // so removing one from the layout makes bind throw.
      id = R.id.gallery_tab_dropbox;
      FrameLayout galleryTabDropbox = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabDropbox == null) {
        break missingId;
      }

      id = R.id.gallery_tab_facebook;
      FrameLayout galleryTabFacebook = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabFacebook == null) {
        break missingId;
      }

      id = R.id.gallery_tab_google_photo;
      FrameLayout galleryTabGooglePhoto = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabGooglePhoto == null) {
        break missingId;
      }

      id = R.id.gallery_tab_instagram;
      FrameLayout galleryTabInstagram = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabInstagram == null) {
        break missingId;
      }

      id = R.id.gallery_tab_phone;
      FrameLayout galleryTabPhone = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabPhone == null) {
        break missingId;
      }

      id = R.id.gallery_tabs;
      LinearLayout galleryTabs = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabs == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through galleryRoot, as a public field.
      return new GalleryBinding((FrameLayout) rootView, galleryContainer, galleryContent,
          galleryNext, galleryNextContent, galleryRoot, galleryTabDropbox, galleryTabFacebook,
          galleryTabGooglePhoto, galleryTabInstagram, galleryTabPhone, galleryTabs);
    }
    // For example, without gallery_tab_phone the first eight lookups pass and id holds
    // R.id.gallery_tab_phone, which resolves to package:id/gallery_tab_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
