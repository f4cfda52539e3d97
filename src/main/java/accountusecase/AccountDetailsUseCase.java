/*
 * Passes the account repository to TextBuilderHelper's constructor and adds nothing, so all of its
 * behaviour comes from that parent.
 */
package accountusecase;

import accountrepository.AccountRepositoryImpl;
import helpers.TextBuilderHelper;

/**
 * Loads the subsidy schemes of the passenger's account: the graph hands it to the splash,
 * sign-in, profile and subsidy view models.
 */
public final class AccountDetailsUseCase extends TextBuilderHelper {

    public AccountDetailsUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
