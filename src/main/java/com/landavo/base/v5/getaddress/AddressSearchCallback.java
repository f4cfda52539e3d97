/*
 * The defaults form two loops, onSuccess with resolveCuratedLocation and onError with
 * fetchPlaceLocation, which onSearchSuccess and onSearchFailure enter; overriding one member of
 * each loop breaks it and gives every name of that outcome the same handler.
 */
package com.landavo.base.v5.getaddress;

import com.landavo.api.newmodels.base.V2ResponseModel;
import com.landavo.api.newmodels.getaddress.BccAddress;

/**
 * What happens with the answer to an address search: the address found (success) or the server's
 * refusal (failure). The screen's callback names the two onSuccess and onError, the place
 * selection's resolveCuratedLocation and fetchPlaceLocation, and the presenter calls
 * onSearchSuccess and onSearchFailure: each name reaches the same two answers, so an
 * implementation gives one name of each pair.
 */
public interface AddressSearchCallback {

    /**
     * If neither onSuccess nor resolveCuratedLocation is overridden, these two call each other
     * until StackOverflowError; onError and fetchPlaceLocation behave the same way.
     */
    default void onSuccess(GetAddressView view, V2ResponseModel<BccAddress> response) {
        resolveCuratedLocation(view, response);
    }

    default void onError(GetAddressView view, V2ResponseModel<BccAddress> response) {
        fetchPlaceLocation(view, response);
    }

    default void resolveCuratedLocation(GetAddressView view, V2ResponseModel<BccAddress> response) {
        onSuccess(view, response);
    }

    default void fetchPlaceLocation(GetAddressView view, V2ResponseModel<BccAddress> response) {
        onError(view, response);
    }

    /**
     * The presenter's entry point: for example, overriding only resolveCuratedLocation makes
     * onSearchSuccess reach it through onSuccess.
     */
    default void onSearchSuccess(GetAddressView view, V2ResponseModel<BccAddress> response) {
        onSuccess(view, response);
    }

    default void onSearchFailure(GetAddressView view, V2ResponseModel<BccAddress> response) {
        onError(view, response);
    }
}
