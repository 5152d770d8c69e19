/*
 * Binds four required views of R.layout.home_main_brief_item, a card, an overlay, an image and a
 * text label, under a FrameLayout root. inflate creates the tree and hands it to bind. bind
 * resolves each child in declaration order and either returns an immutable instance with every
 * field set or throws a NullPointerException naming the first missing id.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class HomeMainBriefItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id like the other children, so it is a separate view from the root even though both
   * sit in the same tree.
   */
  @NonNull
  public final CardView homeItemContent;

  /**
   * Typed as FrameLayout, so bind casts the found view and throws ClassCastException if the layout
   * declares another type under this id.
   */
  @NonNull
  public final FrameLayout homeItemOverlay;

  @NonNull
  public final ImageView homeItemPreview;

  @NonNull
  public final TextView homeItemSticker;

  private HomeMainBriefItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView homeItemContent, @NonNull FrameLayout homeItemOverlay,
      @NonNull ImageView homeItemPreview, @NonNull TextView homeItemSticker) {
    this.rootView = rootView;
    this.homeItemContent = homeItemContent;
    this.homeItemOverlay = homeItemOverlay;
    this.homeItemPreview = homeItemPreview;
    this.homeItemSticker = homeItemSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainBriefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainBriefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. The explicit addView below covers it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_main_brief_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainBriefItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Order matters for error reporting: if both home_item_content and home_item_sticker are
      // missing, only home_item_content is named, because the first break skips the rest.
      id = R.id.home_item_content;
      CardView homeItemContent = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemContent == null) {
        break missingId;
      }

      id = R.id.home_item_overlay;
      FrameLayout homeItemOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeItemOverlay == null) {
        break missingId;
      }

      id = R.id.home_item_preview;
      ImageView homeItemPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemPreview == null) {
        break missingId;
      }

      id = R.id.home_item_sticker;
      TextView homeItemSticker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemSticker == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new HomeMainBriefItemBinding((FrameLayout) rootView, homeItemContent, homeItemOverlay,
          homeItemPreview, homeItemSticker);
    }
    // id is the one set just before the failed lookup. For example, a missing home_item_preview
    // gives a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
