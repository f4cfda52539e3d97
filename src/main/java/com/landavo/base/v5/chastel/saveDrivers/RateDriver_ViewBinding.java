/*
 * Looks up each of RateDriver's seven bound views by ID in a source view and assigns it to the
 * matching field. A lookup fails with the quoted field name when the view is missing or has the
 * wrong type. unbind clears those fields and then the superclass bindings.
 */
package com.landavo.base.v5.chastel.saveDrivers;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class RateDriver_ViewBinding extends CabsBaseActivity_ViewBinding {
    private RateDriver target;

    /**
     * Uses the activity window's decor view as the root for the lookups.
     */
    public RateDriver_ViewBinding(RateDriver target) {
        this(target, target.getWindow().getDecorView());
    }

    public RateDriver_ViewBinding(RateDriver target, View source) {
        super(target, source);

        this.target = target;

        target.ratingBar = Utils.findRequiredViewAsType(source,  R.id.act_bkg_summary_rb_driver_rating, "field 'ratingBar'", RatingBar.class);
        target.rating_title = Utils.findRequiredViewAsType(source,  R.id.activity_rate_driver_rating_title, "field 'rating_title'", TextView.class);
        target.activity_rate_driver_submit = Utils.findRequiredViewAsType(source,  R.id.activity_rate_driver_submit, "field 'activity_rate_driver_submit'", Button.class);
        target.driverAvatar = Utils.findRequiredViewAsType(source,  R.id.act_bkg_summary_driver_iv_avatar, "field 'driverAvatar'", ImageView.class);
        target.driverName = Utils.findRequiredViewAsType(source,  R.id.driverName, "field 'driverName'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source,  R.id.act_bkg_summary_tv_to, "field 'address'", TextView.class);
        target.mainroot = Utils.findRequiredViewAsType(source,  R.id.mainroot_rate_driver_linear, "field 'mainroot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RateDriver target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views before the superclass
        // clears its own bindings.
        target.ratingBar = null;
        target.rating_title = null;
        target.activity_rate_driver_submit = null;
        target.driverAvatar = null;
        target.driverName = null;
        target.address = null;
        target.mainroot = null;

        super.unbind();
    }
}
