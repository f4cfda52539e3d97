/*
 * Reads the first and last name from a map parameter and sends both to the repository in one
 * update call.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Sets the passenger's name, given under "first_name_key" and "last_name_key"; answers the user. */
public class UpdateContactNameUseCase extends BaseRequest<RestApiResponse<BccUserV2>> {
    private final AccountRepositoryImpl repository;

    public UpdateContactNameUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<BccUserV2>> buildObservable(Object params) {
        // A non-Map parameter throws ClassCastException. A missing key passes null, and a value
        // that is not a String throws ClassCastException at its cast.
        Map map = (Map) params;
        return this.repository.updateContactName((String) map.get("first_name_key"), (String) map.get("last_name_key"));
    }
}
