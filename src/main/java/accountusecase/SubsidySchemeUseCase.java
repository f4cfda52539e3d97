/*
 * Final subclass of SubsidySchemeUpdateUseCase that only forwards the account repository to its
 * parent.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import usecase.SubsidySchemeUpdateUseCase;

/** Saves the subsidy schemes the passenger chose. */
public final class SubsidySchemeUseCase extends SubsidySchemeUpdateUseCase {

    public SubsidySchemeUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
