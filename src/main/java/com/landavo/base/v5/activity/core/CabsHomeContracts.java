/*
 * Abstract class with no body that merges the home screen provider and listener, BaseNavigator,
 * and Hilt's fragment component and fragment view-model entry point.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.activity.booking.homescreen.HomeScreenListener;
import com.landavo.base.v5.activity.booking.homescreen.HomeScreenProvider;
import com.landavo.base.v5.base.BaseNavigator;

public abstract class CabsHomeContracts implements HomeScreenProvider, HomeScreenListener, BaseNavigator, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {}
