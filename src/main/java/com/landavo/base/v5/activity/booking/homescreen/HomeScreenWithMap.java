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
        // Kept so the map can be restored later from the same bundle; it is null on a first
        // launch.
        this.savedState = savedInstanceState;
    }

    public static final class Companion2 {
        public Companion2(DefaultConstructorMarker marker) {
            this();
        }

        private Companion2() {
        }

        /**
         * Writes the static flag, so the value is shared by every instance of this activity.
         */
        public final void updateSharedFlag(boolean flag) {
            HomeScreenWithMap.setSharedFlag(flag);
        }
    }
}
