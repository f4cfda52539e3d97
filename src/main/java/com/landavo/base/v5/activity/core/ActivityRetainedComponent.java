/*
 * Redeclares two supertype methods as abstract with this graph's types, leaving the concrete
 * component to supply the activity-component builder and the retained lifecycle.
 */
package com.landavo.base.v5.activity.core;

import dagger.hilt.android.ActivityRetainedLifecycle;

/**
 * The component that outlives an activity's configuration changes; it builds the activity
 * components.
 */
public abstract class ActivityRetainedComponent extends CabsBaseContracts {

    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}
