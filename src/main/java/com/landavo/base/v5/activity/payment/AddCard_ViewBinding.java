/*
 * Wires the AddCard screen's views to its fields and handlers on top of the base activity
 * bindings. The constructor finds each view by id, stores it on the activity, and attaches click
 * or focus listeners that forward to the activity's methods. Views that get listeners are also
 * kept here so unbind can detach them. unbind runs once: it nulls the activity's fields, removes
 * every listener it added, then releases the base bindings.
 */
package com.landavo.base.v5.activity.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.widget.CustomEditText;

public class AddCard_ViewBinding extends CabsBaseActivity_ViewBinding {
  private AddCard target;

  /**
   * This and the following view fields hold the same view objects that get listeners in the
   * constructor; they are used only so unbind can remove those listeners.
   */
  private View view7f0a00bc;

  private View view7f0a02b3;

  private View view7f0a02b5;

  private View view7f0a02b4;

  private View view7f0a02b6;

  private View view7f0a0149;

  private View view7f0a036b;

  public AddCard_ViewBinding(AddCard target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCard_ViewBinding(final AddCard target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type, so the
    // description string names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.activity_add_card_toolbar_skip_submit, "field 'addPaymentLater' and method 'doneClicked'");
    target.addPaymentLater = Utils.castView(view, R.id.activity_add_card_toolbar_skip_submit, "field 'addPaymentLater'", TextView.class);
    view7f0a00bc = view;
    // The debouncing listener collapses rapid repeated taps into a single doneClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_card_card_number, "field 'etCardNumber' and method 'cardNumberFocusChanged'");
    target.etCardNumber = Utils.castView(view, R.id.et_add_card_card_number, "field 'etCardNumber'", CustomEditText.class);
    view7f0a02b3 = view;
    // p1 is the view's new focus state, true on gaining focus and false on losing it, and is
    // passed straight to the activity.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.cardNumberFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_card_expiry, "field 'etExpiry' and method 'expiryFocusChanged'");
    target.etExpiry = Utils.castView(view, R.id.et_add_card_expiry, "field 'etExpiry'", CustomEditText.class);
    view7f0a02b5 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.expiryFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_card_cvv, "field 'etCvv' and method 'cvvFocusChanged'");
    target.etCvv = Utils.castView(view, R.id.et_add_card_cvv, "field 'etCvv'", CustomEditText.class);
    view7f0a02b4 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.cvvFocusChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_card_nickname, "field 'etCardNickname' and method 'nameFocusChanged'");
    target.etCardNickname = Utils.castView(view, R.id.et_add_card_nickname, "field 'etCardNickname'", CustomEditText.class);
    view7f0a02b6 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.nameFocusChanged(p1);
      }
    });
    // The five card-brand icons get no listeners, so they are bound by type only and are not kept
    // for unbind.
    target.iconCabcharge = Utils.findRequiredViewAsType(source, R.id.iv_add_card_cabcharge, "field 'iconCabcharge'", ImageView.class);
    target.iconVisa = Utils.findRequiredViewAsType(source, R.id.iv_add_card_visa, "field 'iconVisa'", ImageView.class);
    target.iconMastercard = Utils.findRequiredViewAsType(source, R.id.iv_add_card_mastercard, "field 'iconMastercard'", ImageView.class);
    target.iconAmex = Utils.findRequiredViewAsType(source, R.id.iv_add_card_amex, "field 'iconAmex'", ImageView.class);
    target.iconDiners = Utils.findRequiredViewAsType(source, R.id.iv_add_card_diners_club, "field 'iconDiners'", ImageView.class);
    // Tapping the scan icon calls clickScanCard through the same kind of debounced listener as the
    // skip button.
    view = Utils.findRequiredView(source, R.id.add_card_scan, "field 'cardScan' and method 'clickScanCard'");
    target.cardScan = Utils.castView(view, R.id.add_card_scan, "field 'cardScan'", ImageView.class);
    view7f0a0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScanCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cvv_information, "field 'cvvInfoIcon' and method 'cvvIconClicked'");
    target.cvvInfoIcon = Utils.castView(view, R.id.iv_cvv_information, "field 'cvvInfoIcon'", ImageView.class);
    view7f0a036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvvIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of touching stale views.
    this.target = null;

    target.addPaymentLater = null;
    target.etCardNumber = null;
    target.etExpiry = null;
    target.etCvv = null;
    target.etCardNickname = null;
    target.iconCabcharge = null;
    target.iconVisa = null;
    target.iconMastercard = null;
    target.iconAmex = null;
    target.iconDiners = null;
    target.cardScan = null;
    target.cvvInfoIcon = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity, which they capture as target.
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a02b3.setOnFocusChangeListener(null);
    view7f0a02b3 = null;
    view7f0a02b5.setOnFocusChangeListener(null);
    view7f0a02b5 = null;
    view7f0a02b4.setOnFocusChangeListener(null);
    view7f0a02b4 = null;
    view7f0a02b6.setOnFocusChangeListener(null);
    view7f0a02b6 = null;
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    view7f0a036b.setOnClickListener(null);
    view7f0a036b = null;

    // Called last so the base bindings are released after this screen's own bindings.
    super.unbind();
  }
}
