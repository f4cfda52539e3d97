/*
 * Adds nothing to GetAddressPresenter: the constructor passes the view and the API service
 * straight through, so all behaviour is inherited.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.base.v5.rest.CabsApiService;

/**
 * The presenter the address screen makes for itself, on the older address calls of CabsApiService.
 */
public class GetAddressPresenterImpl extends GetAddressPresenter {

    public GetAddressPresenterImpl(GetAddressView view, CabsApiService apiService) {
        super(view, apiService);
    }
}
