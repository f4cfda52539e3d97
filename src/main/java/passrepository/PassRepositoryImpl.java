/*
 * Implements PassRepository by calling PassApiService and passing each reply through
 * BaseRepository's fromPassResult, so callers get RestApiResponse observables. F registers a
 * digital product for a customer, and validate checks a ValidateRequest.
 */
package passrepository;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.pass.DigitalCustomer;
import com.landavo.base.v5.retrofit.pass.PassApiService;
import com.landavo.base.v5.retrofit.pass.ProductRegistration;
import com.landavo.base.v5.retrofit.pass.ValidateRequest;

import io.reactivex.Observable;

import repository.PassRepository;

/**
 * The pass repository over the card-registration (Pass) service; its replies come in the pass
 * envelope, unwrapped by BaseRepository.
 */
public final class PassRepositoryImpl extends BaseRepository implements PassRepository {

    private final PassApiService passApiService;

    public PassRepositoryImpl(PassApiService passApiService) {
        this.passApiService = passApiService;
    }

    @Override
    public Observable<RestApiResponse<CardToDisplay>> F(DigitalCustomer customer, DigitalProduct product) {
        // The customer's id is the first argument, and the same customer together with the product
        // builds the registration body.
        return fromPassResult(passApiService.registerProduct(customer.getCustId(), new ProductRegistration(customer, product)));
    }

    @Override
    public Observable<RestApiResponse<DigitalProduct>> validate(ValidateRequest request) {
        return fromPassResult(passApiService.validate(request));
    }
}
