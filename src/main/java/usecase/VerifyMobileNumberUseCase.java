/*
 * Builds a VerifyNumberRequest from a map parameter and sends it through the repository. doubleOf,
 * which VerifySMSCodeUseCase also uses, turns the coordinate entries into doubles.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.account.VerifyNumberRequest;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a verification code by SMS to the number under "phone_number" (region "iso_region"),
 * telling the server where the passenger is ("latitude", "longitude").
 */
public class VerifyMobileNumberUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    public VerifyMobileNumberUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        Map map = (Map) params;
        return this.repository.sendVerificationCode(new VerifyNumberRequest((String) map.get("phone_number"),
                (String) map.get("iso_region"), doubleOf(map.get("latitude")), doubleOf(map.get("longitude"))));
    }

    /**
     * Accepts any Number, so an Integer 5 gives 5.0. A missing entry, null or a String such as "5"
     * gives 0.0 rather than failing. It is package-private so the SMS code check can reuse it.
     */
    static double doubleOf(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }
}
