/*
 * Callback given to the taxi subsidy screen's info dialog; when invoked it reaches the information
 * icon through the activity's view binding, requests accessibility focus on it and returns Unit.
 */
package com.landavo.base.v5.activity.user.update;

import android.widget.ImageView;

import accessibility.ViewHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InformationTooltipAction extends Lambda implements Function0 {
    final TaxiSubsidySchemeActivity activity;

    InformationTooltipAction(TaxiSubsidySchemeActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ImageView imageView = TaxiSubsidySchemeActivity.access$getViewBinding(this.activity).ivTssInformation;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewBinding.ivTssInformation");
        // Moves screen-reader focus back to the icon whose tap can open the dialog.
        ViewHelper.requestAccessibilityFocus(imageView);
    }
}
