/*
 * Connects a PaymentCardListActivity to its layout. The constructor looks up each required view by
 * ID under a root view and stores it in the activity's fields. It also routes clicks on the skip
 * and call-us text views to the activity's skipClicked and call_us_Clicked methods. The two
 * clickable views are kept here so unbind can detach their listeners. Unbind then clears every
 * field it set and hands over to the base binding, and it may run only once.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public final class PaymentCardListActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  private PaymentCardListActivity target;

  private View view7f0a00d4;

  private View view7f0a01ac;

  public PaymentCardListActivity_ViewBinding(PaymentCardListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCardListActivity_ViewBinding(final PaymentCardListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.fabAddNew = Utils.findRequiredViewAsType(source, R.id.fab_add_new, "field 'fabAddNew'", Button.class);
    View view;
    // findRequiredView throws if the ID is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.activity_card_list_toolbar_skip_submit, "field 'activity_card_list_toolbar_skip_submit' and method 'skipClicked'");
    target.activity_card_list_toolbar_skip_submit = Utils.castView(view, R.id.activity_card_list_toolbar_skip_submit, "field 'activity_card_list_toolbar_skip_submit'", TextView.class);
    view7f0a00d4 = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_us_payment, "field 'call_us_payment' and method 'call_us_Clicked'");
    target.call_us_payment = Utils.castView(view, R.id.call_us_payment, "field 'call_us_payment'", TextView.class);
    view7f0a01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call_us_Clicked();
      }
    });
    target.call_us_payment_linear = Utils.findRequiredViewAsType(source, R.id.call_us_payment_linear, "field 'call_us_payment_linear'", LinearLayout.class);
    target.in_app_payment_linear = Utils.findRequiredViewAsType(source, R.id.in_app_payment_linear, "field 'in_app_payment_linear'", LinearLayout.class);
    target.topHeading_textView = Utils.findRequiredViewAsType(source, R.id.default_card_notes, "field 'topHeading_textView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentCardListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAddNew = null;
    target.activity_card_list_toolbar_skip_submit = null;
    target.call_us_payment = null;
    target.call_us_payment_linear = null;
    target.in_app_payment_linear = null;
    target.topHeading_textView = null;

    view7f0a00d4.setOnClickListener(null);
    view7f0a00d4 = null;
    view7f0a01ac.setOnClickListener(null);
    view7f0a01ac = null;

    super.unbind();
  }
}
