package com.landavo.base.v5.retrofit.pass;

/**
 * The card-registration (Pass) calls on the card-rego Retrofit. The app builds and injects it,
 * but calls none of its methods, so it declares none.
 */
public interface PassApiService {
}
