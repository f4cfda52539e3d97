/*
 * Reads a digital customer and a digital product from a parameter map and returns the pass
 * repository's Observable of the card to display for that pair. A parameter that is not a map, or
 * an entry that is missing or of the wrong type, throws IllegalArgumentException before the
 * repository is called.
 */
package pass.usecase;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.pass.DigitalCustomer;

import java.util.Map;

import io.reactivex.Observable;

import repository.PassRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseRequest;

public class CardToDisplayUseCase extends BaseRequest<RestApiResponse<CardToDisplay>> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    private final PassRepository repository;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public CardToDisplayUseCase(PassRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override // base.BaseRequest
    protected Observable<RestApiResponse<CardToDisplay>> a(Object params) {
        // A non-map argument becomes null instead of causing a ClassCastException, and it then
        // fails the customer check below.
        Map map = params instanceof Map ? (Map) params : null;
        Object customerValue = map != null ? map.get("customer_key") : null;
        if (!(customerValue instanceof DigitalCustomer)) {
            customerValue = null;
        }
        DigitalCustomer digitalCustomer = (DigitalCustomer) customerValue;
        if (digitalCustomer == null) {
            throw new IllegalArgumentException("Customer cannot be null");
        }
        // The map is non-null here, because a null map leaves the customer null and has already
        // thrown.
        Object productValue = map.get("product_key");
        if (!(productValue instanceof DigitalProduct)) {
            productValue = null;
        }
        DigitalProduct digitalProduct = (DigitalProduct) productValue;
        if (digitalProduct == null) {
            throw new IllegalArgumentException("Product cannot be null");
        }
        return this.repository.F(digitalCustomer, digitalProduct);
    }
}
