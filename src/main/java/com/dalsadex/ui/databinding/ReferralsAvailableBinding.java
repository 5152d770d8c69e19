/*
 * Binds the referrals layout, a LinearLayout root, to typed fields. These cover the bonus title
 * and note, the referral code text, a copy button, an invite button, a progress bar and a
 * use-credits button. The inflate methods inflate the layout and pass its root to bind, and bind
 * also accepts a root inflated elsewhere. bind looks up the seven children in alphabetical order
 * of their IDs and throws on the first one missing, so every binding it returns has all seven
 * fields set.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalsadex.ui.R;

public final class ReferralsAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralsBonusNote;

  @NonNull
  public final TextView referralsBonusTitle;

  @NonNull
  public final TextView referralsCode;

  /**
   * Held as a plain Button, while the invite and use-credits buttons are typed MaterialButton;
   * assigning a lookup result of another widget type throws ClassCastException in bind.
   */
  @NonNull
  public final Button referralsCopy;

  @NonNull
  public final MaterialButton referralsInvite;

  @NonNull
  public final ProgressBar referralsPreloader;

  @NonNull
  public final MaterialButton useCredits;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private ReferralsAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralsBonusNote, @NonNull TextView referralsBonusTitle,
      @NonNull TextView referralsCode, @NonNull Button referralsCopy,
      @NonNull MaterialButton referralsInvite, @NonNull ProgressBar referralsPreloader,
      @NonNull MaterialButton useCredits) {
    this.rootView = rootView;
    this.referralsBonusNote = referralsBonusNote;
    this.referralsBonusTitle = referralsBonusTitle;
    this.referralsCode = referralsCode;
    this.referralsCopy = referralsCopy;
    this.referralsInvite = referralsInvite;
    this.referralsPreloader = referralsPreloader;
    this.useCredits = useCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the addView step
    // attaches on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.referrals_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.referrals_bonus_note;
      TextView referralsBonusNote = ViewBindings.findChildViewById(rootView, id);
      if (referralsBonusNote == null) {
        break missingId;
      }

      id = R.id.referrals_bonus_title;
      TextView referralsBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsBonusTitle == null) {
        break missingId;
      }

      id = R.id.referrals_code;
      TextView referralsCode = ViewBindings.findChildViewById(rootView, id);
      if (referralsCode == null) {
        break missingId;
      }

      id = R.id.referrals_copy;
      Button referralsCopy = ViewBindings.findChildViewById(rootView, id);
      if (referralsCopy == null) {
        break missingId;
      }

      id = R.id.referrals_invite;
      MaterialButton referralsInvite = ViewBindings.findChildViewById(rootView, id);
      if (referralsInvite == null) {
        break missingId;
      }

      id = R.id.referrals_preloader;
      ProgressBar referralsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (referralsPreloader == null) {
        break missingId;
      }

      id = R.id.use_credits;
      MaterialButton useCredits = ViewBindings.findChildViewById(rootView, id);
      if (useCredits == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here
      // even when all seven children exist.
      return new ReferralsAvailableBinding((LinearLayout) rootView, referralsBonusNote,
          referralsBonusTitle, referralsCode, referralsCopy, referralsInvite, referralsPreloader,
          useCredits);
    }
    // If only the progress bar is missing, the five earlier lookups succeed and id is left at
    // R.id.referrals_preloader, so the exception names that ID and use_credits is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
