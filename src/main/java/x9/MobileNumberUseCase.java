/*
 * Reads two String values from a parameter map, hands them to
 * AccountRepositoryImpl.validatePhoneNumber, and returns the repository's Observable as it is.
 */
package x9;

import accountrepository.AccountRepositoryImpl;

import com.landavo.api.ro.PhoneNumber;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks a phone number, given under "mobile_number_key" with its two-letter region under
 * "region_name_key"; answers the number as the server reads it.
 */
public class MobileNumberUseCase extends BaseRequest<RestApiResponse<PhoneNumber>> {
    private final AccountRepositoryImpl repository;

    public MobileNumberUseCase(AccountRepositoryImpl repository) {
        // Fails at construction on a null repository, rather than later on first use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<PhoneNumber>> buildObservable(Object params) {
        // params must be a Map, or the cast throws ClassCastException. An absent key passes null
        // on, and a value that is not a String throws on its cast.
        Map map = (Map) params;
        return this.repository.validatePhoneNumber((String) map.get("mobile_number_key"), (String) map.get("region_name_key"));
    }
}
