package com.landavo.base.v5.activity.booking.homescreen;

import com.landavo.base.v5.base.BaseFragment;

/**
 * The map fragment the fragment component injects (the shared preferences helper of every
 * BaseFragment); the home screen's own map is {@link MapFragment}.
 */
public class CustomMapFragment extends BaseFragment {
}
