package app.remote.usecases;

import com.landavo.base.v5.retrofit.RestApiResponse;

import app.api.AppApi2;

import java.util.ArrayList;

import io.reactivex.Observable;

import base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

public class SuburbsUseCase extends BaseRequest<RestApiResponse<ArrayList<String>>> {
    private final AppApi2 repository;

    public SuburbsUseCase(AppApi2 appApi2) {
        Intrinsics.checkNotNullParameter(appApi2, "appRepository");
        this.repository = appApi2;
    }

    /**
     * Accepts only an Integer id; any other type, or null, is treated as missing.
     */
    @Override
    protected Observable<RestApiResponse<ArrayList<String>>> buildObservable(Object id) {
        if (!(id instanceof Integer)) {
            id = null;
        }
        Integer id2 = (Integer) id;
        if (id2 == null) {
            // Fails before any request is built, so no call reaches the repository without an id.
            throw new IllegalArgumentException("Suburb ID should not be null");
        }

        int intValue = id2.intValue();
        // The id is unboxed and passed straight through as the lookup key for the suburb values.
        return this.repository.getLookupValues(intValue);
    }

    /**
     * The features switched on for a suburb, as the hail driver screen asks for them. A missing id
     * reaches the subscriber as an error instead of throwing at the caller.
     */
    public final Observable<RestApiResponse<ArrayList<String>>> fetchSuburb(Integer suburbId) {
        return Observable.defer(() -> execute(suburbId));
    }
}
