/*
 * Gives typed access to the views of the configure_mondial_relay_address layout. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, and the private constructor stores what it found in public final fields. The included
 * preloader is wrapped in its own PreloaderBinding, so its inner views are reached through that
 * object. Instances come only from bind, which throws on the first absent view, so every field of
 * an existing binding is set.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class ConfigureMondialRelayAddressBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot as ViewBinding declares; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView searchRelayClear;

  @NonNull
  public final EditText searchRelayEditText;

  @NonNull
  public final TextView searchRelayEmptyView;

  @NonNull
  public final RecyclerView searchRelayList;

  @NonNull
  public final TextView searchRelayNotFound;

  @NonNull
  public final ProgressBar searchRelayProgressBar;

  @NonNull
  public final Button selectRelayPointNext;

  /**
   * A nested binding for the included preloader layout rather than a bare view, built in bind from
   * the view with id select_relay_point_preloader.
   */
  @NonNull
  public final PreloaderBinding selectRelayPointPreloader;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has returned
   * a view.
   */
  private ConfigureMondialRelayAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout frameLayout, @NonNull ImageView searchRelayClear,
      @NonNull EditText searchRelayEditText, @NonNull TextView searchRelayEmptyView,
      @NonNull RecyclerView searchRelayList, @NonNull TextView searchRelayNotFound,
      @NonNull ProgressBar searchRelayProgressBar, @NonNull Button selectRelayPointNext,
      @NonNull PreloaderBinding selectRelayPointPreloader) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.searchRelayClear = searchRelayClear;
    this.searchRelayEditText = searchRelayEditText;
    this.searchRelayEmptyView = searchRelayEmptyView;
    this.searchRelayList = searchRelayList;
    this.searchRelayNotFound = searchRelayNotFound;
    this.searchRelayProgressBar = searchRelayProgressBar;
    this.selectRelayPointNext = selectRelayPointNext;
    this.selectRelayPointPreloader = selectRelayPointPreloader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureMondialRelayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureMondialRelayAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below by
    // hand, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.configure_mondial_relay_address, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureMondialRelayAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name below.
    int id;
    // id is assigned before each lookup, so at a break it still names the view that was not found;
    // lookups follow field order and the first gap ends the search.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.search_relay_clear;
      ImageView searchRelayClear = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayClear == null) {
        break missingId;
      }

      id = R.id.search_relay_edit_text;
      EditText searchRelayEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayEditText == null) {
        break missingId;
      }

      id = R.id.search_relay_empty_view;
      TextView searchRelayEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayEmptyView == null) {
        break missingId;
      }

      id = R.id.search_relay_list;
      RecyclerView searchRelayList = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayList == null) {
        break missingId;
      }

      id = R.id.search_relay_not_found;
      TextView searchRelayNotFound = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayNotFound == null) {
        break missingId;
      }

      id = R.id.search_relay_progress_bar;
      ProgressBar searchRelayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchRelayProgressBar == null) {
        break missingId;
      }

      id = R.id.select_relay_point_next;
      Button selectRelayPointNext = ViewBindings.findChildViewById(rootView, id);
      if (selectRelayPointNext == null) {
        break missingId;
      }

      id = R.id.select_relay_point_preloader;
      View selectRelayPointPreloader = ViewBindings.findChildViewById(rootView, id);
      if (selectRelayPointPreloader == null) {
        break missingId;
      }
      // Wrapped only after the null check, so an absent include is reported under its own id.
      PreloaderBinding binding_selectRelayPointPreloader = PreloaderBinding.bind(selectRelayPointPreloader);

      // The cast makes a root of any other type fail here with ClassCastException, after all
      // children were found.
      return new ConfigureMondialRelayAddressBinding((ConstraintLayout) rootView, divider,
          frameLayout, searchRelayClear, searchRelayEditText, searchRelayEmptyView,
          searchRelayList, searchRelayNotFound, searchRelayProgressBar, selectRelayPointNext,
          binding_selectRelayPointPreloader);
    }
    // For example, if search_relay_list is absent, id still equals R.id.search_relay_list and the
    // message carries its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
