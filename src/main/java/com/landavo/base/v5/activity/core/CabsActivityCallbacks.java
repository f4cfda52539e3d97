/*
 * Empty abstract class that combines Hilt's ViewModelComponent, its view-model factories entry
 * point and GeneratedComponent into one type.
 */
package com.landavo.base.v5.activity.core;

public abstract class CabsActivityCallbacks implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {}
