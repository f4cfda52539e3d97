package app.tripdetails;

import com.landavo.api.ro.BccBookingSummary;

import in.n0_2;

import un.l_2;

import vn.u_2;

/**
 * Accessibility select action for a trip row. It forwards the booking to onClickItem and always
 * returns TRUE.
 */
final class TripItemClickAction extends u_2<Boolean> implements un.a_2<Boolean> {
    final l_2<BccBookingSummary, n0_2> onClickItem;
    final BccBookingSummary booking;

    TripItemClickAction(l_2<? super BccBookingSummary, n0_2> onClickItem, BccBookingSummary booking) {
        super(0);
        this.onClickItem = (l_2<BccBookingSummary, n0_2>) onClickItem;
        this.booking = booking;
    }

    @Override
    public final Boolean invoke() {
        onClickItem.invoke(booking);
        return Boolean.TRUE;
    }
}
