/*
 * Binds the edit_subscription layout to typed fields so callers can reach its nineteen child views
 * without their own lookups. Either inflate method builds the view tree and hands it to bind. bind
 * finds each child by resource ID in a fixed order and constructs the binding only when every one
 * is found. If any lookup comes back null, bind throws a NullPointerException that names the
 * missing ID, so a returned binding never holds a null field. The root is a FrameLayout, kept
 * apart from the child fields and reachable through getRoot.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;
import com.dalsadex.view.LinkButton;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class EditSubscriptionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; it is never looked up by ID, so the root needs
   * no ID of its own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button editSubscriptionActivate;

  @NonNull
  public final TextView editSubscriptionDescription;

  @NonNull
  public final TextView editSubscriptionHowItWorks1;

  @NonNull
  public final TextView editSubscriptionHowItWorks2;

  @NonNull
  public final TextView editSubscriptionHowItWorks3;

  @NonNull
  public final TextView editSubscriptionHowItWorksNumber1;

  @NonNull
  public final TextView editSubscriptionHowItWorksNumber2;

  @NonNull
  public final TextView editSubscriptionHowItWorksNumber3;

  @NonNull
  public final TextView editSubscriptionHowItWorksTitle;

  @NonNull
  public final TextView editSubscriptionInfosTitle;

  @NonNull
  public final Button editSubscriptionNext;

  @NonNull
  public final FrameLayout editSubscriptionPreloader;

  @NonNull
  public final ImageView editSubscriptionPreview;

  @NonNull
  public final FrameLayout editSubscriptionPreviewContent;

  @NonNull
  public final TextView editSubscriptionPriceDetails;

  @NonNull
  public final LinkButton editSubscriptionSeeConditions;

  @NonNull
  public final TextView editSubscriptionTitle;

  @NonNull
  public final LinearLayout productTechItems;

  @NonNull
  public final LinearLayout subscriptionItems;

  /**
   * Only stores references; the null checks happen in bind before this runs, which is why the
   * constructor is private.
   */
  private EditSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button editSubscriptionActivate, @NonNull TextView editSubscriptionDescription,
      @NonNull TextView editSubscriptionHowItWorks1, @NonNull TextView editSubscriptionHowItWorks2,
      @NonNull TextView editSubscriptionHowItWorks3,
      @NonNull TextView editSubscriptionHowItWorksNumber1,
      @NonNull TextView editSubscriptionHowItWorksNumber2,
      @NonNull TextView editSubscriptionHowItWorksNumber3,
      @NonNull TextView editSubscriptionHowItWorksTitle, @NonNull TextView editSubscriptionInfosTitle,
      @NonNull Button editSubscriptionNext, @NonNull FrameLayout editSubscriptionPreloader,
      @NonNull ImageView editSubscriptionPreview,
      @NonNull FrameLayout editSubscriptionPreviewContent,
      @NonNull TextView editSubscriptionPriceDetails,
      @NonNull LinkButton editSubscriptionSeeConditions, @NonNull TextView editSubscriptionTitle,
      @NonNull LinearLayout productTechItems, @NonNull LinearLayout subscriptionItems) {
    this.rootView = rootView;
    this.editSubscriptionActivate = editSubscriptionActivate;
    this.editSubscriptionDescription = editSubscriptionDescription;
    this.editSubscriptionHowItWorks1 = editSubscriptionHowItWorks1;
    this.editSubscriptionHowItWorks2 = editSubscriptionHowItWorks2;
    this.editSubscriptionHowItWorks3 = editSubscriptionHowItWorks3;
    this.editSubscriptionHowItWorksNumber1 = editSubscriptionHowItWorksNumber1;
    this.editSubscriptionHowItWorksNumber2 = editSubscriptionHowItWorksNumber2;
    this.editSubscriptionHowItWorksNumber3 = editSubscriptionHowItWorksNumber3;
    this.editSubscriptionHowItWorksTitle = editSubscriptionHowItWorksTitle;
    this.editSubscriptionInfosTitle = editSubscriptionInfosTitle;
    this.editSubscriptionNext = editSubscriptionNext;
    this.editSubscriptionPreloader = editSubscriptionPreloader;
    this.editSubscriptionPreview = editSubscriptionPreview;
    this.editSubscriptionPreviewContent = editSubscriptionPreviewContent;
    this.editSubscriptionPriceDetails = editSubscriptionPriceDetails;
    this.editSubscriptionSeeConditions = editSubscriptionSeeConditions;
    this.editSubscriptionTitle = editSubscriptionTitle;
    this.productTechItems = productTechItems;
    this.subscriptionItems = subscriptionItems;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, as the top-level view required by
   * ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted, so the call returns the
    // inflated root rather than the parent; passing parent still lets the root's layout params be
    // built for that container.
    View root = inflater.inflate(R.layout.edit_subscription, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true;
    // with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a child is missing the root stays
    // attached and the exception still propagates.
    return bind(root);
  }

  /**
   * Accepts an already built tree of this layout; rootView must be a FrameLayout, or the cast at
   * the end throws a ClassCastException after all lookups pass.
   */
  @NonNull
  public static EditSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it with
    // break, while id still holds the ID that was not found; the return inside is reached only
    // when all nineteen lookups succeed.
    missingId: {
      // Each ID is assigned to id before its lookup so the error path can report exactly which one
      // failed; checks run in this order and stop at the first missing view.
      id = R.id.edit_subscription_activate;
      // findChildViewById searches below rootView and returns the match cast to the declared
      // variable type, so a view of another class under this ID fails with a ClassCastException
      // rather than the missing-ID error.
      Button editSubscriptionActivate = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionActivate == null) {
        break missingId;
      }

      id = R.id.edit_subscription_description;
      TextView editSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_1;
      TextView editSubscriptionHowItWorks1 = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorks1 == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_2;
      TextView editSubscriptionHowItWorks2 = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorks2 == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_3;
      TextView editSubscriptionHowItWorks3 = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorks3 == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_number_1;
      TextView editSubscriptionHowItWorksNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorksNumber1 == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_number_2;
      TextView editSubscriptionHowItWorksNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorksNumber2 == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_number_3;
      TextView editSubscriptionHowItWorksNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorksNumber3 == null) {
        break missingId;
      }

      id = R.id.edit_subscription_how_it_works_title;
      TextView editSubscriptionHowItWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionHowItWorksTitle == null) {
        break missingId;
      }

      id = R.id.edit_subscription_infos_title;
      TextView editSubscriptionInfosTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionInfosTitle == null) {
        break missingId;
      }

      id = R.id.edit_subscription_next;
      Button editSubscriptionNext = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionNext == null) {
        break missingId;
      }

      id = R.id.edit_subscription_preloader;
      FrameLayout editSubscriptionPreloader = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionPreloader == null) {
        break missingId;
      }

      id = R.id.edit_subscription_preview;
      ImageView editSubscriptionPreview = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionPreview == null) {
        break missingId;
      }

      id = R.id.edit_subscription_preview_content;
      FrameLayout editSubscriptionPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionPreviewContent == null) {
        break missingId;
      }

      id = R.id.edit_subscription_price_details;
      TextView editSubscriptionPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionPriceDetails == null) {
        break missingId;
      }

      id = R.id.edit_subscription_see_conditions;
      LinkButton editSubscriptionSeeConditions = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionSeeConditions == null) {
        break missingId;
      }

      id = R.id.edit_subscription_title;
      TextView editSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (editSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.product_tech_items;
      LinearLayout productTechItems = ViewBindings.findChildViewById(rootView, id);
      if (productTechItems == null) {
        break missingId;
      }

      id = R.id.subscription_items;
      LinearLayout subscriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionItems == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new EditSubscriptionBinding((FrameLayout) rootView, editSubscriptionActivate,
          editSubscriptionDescription, editSubscriptionHowItWorks1, editSubscriptionHowItWorks2,
          editSubscriptionHowItWorks3, editSubscriptionHowItWorksNumber1,
          editSubscriptionHowItWorksNumber2, editSubscriptionHowItWorksNumber3,
          editSubscriptionHowItWorksTitle, editSubscriptionInfosTitle, editSubscriptionNext,
          editSubscriptionPreloader, editSubscriptionPreview, editSubscriptionPreviewContent,
          editSubscriptionPriceDetails, editSubscriptionSeeConditions, editSubscriptionTitle,
          productTechItems, subscriptionItems);
    }
    // Turns the integer ID into its full resource name: if edit_subscription_next is absent, the
    // first ten lookups pass, id holds R.id.edit_subscription_next, and the name comes back as
    // package:id/edit_subscription_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so callers never have to null-check the
    // fields; the message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
