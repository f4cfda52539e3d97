package com.landavo.api.response;

/**
 * Answer of the Google Places search made through the booking API. The screens only pass it on,
 * so none of its fields are mapped here.
 */
public class GooglePlacesResponse {
}
