/*
 * Checks a discount code with the backend. buildObservable accepts only a String param and hands
 * it to the repository's verifyDiscountCode, while verify gives callers a typed way in through the
 * base class's execute.
 */
package app.booking.request;

import com.landavo.api.newmodels.PromoDetail;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.Observable;

import base.BaseRequest;

import data.BookingRepository;

public class DiscountCodeRequest extends BaseRequest<RestApiResponse<PromoDetail>> {
    private final BookingRepository repository;

    public DiscountCodeRequest(BookingRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<PromoDetail>> buildObservable(Object param) {
        // A param that is not a String, such as a Long or null, leaves code null. It then reaches
        // the throw below rather than producing an error Observable.
        String code = null;
        if (param instanceof String) {
            code = (String) param;
        }
        if (code != null) {
            return this.repository.verifyDiscountCode(code);
        }
        throw new IllegalArgumentException("Discount Code should not be null");
    }

    /**
     * The promo-code page's call: the code's promo, or the backend's reason it does not apply.
     */
    public Observable<RestApiResponse<PromoDetail>> verify(String code) {
        return execute(code);
    }
}
