/*
 * Binds the two buttons of the Google Pay prompt to SetupGPayDefault's fields and routes their
 * clicks to clickSkipPayment and clicksetGpayDefault. The superclass constructor runs first and
 * binds the base activity's views.
 */
package com.landavo.base.v5.activity.payment;

import android.view.View;
import android.widget.Button;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetupGPayDefault_ViewBinding extends CabsBaseActivity_ViewBinding {
  private SetupGPayDefault target;

  private View skipView;

  private View defaultView;

  public SetupGPayDefault_ViewBinding(SetupGPayDefault target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.activity_addcard_confirm_button_skip, "field 'skip_btn' and method 'clickSkipPayment'");
    target.skip_btn = Utils.castView(view, R.id.activity_addcard_confirm_button_skip, "field 'skip_btn'", Button.class);
    skipView = view;
    // Clicks go through DebouncingOnClickListener, which calls b. target is captured here, so the handler refers to the
    // activity given to this constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSkipPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_addcard_confirm_button_default, "field 'default_btn' and method 'clicksetGpayDefault'");
    target.default_btn = Utils.castView(view, R.id.activity_addcard_confirm_button_default, "field 'default_btn'", Button.class);
    defaultView = view;
    // Uses the same debounced pattern as the skip button, so a quick double tap starts only one
    // card load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicksetGpayDefault();
      }
    });
  }
}
