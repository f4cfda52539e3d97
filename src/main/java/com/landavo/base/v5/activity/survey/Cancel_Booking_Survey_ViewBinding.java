/*
 * Connects the activity's @BindView fields to views, in ButterKnife's generated style. The
 * constructor chains to CabsBaseActivity_ViewBinding for the base fields, then looks up each field
 * in the source view. By default the source is the window's decor view. Utils.findRequired* throws
 * when a view is missing or has the wrong type, and the quoted field name goes into that message.
 * unbind nulls the same fields, and a second call throws.
 */
package com.landavo.base.v5.activity.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.landavo.base.v5.R;
import com.landavo.base.v5.base.CabsBaseActivity_ViewBinding;

public class Cancel_Booking_Survey_ViewBinding extends CabsBaseActivity_ViewBinding{

    private Cancel_Booking_Survey target;

    public Cancel_Booking_Survey_ViewBinding(Cancel_Booking_Survey target)
    {
        // With no source given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public Cancel_Booking_Survey_ViewBinding(Cancel_Booking_Survey target, View source)
    {

        // The base class binds its own fields before this class binds the activity's.
        super(target, source);

        // The target is kept so unbind can null exactly these fields later.
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_drivers, "field 'toolbar'", Toolbar.class);
        target.activity_view_drivers_not_present = Utils.findRequiredViewAsType(source, R.id.activity_view_drivers_not_present, "field 'activity_view_drivers_not_present'", LinearLayout.class);
        target.activity_view_driver_add_driver_progress = Utils.findRequiredViewAsType(source, R.id.activity_view_driver_add_driver_progress, "field 'activity_view_driver_add_driver_progress'", ProgressBar.class);
        target.activity_view_drivers_present = Utils.findRequiredViewAsType(source, R.id.activity_view_drivers_present, "field 'activity_view_drivers_present'", LinearLayout.class);
        // Plain findRequiredView is used where the field type is View, so no cast check is needed.
        target.activity_add_view_drivers_view = Utils.findRequiredView(source, R.id.activity_add_view_drivers_view, "field 'activity_add_view_drivers_view'");
        target.activity_add_view_drivers_not_view = Utils.findRequiredView(source, R.id.activity_add_view_drivers_not_view, "field 'activity_add_view_drivers_not_view'");
        target.activity_cancel_survey_cross = Utils.findRequiredViewAsType(source, R.id.activity_cancel_survey_cross, "field 'activity_cancel_survey_cross'", ImageView.class);
    }

    @Override
    public void unbind(){

        Cancel_Booking_Survey target = this.target;

        // A cleared target means unbind already ran; a second call throws IllegalStateException.
        if (target == null) {

            throw new IllegalStateException("Bindings already cleared.");

        }

        // Cleared before the fields, so any later unbind call takes the throwing branch.
        this.target = null;

        target.toolbar = null;
        target.activity_view_drivers_not_present = null;
        target.activity_view_driver_add_driver_progress = null;
        target.activity_view_drivers_present = null;
        target.activity_add_view_drivers_view = null;
        target.activity_add_view_drivers_not_view = null;
        target.activity_cancel_survey_cross = null;



        // The base class clears its own bindings last, after this class's fields are nulled.
        super.unbind();

    }
}
