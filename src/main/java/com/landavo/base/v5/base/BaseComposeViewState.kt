package com.landavo.base.v5.base

/**
 * Marker for what a Compose screen renders; the sealed state types of each screen extend it.
 */
interface BaseComposeViewState
