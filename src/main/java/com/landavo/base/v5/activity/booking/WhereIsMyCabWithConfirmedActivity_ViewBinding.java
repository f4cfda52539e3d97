/*
 * Connects fields of WhereIsMyCabWithConfirmedActivity to views in its layout through Butter
 * Knife's Utils, and clears them again on unbind. The base class binding runs first through
 * super(target, source), and then this class assigns its eleven fields. unbind nulls those fields
 * before handing over to the base class, and it works only once per binding.
 */
package com.landavo.base.v5.activity.booking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.landavo.base.v5.view.TouchControlView;

public class WhereIsMyCabWithConfirmedActivity_ViewBinding extends CabsBaseActivity_ViewBinding {
  /**
   * The activity whose fields are bound; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private WhereIsMyCabWithConfirmedActivity target;

  /**
   * Uses the window's decor view as the root to search for views.
   */
  public WhereIsMyCabWithConfirmedActivity_ViewBinding(WhereIsMyCabWithConfirmedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WhereIsMyCabWithConfirmedActivity_ViewBinding(WhereIsMyCabWithConfirmedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the named class;
    // the quoted text names the field in that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_root, "field 'rootLayout'", OuterLayout.class);
    target.mapTinter = Utils.findRequiredViewAsType(source, R.id.map_tinter, "field 'mapTinter'", TouchControlView.class);
    target.textViewDriverNote = Utils.findRequiredViewAsType(source, R.id.textViewDriverNote, "field 'textViewDriverNote'", TextView.class);
    target.bookingDetailsCabTitle = Utils.findRequiredViewAsType(source, R.id.n_my_booking_details_cab_title, "field 'bookingDetailsCabTitle'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'chevron'", ImageView.class);
    target.paymentOptionLabel = Utils.findRequiredViewAsType(source, R.id.paymentOptionLabel, "field 'paymentOptionLabel'", TextView.class);
    target.nMyBookingDetailsPaymentText = Utils.findRequiredViewAsType(source, R.id.n_my_booking_details_payment_text, "field 'nMyBookingDetailsPaymentText'", TextView.class);
    target.cvvInfoButton = Utils.findRequiredViewAsType(source, R.id.iv_cvv_information_tss, "field 'cvvInfoButton'", ImageView.class);
    target.callText = Utils.findRequiredViewAsType(source, R.id.callText, "field 'callText'", TextView.class);
    target.markerLayoutImage = Utils.findRequiredViewAsType(source, R.id.markerA, "field 'markerLayoutImage'", RelativeLayout.class);
    target.n_my_booking_payment_message_textview = Utils.findRequiredViewAsType(source, R.id.n_my_booking_payment_message_textview, "field 'n_my_booking_payment_message_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    WhereIsMyCabWithConfirmedActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.mapTinter = null;
    target.textViewDriverNote = null;
    target.bookingDetailsCabTitle = null;
    target.chevron = null;
    target.paymentOptionLabel = null;
    target.nMyBookingDetailsPaymentText = null;
    target.cvvInfoButton = null;
    target.callText = null;
    target.markerLayoutImage = null;
    target.n_my_booking_payment_message_textview = null;

    // The base class clears its own bindings after this class's fields are released.
    super.unbind();
  }
}
