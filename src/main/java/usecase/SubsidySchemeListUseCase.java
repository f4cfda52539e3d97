/*
 * Loads the subsidy schemes from the repository; TextBuilderHelper extends it to add a second
 * entry point.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import java.util.List;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Loads the subsidy schemes the passenger can pick from; takes no parameters. */
public class SubsidySchemeListUseCase extends BaseRequest<RestApiResponse<List<SubsidySchemeModel>>> {
    private final AccountRepositoryImpl repository;

    /**
     * A null repository fails here at construction.
     */
    public SubsidySchemeListUseCase(AccountRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<List<SubsidySchemeModel>>> buildObservable(Object params) {

        // params is never read, so any value, null included, leads to the same repository call.
        return this.repository.getSubsidySchemes();
    }
}
