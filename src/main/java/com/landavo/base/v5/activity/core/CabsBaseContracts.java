package com.landavo.base.v5.activity.core;

/**
 * Abstract type with no members; it only gathers these base contracts.
 */
public abstract class CabsBaseContracts implements bm.b_2, gm.a_2.a_3, gm.b_2.d_2, dagger.hilt.internal.GeneratedComponent {}
