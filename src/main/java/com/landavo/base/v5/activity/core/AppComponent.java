/*
 * Declares the application graph as abstract accessors and injection methods, and maps three
 * supertype methods onto them. injectApplication, injectInto and getDisableFragmentGetContextFix
 * each just call the matching abstract member. The six instance accessors are what AppInjector
 * reads when it builds view-model factories and sets adapter preferences.
 */
package com.landavo.base.v5.activity.core;

import com.landavo.base.v5.di.initializer.AppLaunchInitializer;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.receiver.MyStatusWidgetProvider;

import java.util.Set;

import driverrepository.DriverRepositoryImpl;
import triprepository.TripRepositoryImpl;
import services.FirstService;
import services.SecondService;

/**
 * The application component DaggerAppComponent builds: it injects the application, the launch
 * initializer and the status widget, and builds the retained and service components. Under the
 * names Hilt and the app's entry points ask for, it answers with the graph's own methods.
 */
public abstract class AppComponent extends CabsActivityContracts {

    public abstract void injectCabsApplication(CabsApplication cabsApplication);

    public abstract void injectStatusWidgetProvider(MyStatusWidgetProvider statusWidgetProvider);

    @Override
    public abstract void inject(AppLaunchInitializer appLaunchInitializer);

    /**
     * getDisableFragmentGetContextFix returns this set unchanged.
     */
    public abstract Set<Boolean> getSetOfBoolean();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * The component's own instances, for what the screens outside Hilt get (AppInjector).
     */
    public abstract DriverRepositoryImpl driverRepository();

    /** The account repository (password change, reset link) for the screens AppInjector fills. */
    public abstract accountrepository.AccountRepositoryImpl accountRepository();

    /**
     * Read by AppInjector for the driver factories, the car-type adapters and the change-password
     * view model.
     */
    public abstract SharedPreferencesHelper preferencesHelper();

    public abstract TripRepositoryImpl tripRepository();

    public abstract FirstService firstService();

    public abstract SecondService secondService();

    /**
     * The supertype's name for application injection, routed to injectCabsApplication so there is
     * one implementation.
     */
    @Override
    public void injectApplication(CabsApplication application) {
        injectCabsApplication(application);
    }

    /**
     * Same routing for the status widget, to injectStatusWidgetProvider.
     */
    @Override
    public void injectInto(MyStatusWidgetProvider widget) {
        injectStatusWidgetProvider(widget);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return getSetOfBoolean();
    }
}
