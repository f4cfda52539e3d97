/*
 * Dagger factory that builds a new AccountApiFacade on every get, taking the service from the
 * injected provider; because the facade's constructor assigns the static instance, each get
 * replaces it.
 */
package com.landavo.base.v5.retrofit.account;

import dagger.internal.Factory;

public final class AccountApiFacade_Factory implements Factory<AccountApiFacade> {

    private final Factory<AccountApiService> accountApiServiceProvider;

    public AccountApiFacade_Factory(Factory<AccountApiService> provider) {
        this.accountApiServiceProvider = provider;
    }

    public static AccountApiFacade_Factory create(Factory<AccountApiService> provider) {
        return new AccountApiFacade_Factory(provider);
    }

    public static AccountApiFacade newInstance(AccountApiService accountApiService) {
        return new AccountApiFacade(accountApiService);
    }

    @Override
    public AccountApiFacade get() {
        return newInstance(this.accountApiServiceProvider.get());
    }
}
