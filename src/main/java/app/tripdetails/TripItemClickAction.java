/*
 * Accessibility click action for a trip row. It passes the captured booking to the row's click
 * callback and returns true, which tells the semantics framework the action was handled. TripItem
 * attaches it through SemanticsPropertiesKt.onClick, labeled with the select hint.
 */
package app.tripdetails;

import com.landavo.api.ro.BccBookingSummary;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class TripItemClickAction extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    final Function1<BccBookingSummary, Unit> onClickItem;
    final BccBookingSummary booking;

    TripItemClickAction(Function1<? super BccBookingSummary, Unit> onClickItem, BccBookingSummary booking) {
        super(0);
        this.onClickItem = (Function1<BccBookingSummary, Unit>) onClickItem;
        this.booking = booking;
    }

    @Override
    public final Boolean invoke() {
        onClickItem.invoke(booking);
        return Boolean.TRUE;
    }
}
