/*
 * Forwards the BookingRepositoryImpl to DiscountCodeRequest and adds no behaviour, so the check
 * runs exactly as the parent's does.
 */
package bookingusecase;

import app.booking.request.DiscountCodeRequest;

import bookingrepository.BookingRepositoryImpl;

/**
 * The graph's name for the promo-code check (the promo-code page's and the home screen's): the
 * backend says whether a code applies, and why not.
 */
public class PromoCodeUseCase extends DiscountCodeRequest {
    public PromoCodeUseCase(BookingRepositoryImpl repository) {
        super(repository);
    }
}
