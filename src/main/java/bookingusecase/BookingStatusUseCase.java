/*
 * Only passes the BookingRepositoryImpl to GetBookingRequest; how the id is read and the call is
 * made is all the parent's.
 */
package bookingusecase;

import app.booking.request.GetBookingRequest;
import bookingrepository.BookingRepositoryImpl;

/**
 * One booking in full, with its dispatch status, by booking id (a Long parameter).
 */
public class BookingStatusUseCase extends GetBookingRequest {

    public BookingStatusUseCase(BookingRepositoryImpl repository) {
        super(repository);
    }
}
