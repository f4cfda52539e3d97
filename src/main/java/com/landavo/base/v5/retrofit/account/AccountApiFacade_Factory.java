package com.landavo.base.v5.retrofit.account;

import hn.a_2;

/**
 * Provider that builds a fresh AccountApiFacade on every get(); nothing is cached here, so any
 * single-instance scoping has to come from whoever holds this factory.
 */
public final class AccountApiFacade_Factory implements a_2<AccountApiFacade> {

    private final a_2<AccountApiService> accountApiServiceProvider;

    public AccountApiFacade_Factory(a_2<AccountApiService> provider) {
        this.accountApiServiceProvider = provider;
    }

    public static AccountApiFacade_Factory create(a_2<AccountApiService> provider) {
        return new AccountApiFacade_Factory(provider);
    }

    public static AccountApiFacade newInstance(AccountApiService accountApiService) {
        return new AccountApiFacade(accountApiService);
    }

    @Override
    public AccountApiFacade get() {
        // The service is looked up from its provider at each get(), not at factory construction.
        return newInstance(this.accountApiServiceProvider.get());
    }
}
