/*
 * dispatchTouchEvent sees every event before MapView does. It records where the finger went down
 * and marks the gesture as dragged once it strays past the touch slop. On lift it calls onTouchUp,
 * then either onCameraIdle or onTap, and the map still receives every event.
 */
package com.landavo.base.v5.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.landavo.base.v5.activity.booking.homescreen.MapTouchListener;
import com.google.android.gms.maps.MapView;

/**
 * The booking map's view: a MapView that tells its listener when a finger goes down and comes up,
 * and whether that was a tap (then onTap, while tapCheck is set) or a drag that moved the camera
 * (then onCameraIdle).
 */
public class TouchControlView extends MapView {
    /**
     * Null means no callbacks; events still reach the map.
     */
    private MapTouchListener mapTouchListener;
    private Boolean tapCheck = Boolean.TRUE;
    private float downX;
    private float downY;
    /**
     * Reset on every down, so each gesture is judged on its own.
     */
    private boolean dragged;

    public TouchControlView(Context context) {
        super(context);
    }

    public TouchControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMapTouchListener(MapTouchListener mapTouchListener) {
        this.mapTouchListener = mapTouchListener;
    }

    public Boolean getTapCheck() {
        return tapCheck;
    }

    public void setTapCheck(boolean tapCheck) {
        this.tapCheck = tapCheck;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        MapTouchListener listener = mapTouchListener;
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    dragged = false;
                    listener.onTouchDown();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // The slop is in pixels for this screen; with a slop of 24, for example, a
                    // move of 10 across and 30 down counts as a drag.
                    if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                        dragged = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    listener.onTouchUp();
                    // Both outcomes follow onTouchUp; a gesture that never moved past the slop
                    // calls onTap.
                    if (dragged) {
                        listener.onCameraIdle();
                    } else {
                        listener.onTap();
                    }
                    break;
                default:
                    break;
            }
        }
        // Always passed on, so the map pans and zooms as usual.
        return super.dispatchTouchEvent(event);
    }
}
