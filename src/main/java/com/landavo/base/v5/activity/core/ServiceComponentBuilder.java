/*
 * Narrows Hilt's service builder so service(...) chains on this type and build() returns
 * ServiceComponent.
 */
package com.landavo.base.v5.activity.core;

import android.app.Service;

/**
 * Builds the graph's component for one service.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    ServiceComponentBuilder service(Service service);

    @Override
    ServiceComponent build();
}
