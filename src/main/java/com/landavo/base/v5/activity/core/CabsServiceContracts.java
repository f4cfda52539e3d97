package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.service.ServiceInjector;

/**
 * Abstract type with no members; it only gathers the service injector contracts.
 */
public abstract class CabsServiceContracts implements ServiceInjector, bm.d_2, dagger.hilt.internal.GeneratedComponent {}
