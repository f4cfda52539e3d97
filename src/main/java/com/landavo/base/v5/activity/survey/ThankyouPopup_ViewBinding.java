/*
 * Assigns ThankyouPopup's confirmation text view from the source view by id, after the base class
 * binding has run; ButterKnife.bind in the activity reaches this class by its name.
 */
package com.landavo.base.v5.activity.survey;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;
import com.cabs.R;

public class ThankyouPopup_ViewBinding extends CabsBaseActivity_ViewBinding {
    private ThankyouPopup target;

    public ThankyouPopup_ViewBinding(ThankyouPopup target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the id is missing or is not a TextView, and the quoted field name appears in
        // that error.
        target.confirmationMessage_textView_thanks = Utils.findRequiredViewAsType(source, R.id.confirmationMessage_textView_thanks, "field 'confirmationMessage_textView_thanks'", TextView.class);
    }
}
