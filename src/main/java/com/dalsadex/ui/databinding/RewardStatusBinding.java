/*
 * Binds the reward status screen, whose ScrollView root holds sixteen typed children. These are
 * six TextViews, two ImageViews, two Lottie badge animations, a linear progress indicator, three
 * LinearLayouts, a ConstraintLayout and a CardView. Both inflate methods load the reward_status
 * layout and end in bind, which also accepts a root inflated elsewhere. bind resolves all sixteen
 * children in one labelled block, in alphabetical order of their ID names. The constructor runs
 * only once every lookup has succeeded, so every public field is non-null.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalsadex.ui.R;

public final class RewardStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout descriptionBlock;

  @NonNull
  public final ImageView fromPink;

  /**
   * Both badge fields are typed LottieAnimationView, so if either ID sits on a widget of another
   * type in the layout, bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final LottieAnimationView goldRewardBadge;

  @NonNull
  public final LottieAnimationView pinkRewardBadge;

  /**
   * Typed as the Material LinearProgressIndicator; the binding sets no progress value, so the bar
   * shows whatever the layout declares until a caller changes it.
   */
  @NonNull
  public final LinearProgressIndicator profileStatusProgress;

  @NonNull
  public final ConstraintLayout progressBlock;

  @NonNull
  public final TextView rewardDesc;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView statusSubTitle;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final CardView stepsBlock;

  @NonNull
  public final LinearLayout stepsLayout;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final ImageView toGold;

  /**
   * Named after the ID R.id.viewTop exactly as written, which is the only ID here not in snake
   * case.
   */
  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private, so instances come only from bind, after all sixteen lookups have returned views.
   */
  private RewardStatusBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout descriptionBlock, @NonNull ImageView fromPink,
      @NonNull LottieAnimationView goldRewardBadge, @NonNull LottieAnimationView pinkRewardBadge,
      @NonNull LinearProgressIndicator profileStatusProgress,
      @NonNull ConstraintLayout progressBlock, @NonNull TextView rewardDesc,
      @NonNull TextView rewardTitle, @NonNull TextView statusDesc,
      @NonNull TextView statusSubTitle, @NonNull TextView statusTitle,
      @NonNull CardView stepsBlock, @NonNull LinearLayout stepsLayout,
      @NonNull TextView stepsTitle, @NonNull ImageView toGold,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.descriptionBlock = descriptionBlock;
    this.fromPink = fromPink;
    this.goldRewardBadge = goldRewardBadge;
    this.pinkRewardBadge = pinkRewardBadge;
    this.profileStatusProgress = profileStatusProgress;
    this.progressBlock = progressBlock;
    this.rewardDesc = rewardDesc;
    this.rewardTitle = rewardTitle;
    this.statusDesc = statusDesc;
    this.statusSubTitle = statusSubTitle;
    this.statusTitle = statusTitle;
    this.stepsBlock = stepsBlock;
    this.stepsLayout = stepsLayout;
    this.stepsTitle = stepsTitle;
    this.toGold = toGold;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container and the ScrollView stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView step attaches, and attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.reward_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run from description_block through viewTop; the first null leaves the block with
      // id naming that view, so every later lookup is skipped.
      id = R.id.description_block;
      LinearLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.from_pink;
      ImageView fromPink = ViewBindings.findChildViewById(rootView, id);
      if (fromPink == null) {
        break missingId;
      }

      id = R.id.gold_reward_badge;
      LottieAnimationView goldRewardBadge = ViewBindings.findChildViewById(rootView, id);
      if (goldRewardBadge == null) {
        break missingId;
      }

      id = R.id.pink_reward_badge;
      LottieAnimationView pinkRewardBadge = ViewBindings.findChildViewById(rootView, id);
      if (pinkRewardBadge == null) {
        break missingId;
      }

      id = R.id.profile_status_progress;
      LinearProgressIndicator profileStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusProgress == null) {
        break missingId;
      }

      id = R.id.progress_block;
      ConstraintLayout progressBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlock == null) {
        break missingId;
      }

      id = R.id.reward_desc;
      TextView rewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      id = R.id.reward_title;
      TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      id = R.id.status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      id = R.id.status_sub_title;
      TextView statusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubTitle == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.steps_block;
      CardView stepsBlock = ViewBindings.findChildViewById(rootView, id);
      if (stepsBlock == null) {
        break missingId;
      }

      id = R.id.steps_layout;
      LinearLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.to_gold;
      ImageView toGold = ViewBindings.findChildViewById(rootView, id);
      if (toGold == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; another root type throws
      // ClassCastException here even after all children were found.
      return new RewardStatusBinding((ScrollView) rootView, descriptionBlock, fromPink,
          goldRewardBadge, pinkRewardBadge, profileStatusProgress, progressBlock, rewardDesc,
          rewardTitle, statusDesc, statusSubTitle, statusTitle, stepsBlock, stepsLayout, stepsTitle,
          toGold, viewTop);
    }
    // Example: if steps_block and to_gold are both missing, the break happens while id is
    // R.id.steps_block, so the resource name, of the form package:id/steps_block, is the only ID
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
