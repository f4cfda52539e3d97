/*
 * Narrows Hilt's view-model builder: savedStateHandle and viewModelLifecycle each return this
 * builder for chaining, and build() returns this graph's ViewModelComponent.
 */
package com.landavo.base.v5.activity.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds the graph's component for one view model.
 */
public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

    @Override
    ViewModelComponent build();
}
