/*
 * Holds direct references to the views the settings layout needs, so callers reach them as fields
 * instead of looking each one up by id. inflate builds the view tree from R.layout.settings and
 * passes its root to bind. bind finds each required view under that root and fails on the first
 * one absent. Only after all twenty-one are found does the private constructor store them. The
 * included preloader is wrapped in its own PreloaderBinding rather than kept as a bare view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalsadex.ui.R;

/**
 * Each public field is final and was checked non-null in bind, so callers can use them without
 * null checks; the object keeps no state besides these references.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root it receives to that class; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView accountSettingsCard;

  @NonNull
  public final TextView accountSettingsTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView deleteAccountSettingsView;

  @NonNull
  public final CardView settingsAccountsCard;

  @NonNull
  public final LinearLayout settingsAccountsList;

  @NonNull
  public final TextView settingsAccountsSubtitle;

  @NonNull
  public final TextView settingsAccountsTitle;

  @NonNull
  public final LinearLayout settingsCommunication;

  @NonNull
  public final CardView settingsCommunicationCard;

  @NonNull
  public final TextView settingsCommunicationTitle;

  @NonNull
  public final TextView settingsCommunicationView;

  @NonNull
  public final CardView settingsCurrencyCard;

  @NonNull
  public final LinearLayout settingsCurrencyList;

  @NonNull
  public final TextView settingsCurrencySubtitle;

  @NonNull
  public final TextView settingsCurrencyTitle;

  @NonNull
  public final TextView settingsLoginEmail;

  /**
   * A PreloaderBinding built from the included view rather than the view itself, so the
   * preloader's own children are reached through this field.
   */
  @NonNull
  public final PreloaderBinding settingsPreloader;

  @NonNull
  public final TextView settingsVersion;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already found every argument; the constructor only stores the references and checks
   * nothing itself.
   */
  private SettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView accountSettingsCard, @NonNull TextView accountSettingsTitle,
      @NonNull AppBarLayout appBar, @NonNull TextView deleteAccountSettingsView,
      @NonNull CardView settingsAccountsCard, @NonNull LinearLayout settingsAccountsList,
      @NonNull TextView settingsAccountsSubtitle, @NonNull TextView settingsAccountsTitle,
      @NonNull LinearLayout settingsCommunication, @NonNull CardView settingsCommunicationCard,
      @NonNull TextView settingsCommunicationTitle, @NonNull TextView settingsCommunicationView,
      @NonNull CardView settingsCurrencyCard, @NonNull LinearLayout settingsCurrencyList,
      @NonNull TextView settingsCurrencySubtitle, @NonNull TextView settingsCurrencyTitle,
      @NonNull TextView settingsLoginEmail, @NonNull PreloaderBinding settingsPreloader,
      @NonNull TextView settingsVersion, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.accountSettingsCard = accountSettingsCard;
    this.accountSettingsTitle = accountSettingsTitle;
    this.appBar = appBar;
    this.deleteAccountSettingsView = deleteAccountSettingsView;
    this.settingsAccountsCard = settingsAccountsCard;
    this.settingsAccountsList = settingsAccountsList;
    this.settingsAccountsSubtitle = settingsAccountsSubtitle;
    this.settingsAccountsTitle = settingsAccountsTitle;
    this.settingsCommunication = settingsCommunication;
    this.settingsCommunicationCard = settingsCommunicationCard;
    this.settingsCommunicationTitle = settingsCommunicationTitle;
    this.settingsCommunicationView = settingsCommunicationView;
    this.settingsCurrencyCard = settingsCurrencyCard;
    this.settingsCurrencyList = settingsCurrencyList;
    this.settingsCurrencySubtitle = settingsCurrencySubtitle;
    this.settingsCurrencyTitle = settingsCurrencyTitle;
    this.settingsLoginEmail = settingsLoginEmail;
    this.settingsPreloader = settingsPreloader;
    this.settingsVersion = settingsVersion;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast to use coordinator methods.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams and
   * the view is not attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so the root's layout attributes
   * become LayoutParams of the parent's type; the view is then added by addView only when asked.
   * If attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout missing a required view throws only after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView in a fixed order and stops at the first one
   * absent. The labeled block gives every failed lookup one shared exit: break skips the return
   * and lands on the throw, with id still holding the id that failed. rootView must be the
   * layout's CoordinatorLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives the break and can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.account_settings_card;
      CardView accountSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsCard == null) {
        break missingId;
      }

      id = R.id.account_settings_title;
      TextView accountSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsTitle == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.delete_account_settings_view;
      TextView deleteAccountSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettingsView == null) {
        break missingId;
      }

      id = R.id.settings_accounts_card;
      CardView settingsAccountsCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsCard == null) {
        break missingId;
      }

      id = R.id.settings_accounts_list;
      LinearLayout settingsAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsList == null) {
        break missingId;
      }

      id = R.id.settings_accounts_subtitle;
      TextView settingsAccountsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsSubtitle == null) {
        break missingId;
      }

      id = R.id.settings_accounts_title;
      TextView settingsAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsAccountsTitle == null) {
        break missingId;
      }

      id = R.id.settings_communication;
      LinearLayout settingsCommunication = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunication == null) {
        break missingId;
      }

      id = R.id.settings_communication_card;
      CardView settingsCommunicationCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunicationCard == null) {
        break missingId;
      }

      id = R.id.settings_communication_title;
      TextView settingsCommunicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunicationTitle == null) {
        break missingId;
      }

      id = R.id.settings_communication_view;
      TextView settingsCommunicationView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCommunicationView == null) {
        break missingId;
      }

      id = R.id.settings_currency_card;
      CardView settingsCurrencyCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyCard == null) {
        break missingId;
      }

      id = R.id.settings_currency_list;
      LinearLayout settingsCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyList == null) {
        break missingId;
      }

      id = R.id.settings_currency_subtitle;
      TextView settingsCurrencySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencySubtitle == null) {
        break missingId;
      }

      id = R.id.settings_currency_title;
      TextView settingsCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.settings_login_email;
      TextView settingsLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoginEmail == null) {
        break missingId;
      }

      id = R.id.settings_preloader;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped
      // below rather than stored directly.
      View settingsPreloader = ViewBindings.findChildViewById(rootView, id);
      if (settingsPreloader == null) {
        break missingId;
      }
      // The wrap happens here, before the remaining lookups, so whatever PreloaderBinding.bind
      // requires of the included layout is enforced at this point in the order.
      PreloaderBinding binding_settingsPreloader = PreloaderBinding.bind(settingsPreloader);

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new SettingsBinding((CoordinatorLayout) rootView, accountSettingsCard,
          accountSettingsTitle, appBar, deleteAccountSettingsView, settingsAccountsCard,
          settingsAccountsList, settingsAccountsSubtitle, settingsAccountsTitle, settingsCommunication,
          settingsCommunicationCard, settingsCommunicationTitle, settingsCommunicationView,
          settingsCurrencyCard, settingsCurrencyList, settingsCurrencySubtitle, settingsCurrencyTitle,
          settingsLoginEmail, binding_settingsPreloader, settingsVersion, toolbar, toolbarLayout);
    }
    // Example: if settings_version is absent, id still equals R.id.settings_version, so
    // getResourceName gives its full package:id/settings_version name and the message ends with
    // it. Only the first missing id is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
