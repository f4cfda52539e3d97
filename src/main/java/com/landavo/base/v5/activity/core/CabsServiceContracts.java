/*
 * Abstract class with no body that combines ServiceInjector with Hilt's service component
 * interfaces.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.service.ServiceInjector;

public abstract class CabsServiceContracts implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {}
