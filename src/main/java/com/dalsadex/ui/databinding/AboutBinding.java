/*
 * Inflates the about layout, or wraps an inflated one, and looks up its description, logo and
 * version views so callers get them as non-null fields. Both inflate overloads end in bind, which
 * throws when a view is missing.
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

/**
 * Typed references to the views of R.layout.about, rooted in a LinearLayout.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutDescription;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView aboutVersion;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutDescription,
      @NonNull ImageView aboutLogo, @NonNull TextView aboutVersion) {
    this.rootView = rootView;
    this.aboutDescription = aboutDescription;
    this.aboutLogo = aboutLogo;
    this.aboutVersion = aboutVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below. For that
    // reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its ID in id before searching. A break therefore leaves id
    // naming the first missing view, and the code after the block reports that ID.
    missingId: {
      id = R.id.about_description;
      TextView aboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutDescription == null) {
        break missingId;
      }

      id = R.id.about_logo;
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AboutBinding((LinearLayout) rootView, aboutDescription, aboutLogo, aboutVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
