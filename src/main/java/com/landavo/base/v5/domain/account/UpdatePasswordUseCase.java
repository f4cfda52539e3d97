/*
 * Adds no behaviour of its own: the constructor hands the account repository to
 * usecase.UpdatePasswordUseCase, whose behaviour it inherits.
 */
package com.landavo.base.v5.domain.account;

import accountrepository.AccountRepositoryImpl;

/** Sets the signed-in passenger's password, under the name ChangeCredentialViewModel_Factory uses. */
public class UpdatePasswordUseCase extends usecase.UpdatePasswordUseCase {

    public UpdatePasswordUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
