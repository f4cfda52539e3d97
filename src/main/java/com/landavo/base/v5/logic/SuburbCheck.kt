/*
 * Exposes a by-name entry point that forwards unchanged to AppApi.
 */
package com.landavo.base.v5.logic

import com.landavo.base.v5.retrofit.RestApiResponse
import com.landavo.base.v5.retrofit.app.AppApi

/**
 * AppApi.checkSuburbById under the parameter names the splash's chain passes by name (a Java
 * method takes no named arguments).
 */
internal fun AppApi.checkSuburbById(suburbId: Int, onComplete: (RestApiResponse<ArrayList<String>>) -> Unit) {
    // Arguments go on positionally in the same order; an AppApi member with a matching signature
    // takes precedence over this extension.
    checkSuburbById(suburbId, onComplete)
}
