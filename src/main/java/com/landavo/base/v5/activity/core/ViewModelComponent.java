/*
 * Redeclares the supertype's map getter as abstract, leaving the concrete component to build the
 * map.
 */
package com.landavo.base.v5.activity.core;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The component for one view model: its map holds every view model's provider under the view
 * model's class name.
 */
public abstract class ViewModelComponent extends CabsActivityCallbacks {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
