/*
 * Lets code outside Hilt's own injection reach the graph: Factory.INSTANCE.create(context) returns
 * the application component through EntryPointAccessors.fromApplication, and calling
 * inject(initializer) on it fills the initializer's fields. The private constructor leaves
 * INSTANCE as the only Factory.
 */
package com.landavo.base.v5.di;

import android.content.Context;

import com.landavo.base.v5.di.initializer.AppLaunchInitializer;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Entry point through which the launch initializer has its fields set; the application component
 * implements it.
 */
public interface AppLaunchComponent {
    void inject(AppLaunchInitializer appLaunchInitializer);

    final class Factory {
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        /**
         * The application's component, seen as this entry point.
         */
        public AppLaunchComponent create(Context context) {
            return EntryPointAccessors.fromApplication(context, AppLaunchComponent.class);
        }
    }
}
