/*
 * Narrows Hilt's retained builder so build() returns this graph's ActivityRetainedComponent.
 */
package com.landavo.base.v5.activity.core;

/**
 * Builds the graph's retained component.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponent build();
}
