/*
 * Copies the seven panel-geometry dimensions OuterLayout drags with from resources into its
 * fields, in pixels as getDimension returns them.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.cabs.R;

public class OuterLayout_ViewBinding implements Unbinder {

    public OuterLayout_ViewBinding(OuterLayout target, Context context) {
        Resources res = context.getResources();
        target.bottomGapHeight = res
                .getDimension(R.dimen.confirm_booking_layout_bottom_gap);
        target.transparentLayoutHeight = res
                .getDimension(R.dimen.confirm_booking_layout_transparent);
        target.titlePanelHeight = res
                .getDimension(R.dimen.confirm_booking_layout_title);
        target.progressBarHeight = res
                .getDimension(R.dimen.confirm_booking_layout_progress_bar);
        target.infoPanelHeight = res
                .getDimension(R.dimen.confirm_booking_layout_info_panel);
        target.topMarginHeight = res
                .getDimension(R.dimen.confirm_booking_layout_margin_top);
        target.nippleHeight = res
                .getDimension(R.dimen.confirm_booking_detail_nipple_height);
    }

    /**
     * @param target The view that need to be injected
     * @deprecated Use {@link #OuterLayout_ViewBinding(OuterLayout, Context)} for direct creation.
     */
    @Deprecated
    public OuterLayout_ViewBinding(OuterLayout target, View view) {
        // ButterKnife.bind(view) looks up this View-taking form; it reads the view's context and
        // delegates to the Context constructor.
        this(target, view.getContext());
    }

    /**
     * Only float fields were assigned, so unbind has nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
