/*
 * Adds no behaviour of its own: the constructor hands the account repository to
 * usecase.ForgotCredentialUseCase, whose behaviour it inherits.
 */
package com.landavo.base.v5.domain.account;

import accountrepository.AccountRepositoryImpl;

/** Sends the password reset link, under the name ForgotCredentialViewModel_Factory uses. */
public class SendForgotPasswordLinkUseCase extends usecase.ForgotCredentialUseCase {

    public SendForgotPasswordLinkUseCase(AccountRepositoryImpl repository) {
        super(repository);
    }
}
