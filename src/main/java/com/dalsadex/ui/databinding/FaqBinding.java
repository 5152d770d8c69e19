/*
 * Binds the faq layout, whose root is a CoordinatorLayout, to fourteen typed fields covering its
 * app bar, toolbar, card of buttons and text items. An inflate method builds the tree and passes
 * it to bind, which looks up each child by resource ID in order. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first ID it could not find. The
 * fields are final and set only through the private constructor, so a binding never holds a null
 * view.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.google.android.material.button.MaterialButton;
import com.dalsadex.ui.R;

public final class FaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so any widget the layout declares under divider_1 is accepted without a
   * cast failure.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final CardView faqButtons;

  @NonNull
  public final Button faqContactEmail;

  @NonNull
  public final MaterialButton faqContactMessenger;

  @NonNull
  public final TextView faqContactUsTitle;

  @NonNull
  public final Button faqItemHelp;

  @NonNull
  public final TextView faqItemPp;

  @NonNull
  public final TextView faqItemQuestion1;

  @NonNull
  public final TextView faqItemQuestion2;

  @NonNull
  public final TextView faqItemQuestion3;

  @NonNull
  public final TextView faqItemTos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private FaqBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View divider1, @NonNull CardView faqButtons, @NonNull Button faqContactEmail,
      @NonNull MaterialButton faqContactMessenger, @NonNull TextView faqContactUsTitle,
      @NonNull Button faqItemHelp, @NonNull TextView faqItemPp, @NonNull TextView faqItemQuestion1,
      @NonNull TextView faqItemQuestion2, @NonNull TextView faqItemQuestion3,
      @NonNull TextView faqItemTos, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider1 = divider1;
    this.faqButtons = faqButtons;
    this.faqContactEmail = faqContactEmail;
    this.faqContactMessenger = faqContactMessenger;
    this.faqContactUsTitle = faqContactUsTitle;
    this.faqItemHelp = faqItemHelp;
    this.faqItemPp = faqItemPp;
    this.faqItemQuestion1 = faqItemQuestion1;
    this.faqItemQuestion2 = faqItemQuestion2;
    this.faqItemQuestion3 = faqItemQuestion3;
    this.faqItemTos = faqItemTos;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same object as the view passed to bind, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed to the inflater so it returns the inflated root instead of parent; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was attached above, it stays in parent even when bind then throws.
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the error code below, with id left
    // at the ID whose lookup failed.
    missingId: {
      // Lookups run in this order starting with app_bar, so when several views are missing the
      // error names only the first.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.faq_buttons;
      CardView faqButtons = ViewBindings.findChildViewById(rootView, id);
      if (faqButtons == null) {
        break missingId;
      }

      id = R.id.faq_contact_email;
      Button faqContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (faqContactEmail == null) {
        break missingId;
      }

      id = R.id.faq_contact_messenger;
      // The variable's type decides the cast, so a view under this ID that is a plain Button
      // rather than a MaterialButton fails with ClassCastException, not the missing-ID error.
      MaterialButton faqContactMessenger = ViewBindings.findChildViewById(rootView, id);
      if (faqContactMessenger == null) {
        break missingId;
      }

      id = R.id.faq_contact_us_title;
      TextView faqContactUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqContactUsTitle == null) {
        break missingId;
      }

      id = R.id.faq_item_help;
      Button faqItemHelp = ViewBindings.findChildViewById(rootView, id);
      if (faqItemHelp == null) {
        break missingId;
      }

      id = R.id.faq_item_pp;
      TextView faqItemPp = ViewBindings.findChildViewById(rootView, id);
      if (faqItemPp == null) {
        break missingId;
      }

      id = R.id.faq_item_question_1;
      TextView faqItemQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (faqItemQuestion1 == null) {
        break missingId;
      }

      id = R.id.faq_item_question_2;
      TextView faqItemQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (faqItemQuestion2 == null) {
        break missingId;
      }

      id = R.id.faq_item_question_3;
      TextView faqItemQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (faqItemQuestion3 == null) {
        break missingId;
      }

      id = R.id.faq_item_tos;
      TextView faqItemTos = ViewBindings.findChildViewById(rootView, id);
      if (faqItemTos == null) {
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

      // Reached only when all fourteen lookups succeed; rootView must be a CoordinatorLayout or
      // this cast throws.
      return new FaqBinding((CoordinatorLayout) rootView, appBar, divider1, faqButtons,
          faqContactEmail, faqContactMessenger, faqContactUsTitle, faqItemHelp, faqItemPp,
          faqItemQuestion1, faqItemQuestion2, faqItemQuestion3, faqItemTos, toolbar, toolbarLayout);
    }
    // For example, a missing toolbar_layout leaves id at R.id.toolbar_layout after thirteen
    // successful lookups, and the name resolves to package:id/toolbar_layout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
