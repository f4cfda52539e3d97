/*
 * Declares three abstract members-injection methods. The two marked @Override are demanded by
 * supertypes such as the home-fragment injector interfaces. injectBaseFragment is reachable only
 * from code holding a FragmentComponent. Instances come from FragmentComponentBuilder, with
 * fragment(...) set before build().
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.activity.booking.homescreen.CustomMapFragment;
import com.landavo.base.v5.activity.booking.homescreen.CustomMapFragment_GeneratedInjector;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment;
import com.landavo.base.v5.activity.booking.homescreen.HomeFragment_GeneratedInjector;
import com.landavo.base.v5.base.BaseFragment;

/**
 * The component for one fragment: the home screen's booking panel and map, and the base fragment.
 */
public abstract class FragmentComponent extends CabsHomeContracts implements HomeFragment_GeneratedInjector, CustomMapFragment_GeneratedInjector {

    @Override
    public abstract void injectCustomMapFragment(CustomMapFragment customMapFragment);

    @Override
    public abstract void injectHomeFragment(HomeFragment homeFragment);

    public abstract void injectBaseFragment(BaseFragment baseFragment);
}
