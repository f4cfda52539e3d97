/*
 * Contract for running initialisation with optional progress reports and a final status response,
 * and for resetting it.
 */
package com.landavo.base.v5.logic

import com.landavo.base.v5.retrofit.RestApiResponse

interface SplashApi {
    fun initialise(handler : (RestApiResponse<INITIALIZATION_STATUS>) -> Unit, progress : ((Float) -> Unit)?)
    fun reset()
}
