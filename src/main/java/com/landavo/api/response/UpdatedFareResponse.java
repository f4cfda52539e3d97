/*
 * Wraps a single Fare, which the default constructor creates empty.
 */
package com.landavo.api.response;

import com.landavo.api.ro.Fare;

public class UpdatedFareResponse {

    public Fare fare;

    public UpdatedFareResponse() {
        fare = new Fare();
    }

}
