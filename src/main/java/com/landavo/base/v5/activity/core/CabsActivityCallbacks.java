package com.landavo.base.v5.activity.core;

/**
 * Abstract type with no members; it only gathers these callback contracts.
 */
public abstract class CabsActivityCallbacks implements bm.e_2, fm.d_2.b_2, dagger.hilt.internal.GeneratedComponent {}
