/*
 * Unlike the other booking use cases, it takes the BookingRepository interface, so any
 * implementation can back it; everything else is FareEstimateRequest's.
 */
package bookingusecase;

import app.booking.request.FareEstimateRequest;

import data.BookingRepository;

/**
 * The fare estimate that comes before a booking is made: the street-hail screen asks it for the
 * fixed fares of the hailed trip (see FareEstimateRequest for the parameters it reads).
 */
public class CreateBookingUseCase extends FareEstimateRequest {

    public CreateBookingUseCase(BookingRepository repository) {
        super(repository);
    }
}
