/*
 * Narrows Hilt's activity builder so activity(...) chains on this type and build() returns
 * ActivityComponent rather than Hilt's base type.
 */
package com.landavo.base.v5.activity.core;

import android.app.Activity;

/**
 * Builds the graph's component for one activity.
 */
public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    @Override
    ActivityComponentBuilder activity(Activity activity);

    @Override
    ActivityComponent build();
}
