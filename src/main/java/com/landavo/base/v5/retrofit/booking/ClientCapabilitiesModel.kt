package com.landavo.base.v5.retrofit.booking

/**
 * What the app tells the server it can handle when it creates a booking. The app always sends
 * true; the tree does not say which capability the flag names, so it has a neutral name.
 */
data class ClientCapabilitiesModel(
    val Enabled: Boolean
)
