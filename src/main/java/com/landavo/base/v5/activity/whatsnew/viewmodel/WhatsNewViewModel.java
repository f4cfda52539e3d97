/*
 * Turns choices on a what's-new screen into view states: an id is mapped to a payment category and
 * then to content shown as ItemSelected, while picking a ride type marks it seen in the shared
 * WhatsNewManager and then emits Close.
 */
package com.landavo.base.v5.activity.whatsnew.viewmodel;

import state.WhatsNewState;

import com.landavo.base.v5.activity.booking.homescreen.RideType;
import com.landavo.base.v5.activity.booking.homescreen.WhatsNewManager;
import com.landavo.base.v5.activity.whatsnew.PaymentCategory;
import com.landavo.base.v5.activity.whatsnew.WhatsNewContent;
import com.landavo.base.v5.base.BaseViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class WhatsNewViewModel extends BaseViewModel2<WhatsNewState> {
    public void onWhatsNewIdSelected(Integer id) {
        final PaymentCategory category = PaymentCategory.Companion.fromCategoryCode(id);
        final WhatsNewContent content = WhatsNewContent.Companion.fromPaymentCategory(category);
        // When the id leads to no content, no state is emitted and the screen stays as it is.
        if (content != null) updateView(new WhatsNewState.ItemSelected(content));
    }

    public void onTypeSelected(RideType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        WhatsNewManager.Companion.getInstanceLazy().markSeen(type);

        updateView(WhatsNewState.Close.INSTANCE);
    }
}
