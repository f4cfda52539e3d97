package com.landavo.base.v5.retrofit.hail;

/**
 * The street-hail calls on the main Retrofit. The app builds and injects it, but calls none of
 * its methods, so it declares none.
 */
public interface HailApiService {
}
