package com.landavo.base.v5.rest;

/**
 * The Google Pay calls on the MPS Retrofit. The app builds and injects it, but calls none of its
 * methods, so it declares none.
 */
public interface GPayApiService {
}
