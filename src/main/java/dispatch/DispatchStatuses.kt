package dispatch

import com.landavo.api.global.DispatchStatus

/**
 * The dispatch statuses of a booking that is still under way: not yet dispatched, being
 * dispatched, or with a car on its way or the passenger on board.
 */
fun activeBookingStatuses(): Set<DispatchStatus> = setOf(
    DispatchStatus.NOT_DISPATCHED,
    DispatchStatus.DISPATCHING,
    DispatchStatus.ASSIGNED,
    DispatchStatus.ACKNOWLEDGED,
    DispatchStatus.ACCEPTED,
    DispatchStatus.PICKED_UP,
    DispatchStatus.REJECT,
    DispatchStatus.RECALL,
    DispatchStatus.PENDING_PRICE,
)
