/*
 * Narrows Hilt's fragment builder so fragment(...) chains on this type and build() returns this
 * graph's FragmentComponent.
 */
package com.landavo.base.v5.activity.core;

import androidx.fragment.app.Fragment;

/**
 * Builds the graph's component for one fragment.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(Fragment fragment);

    @Override
    FragmentComponent build();
}
