/*
 * Binds a card list row holder to its row view. The constructor finds each required view by ID
 * under the source view and stores it in the holder's fields, and unbind nulls those same fields
 * so the holder drops its view references. Any ID missing from the source makes the constructor
 * throw, with the quoted field name in the message.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;

public class PaymentCardListRVAdapter$CardListHolder_ViewBinding implements Unbinder {
  private PaymentCardListRVAdapter.CardListHolder target;

  @UiThread
  public PaymentCardListRVAdapter$CardListHolder_ViewBinding(
      PaymentCardListRVAdapter.CardListHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's type against the given class, so a layout whose view has
    // another type fails here rather than on first use.
    target.paymentListCardView = Utils.findRequiredViewAsType(source, R.id.payment_card_list_card_view, "field 'paymentListCardView'", CardView.class);
    target.itemCardIcon = Utils.findRequiredViewAsType(source, R.id.card_list_row_icon, "field 'itemCardIcon'", ImageView.class);
    target.ivIconExclamation = Utils.findRequiredViewAsType(source, R.id.iv_icon_exclamation, "field 'ivIconExclamation'", ImageView.class);
    target.itemCardName = Utils.findRequiredViewAsType(source, R.id.card_list_row_name, "field 'itemCardName'", TextView.class);
    target.itemCardNumber = Utils.findRequiredViewAsType(source, R.id.card_list_row_number, "field 'itemCardNumber'", TextView.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.card_default_text, "field 'defaultText'", LinearLayout.class);
    target.cardListPanel = Utils.findRequiredViewAsType(source, R.id.card_list_panel, "field 'cardListPanel'", LinearLayout.class);
    target.cardOption = Utils.findRequiredViewAsType(source, R.id.card_list_option, "field 'cardOption'", TextView.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.card_list_row_expiry, "field 'expiryDate'", TextView.class);
    // The separator is kept as a plain View, so no type check is made.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCardListRVAdapter.CardListHolder target = this.target;
    // Clearing this.target first means a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentListCardView = null;
    target.itemCardIcon = null;
    target.ivIconExclamation = null;
    target.itemCardName = null;
    target.itemCardNumber = null;
    target.defaultText = null;
    target.cardListPanel = null;
    target.cardOption = null;
    target.expiryDate = null;
    target.separator = null;
  }
}
