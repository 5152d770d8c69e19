/*
 * Binds the rail header layout, a LinearLayout root with an optional logo ImageView. Unlike the
 * other bindings, bind never throws for a missing child.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class RailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null whenever the bound root has no child with the home_logo_imageview ID, so callers must
   * check it before use.
   */
  @Nullable
  public final ImageView homeLogoImageview;

  private RailHeaderBinding(@NonNull LinearLayout rootView, @Nullable ImageView homeLogoImageview) {
    this.rootView = rootView;
    this.homeLogoImageview = homeLogoImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RailHeaderBinding bind(@NonNull View rootView) {
    // The logo view is optional in this layout.
    ImageView homeLogoImageview = ViewBindings.findChildViewById(rootView, R.id.home_logo_imageview);

    // No ID check comes before construction; only the cast can fail, with ClassCastException, when
    // the root is not a LinearLayout.
    return new RailHeaderBinding((LinearLayout) rootView, homeLogoImageview);
  }
}
