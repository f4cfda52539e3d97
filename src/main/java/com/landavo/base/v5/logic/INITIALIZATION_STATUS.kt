package com.landavo.base.v5.logic

/**
 * Where the splash's start-up chain (SplashApiFacade.initialise) ended: Splash moves on to the
 * screen each status names.
 */
enum class INITIALIZATION_STATUS {
    /**
     * Start-up outcomes, one constant per destination screen; the enum carries no data or
     * behaviour.
     */
    SUCCESS,
    FAILED,
    NETWORK_ERROR,
    AUTHENTICATION_FAILED,
    NEW_APP_VERSION_DETECTED,
    WITH_ACTIVE_BOOKING,
    WITH_COMPLETED_BOOKING
}
