/*
 * Builds a ValidateRequest from three string entries of a parameter map (identifier, product type
 * and method) and returns the pass repository's validation Observable for it. The entries are
 * checked in that order. A missing, null or non-String entry throws IllegalArgumentException, so
 * the repository is never called with partial data.
 */
package pass.usecase;

import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.pass.ValidateRequest;

import java.util.Map;

import io.reactivex.Observable;

import repository.PassRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import base.BaseRequest;

public class PassValidationUseCase extends BaseRequest<RestApiResponse<DigitalProduct>> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE = 8;
    private final PassRepository passRepository;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public PassValidationUseCase(PassRepository passRepository) {
        Intrinsics.checkNotNullParameter(passRepository, "passRepository");
        this.passRepository = passRepository;
    }

    @Override // base.BaseRequest
    protected Observable<RestApiResponse<DigitalProduct>> a(Object params) {
        // This stays null unless the method entry is a String, and the null check below turns that
        // case into an error.
        String pathMethod = null;
        Map map = params instanceof Map ? (Map) params : null;
        Object identifierValue = map != null ? map.get("identifier_key") : null;
        if (!(identifierValue instanceof String)) {
            identifierValue = null;
        }
        String identifier = (String) identifierValue;
        if (identifier == null) {
            throw new IllegalArgumentException("Identifier cannot be null");
        }
        // The map is non-null here, because a null map leaves the identifier null and has already
        // thrown.
        Object productTypeValue = map.get("product_type_key");
        if (!(productTypeValue instanceof String)) {
            productTypeValue = null;
        }
        String productType = (String) productTypeValue;
        if (productType == null) {
            throw new IllegalArgumentException("Product type cannot be null");
        }
        Object methodValue = map.get("method_key");
        if (methodValue instanceof String) {
            pathMethod = (String) methodValue;
        }
        String method = pathMethod;
        if (method == null) {
            throw new IllegalArgumentException("Method cannot be null");
        }
        // The constructor takes the method, product type and identifier, the reverse of the order
        // they were read. For example, identifier "A1", type "T" and method "M" give
        // ValidateRequest("M", "T", "A1").
        ValidateRequest validateRequest = new ValidateRequest(method, productType, identifier);
        return this.passRepository.validate(validateRequest);
    }
}
