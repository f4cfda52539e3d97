package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.di.AppLaunchComponent;
import com.landavo.base.v5.receiver.MyStatusWidgetInjector;

/**
 * Abstract type with no members of its own; it only gathers these injector and component
 * contracts.
 */
public abstract class CabsActivityContracts implements ApplicationInjector, AppLaunchComponent, MyStatusWidgetInjector, cm.a_2.a_3, gm.b_2.b_3, gm.h_2.a_2, dagger.hilt.internal.GeneratedComponent {}
