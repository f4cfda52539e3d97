/*
 * Reuses SubsidySchemeListUseCase unchanged and adds buildUseCase, a second entry point that
 * defers to the inherited execute with the same params.
 */
package usecase;

import accountrepository.AccountRepositoryImpl;

import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import io.reactivex.Observable;

/** The subsidy scheme list use case under the name the profile view model holds it by. */
public class TextBuilderHelper extends SubsidySchemeListUseCase {

    /**
     * Passes the repository up to SubsidySchemeListUseCase, which keeps it; this class holds no
     * state.
     */
    public TextBuilderHelper(AccountRepositoryImpl repository) {
        super(repository);
    }

    /** The same load as execute, under the name the profile view model calls. */
    public Observable<RestApiResponse<List<SubsidySchemeModel>>> buildUseCase(Object params) {
        return execute(params);
    }
}
