package com.landavo.base.v5.base;

import com.landavo.base.v5.rest.CabsApiService;

/**
 * Presenter that talks to the backend through the injected cabsApiService.
 */
public class BasePresenterImp extends BasePresenter {

    // Set by BasePresenterImp_MembersInjector, so it stays visible to this package.
    public CabsApiService cabsApiService;
}
