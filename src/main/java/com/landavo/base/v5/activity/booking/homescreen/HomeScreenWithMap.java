/*
 * Serves as the abstract host activity for the home screen's map and booking panel. On a first
 * creation it adds a MapFragment and a HomeFragment, each tagged with its simple class name, and
 * the getters later find them by those tags and cache what they find. It also keeps the
 * saved-state bundle, a loading dialog and the passenger read from the stored session. It can send
 * the passenger back to the launch screen in a fresh task. A static flag, set through the
 * companion, holds one value for all instances.
 */
package com.landavo.base.v5.activity.booking.homescreen;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.DefaultConstructorMarker;

@AndroidEntryPoint
public abstract class HomeScreenWithMap extends Hilt_HomeScreenWithMap implements MapFragmentListener {

    public static final Companion2 Companion = new Companion2(null);
    public static final int DEFAULT_PADDING = 8;
    private boolean compassEnabled = true;
    private Bundle savedState;

    private boolean mapEnabled = true;
    private boolean trafficEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private float zoomLevel = 18f;

    /**
     * Static, so one value is shared by every instance of the screen; the companion's
     * updateSharedFlag writes it.
     */
    private static boolean sharedFlag;
    public static final void setSharedFlag(boolean flag) {
        sharedFlag = flag;
    }


    public final void setZoomLevel(float f) {
        this.zoomLevel = f;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on a first launch, which is the case addHomeFragments checks for.
        this.savedState = savedInstanceState;
        loadingIndicator = new android.app.Dialog(this);
        addHomeFragments(savedInstanceState);
    }

    /** The booking panel over the map, the passenger's session and the 3-D Secure hand-over. */
    private HomeFragment homeFragment;
    private MapFragment mapFragment;
    protected android.app.Dialog loadingIndicator;
    private com.landavo.api.ro.BccUserV2 currentUser;

    /**
     * Adds the map and the booking panel on a first launch (a recreated screen gets them back from
     * its saved state); they join the screen's layout when the activity starts.
     */
    private void addHomeFragments(Bundle savedInstanceState) {
        // On recreation the fragment manager restores both fragments from saved state, so adding
        // them again would create duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(com.cabs.R.id.home_map_container, new MapFragment(), MapFragment.class.getSimpleName())
                    .add(com.cabs.R.id.home_placeholder, new HomeFragment(), HomeFragment.class.getSimpleName())
                    .commit();
        }
    }

    public HomeFragment getHomeFragment() {
        // Looks up the tag set in addHomeFragments; a null result, such as before the transaction
        // has run, isn't cached, so the next call searches again.
        if (homeFragment == null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        }
        return homeFragment;
    }

    public MapFragment getMapFragment() {
        if (mapFragment == null) {
            mapFragment = (MapFragment) getSupportFragmentManager().findFragmentByTag(MapFragment.class.getSimpleName());
        }
        return mapFragment;
    }

    /** Re-reads the signed-in passenger from the stored session. */
    protected void refreshUserState() {
        currentUser = sharedPreferencesHelper.getUserV2();
    }

    protected boolean isUserLoggedIn() {
        // False until refreshUserState finds a stored passenger.
        return currentUser != null;
    }

    /** Back to the launch screen, which signs the passenger in. */
    protected void redirectToLogin() {
        android.content.Intent intent = new android.content.Intent(this, com.landavo.base.v5.activity.user.Splash.class);
        // NEW_TASK combined with CLEAR_TASK empties the task, so back can't return to this screen;
        // finish() ends this instance as well.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public static final class Companion2 {
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        private Companion2() {
        }

        public final void updateSharedFlag(boolean flag) {
            HomeScreenWithMap.setSharedFlag(flag);
        }
    }
}
