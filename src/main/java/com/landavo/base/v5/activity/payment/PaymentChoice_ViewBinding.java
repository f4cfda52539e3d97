/*
 * Connects three PaymentChoice views to its fields and wires each to a click method through a
 * DebouncingOnClickListener. Each view is also kept in a field so unbind can detach its listener.
 * unbind clears the target's fields and the listeners, then lets the base class clear its own
 * bindings.
 */
package com.landavo.base.v5.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class PaymentChoice_ViewBinding extends CabsBaseActivity_ViewBinding {
  /**
   * Set to null by unbind. A null value means the bindings are already cleared.
   */
  private PaymentChoice target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View gpayClickSource;
  private View addCreditClickSource;
  private View skipCardClickSource;

  public PaymentChoice_ViewBinding(PaymentChoice target) {
    // Uses the window's decor view as the root, so views are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentChoice_ViewBinding(final PaymentChoice target, View source) {
    // The base class binds its own views before this class binds the PaymentChoice ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.activity_payment_choice_use_gpay, "field 'use_gpay' and method 'setupGPayDefault'");
    target.use_gpay = Utils.castView(view, R.id.activity_payment_choice_use_gpay, "field 'use_gpay'", Button.class);
    gpayClickSource = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // calls setupGPayDefault once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setupGPayDefault();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_payment_choice_add_card, "field 'add_credit' and method 'addCreditCard'");
    target.add_credit = Utils.castView(view, R.id.activity_payment_choice_add_card, "field 'add_credit'", Button.class);
    addCreditClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCreditCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_payment_choice_toolbar_skip_submit, "field 'skip_card' and method 'doneClicked'");
    target.skip_card = Utils.castView(view, R.id.activity_payment_choice_toolbar_skip_submit, "field 'skip_card'", TextView.class);
    skipCardClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentChoice target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.use_gpay = null;
    target.add_credit = null;
    target.skip_card = null;

    // Removing each listener frees the anonymous listener that holds a reference to the activity.
    gpayClickSource.setOnClickListener(null);
    gpayClickSource = null;
    addCreditClickSource.setOnClickListener(null);
    addCreditClickSource = null;
    skipCardClickSource.setOnClickListener(null);
    skipCardClickSource = null;

    super.unbind();
  }
}
