/*
 * Injects HomeFragment's members when the fragment attaches. onAttach lets the base fragment
 * attach first, then inject wraps this fragment in a FragmentComponentManager, takes its
 * component, and passes the fragment, cast down to HomeFragment, to that component's injector. A
 * subclass that overrides onAttach must call super.onAttach, so the fields are filled before it
 * uses them.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.content.Context;

import com.landavo.base.v5.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base for {@link HomeFragment}: injects members once, when the fragment is first attached,
 * through the fragment component its activity builds.
 */
public abstract class Hilt_HomeFragment extends BaseFragment {

    private boolean injected = false;

    Hilt_HomeFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    protected void inject() {
        // The flag keeps a second attach from injecting twice.
        if (!injected) {
            injected = true;
            Object component = new FragmentComponentManager(this).generatedComponent();
            ((HomeFragment_GeneratedInjector) component).injectHomeFragment((HomeFragment) this);
        }
    }
}
