package com.landavo.base.v5.base;

/**
 * Marker for the states and events a BaseViewModel2 hands to its screen.
 */
public interface BaseViewState {
}
