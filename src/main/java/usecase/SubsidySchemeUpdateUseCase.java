/*
 * Sends the chosen subsidy schemes to the repository in one update call and returns its
 * Observable.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import java.util.List;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Saves the passenger's chosen subsidy schemes (a List of SubsidySchemeModel). */
@SuppressWarnings("unchecked")
public class SubsidySchemeUpdateUseCase extends BaseRequest<RestApiResponse<Object>> {
    private final AccountRepositoryImpl repository;

    public SubsidySchemeUpdateUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Object>> buildObservable(Object params) {
        // At run time the unchecked cast only checks that params is a List. Its elements are not
        // checked, so a wrong element type fails only where that element is used, and null passes
        // through.
        List<SubsidySchemeModel> schemes = (List<SubsidySchemeModel>) params;
        return this.repository.updateSubsidySchemes(schemes);
    }
}
