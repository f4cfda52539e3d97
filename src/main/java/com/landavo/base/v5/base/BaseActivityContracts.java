package com.landavo.base.v5.base;

/**
 * Marker for the contracts the base activities share.
 */
public interface BaseActivityContracts {
}
