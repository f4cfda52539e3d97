package com.landavo.base.v5.retrofit.driver

/**
 * The body of Passenger/add-nonpreferred-driver-by-booking-id. No code in the tree builds one
 * yet, so it has no fields.
 */
class AddNonPreferredDriverByIdRequest
