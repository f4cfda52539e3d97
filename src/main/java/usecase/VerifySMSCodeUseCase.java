/*
 * Builds a VerifyCodeRequest from a map parameter and sends it through the repository to check the
 * entered code.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.account.VerifyCodeRequest;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the code under "verification_code" against the one sent to "phone_number" (region
 * "iso_region").
 */
public class VerifySMSCodeUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    public VerifySMSCodeUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        Map map = (Map) params;
        // Strings are cast directly, so a missing one passes null and a non-String value throws
        // ClassCastException. The coordinates go through VerifyMobileNumberUseCase.doubleOf, so a
        // missing or non-numeric one becomes 0.0.
        return this.repository.checkVerificationCode(new VerifyCodeRequest((String) map.get("phone_number"),
                (String) map.get("iso_region"), (String) map.get("verification_code"),
                VerifyMobileNumberUseCase.doubleOf(map.get("latitude")), VerifyMobileNumberUseCase.doubleOf(map.get("longitude"))));
    }
}
