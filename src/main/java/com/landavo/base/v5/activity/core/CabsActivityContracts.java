/*
 * Abstract class with no body that gathers ApplicationInjector, AppLaunchComponent and
 * MyStatusWidgetInjector with Hilt's entry points for the fragment context fix and the
 * activity-retained and service component builders. Any concrete subclass must supply every method
 * those interfaces declare.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.di.AppLaunchComponent;
import com.landavo.base.v5.receiver.MyStatusWidgetInjector;

public abstract class CabsActivityContracts implements ApplicationInjector, AppLaunchComponent, MyStatusWidgetInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {}
