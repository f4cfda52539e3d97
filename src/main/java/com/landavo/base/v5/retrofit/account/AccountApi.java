/*
 * Contract for the account requests run in the background; each method returns at once and later
 * hands the outcome, success or failure, to the given handler.
 */
package com.landavo.base.v5.retrofit.account;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.ro.TermsAndConditions;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeModel;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface AccountApi {

    void fetchTnC(Function1<? super RestApiResponse<ArrayList<TermsAndConditions>>, Unit> handler);

    void fetchSubsidySchemes(Function1<? super RestApiResponse<V2ResponseModel<List<SubsidySchemeModel>>>, Unit> handler);

}
