/*
 * Final and stateless: it only hands the BookingRepository to RatingSubmitRequest, so the rating
 * request runs entirely as that class defines it.
 */
package bookingusecase;

import app.booking.request.RatingSubmitRequest;
import data.BookingRepository;

/**
 * Saves the passenger's rating of a finished booking: the rating request under the name the graph
 * gives it.
 */
public final class RateBookingUseCase extends RatingSubmitRequest {

    public RateBookingUseCase(BookingRepository repository) {
        super(repository);
    }
}
