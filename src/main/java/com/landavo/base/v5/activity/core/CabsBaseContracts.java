/*
 * Abstract class with no body that joins Hilt's activity-retained component with its activity
 * component builder and retained lifecycle entry points.
 */
package com.landavo.base.v5.activity.core;

public abstract class CabsBaseContracts implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {}
