package com.landavo.base.v5.retrofit.account;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.retrofit.AbstractApiFacade;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Exposes only the read calls of AccountApiService; each one is queued through addJob, which owns
 * running the call and delivering the result.
 */
public final class AccountApiFacade extends AbstractApiFacade implements AccountApi {

    /**
     * The facade the app component built last (the older screens reach it this way); null before
     * it has built one.
     */
    public static AccountApiFacade instance;

    public static AccountApiFacade getInstance() {
        return instance;
    }

    public AccountApiFacade(AccountApiService accountApiService) {
        this.accountApiService = accountApiService;
        instance = this;
    }

    /**
     * Signs in with the stored e-mail and password (2/Users/signIn); the handler gets the signed-in
     * user, or the failure kind the status code gives.
     */
    public void signIn(String email, String password, Function1<? super RestApiResponse<V2ResponseModel<BccUserV2>>, Unit> handler) {
        addResponseJob(accountApiService.validateUserResponse(new SignInRequest(email, password)), handler);
    }

    /**
     * Assigned once in the constructor and never replaced, so every job uses the same service
     * instance.
     */
    private final AccountApiService accountApiService;

    @Override
    public void fetchSubsidySchemes(Function1<? super RestApiResponse<V2ResponseModel<List<SubsidySchemeModel>>>, Unit> handler) {
        // The handler is passed straight through, so this facade adds no caching or side effects
        // to the subsidy result.
        addJob(accountApiService.getSubsidySchemes(), handler);
    }

    @Override
    public void fetchTnC(Function1<? super RestApiResponse<ArrayList<TermsAndConditions>>, Unit> handler) {
        addJob(accountApiService.userTnC(), handler);
    }

}
