/*
 * Gives typed access to the four child views of the credit_cards_item layout. inflate builds the
 * layout and passes its root to bind, which finds the expiration date, number, picture and remove
 * views by id and hands them to the private constructor. Any absent view makes bind throw, so a
 * returned binding holds all four.
 */
package com.dalsadex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsadex.ui.R;

public final class CreditCardsItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creditCardsItemExpirationDate;

  @NonNull
  public final TextView creditCardsItemNumber;

  @NonNull
  public final ImageView creditCardsItemPic;

  @NonNull
  public final ImageButton creditCardsItemRemove;

  private CreditCardsItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView creditCardsItemExpirationDate, @NonNull TextView creditCardsItemNumber,
      @NonNull ImageView creditCardsItemPic, @NonNull ImageButton creditCardsItemRemove) {
    this.rootView = rootView;
    this.creditCardsItemExpirationDate = creditCardsItemExpirationDate;
    this.creditCardsItemNumber = creditCardsItemNumber;
    this.creditCardsItemPic = creditCardsItemPic;
    this.creditCardsItemRemove = creditCardsItemRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item's own root as the return value; attachment,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name below.
    int id;
    // Lookups run in field order; if the number view is absent, id still holds
    // R.id.credit_cards_item_number when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.credit_cards_item_expiration_date;
      TextView creditCardsItemExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemExpirationDate == null) {
        break missingId;
      }

      id = R.id.credit_cards_item_number;
      TextView creditCardsItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemNumber == null) {
        break missingId;
      }

      id = R.id.credit_cards_item_pic;
      ImageView creditCardsItemPic = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemPic == null) {
        break missingId;
      }

      id = R.id.credit_cards_item_remove;
      ImageButton creditCardsItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (creditCardsItemRemove == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, but only after all
      // four children were found.
      return new CreditCardsItemBinding((FrameLayout) rootView, creditCardsItemExpirationDate,
          creditCardsItemNumber, creditCardsItemPic, creditCardsItemRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
