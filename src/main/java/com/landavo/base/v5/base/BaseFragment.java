package com.landavo.base.v5.base;

import androidx.fragment.app.Fragment;

import com.landavo.base.v5.lib.SharedPreferencesHelper;

/**
 * Fragment that gets the shared preferences helper injected.
 */
public class BaseFragment extends Fragment {

    // Set by BaseFragment_MembersInjector, so it stays visible to that class.
    public SharedPreferencesHelper sharedPreferencesHelper;
}
