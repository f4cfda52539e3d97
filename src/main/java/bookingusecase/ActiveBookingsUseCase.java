/*
 * Adds nothing to BookingSummariesRequest: the constructor only hands it the concrete
 * BookingRepositoryImpl, so all request behaviour is the parent's.
 */
package bookingusecase;

import app.booking.request.BookingSummariesRequest;
import bookingrepository.BookingRepositoryImpl;

/**
 * The passenger's active booking summaries (sign-in and splash look for a booking to resume).
 */
public class ActiveBookingsUseCase extends BookingSummariesRequest {

    public ActiveBookingsUseCase(BookingRepositoryImpl repository) {
        super(repository);
    }
}
