/*
 * A RelativeLayout that lets the user drag one child panel vertically between offset 0 (CLOSED)
 * and two resting offsets, STEP1 and STEP2, which onSizeChanged derives from the layout height. A
 * ViewDragHelper created in onFinishInflate gets touches only when they land on the title or info
 * panel, or while a drag is still running. Its DragCallback clamps the motion, reports progress to
 * a ProgressListener and, on release, picks a settle offset from the position and fling speed.
 * computeScroll drives the settle animation, and openStatus changes when motion stops or when
 * setOpenStatus is called.
 */
package com.landavo.base.v5.activity.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.cabs.R;

/**
 * Layout whose booking placeholder can be dragged between a closed position and two open steps.
 */
public class OuterLayout extends RelativeLayout {
    @BindDimen(R.dimen.confirm_booking_layout_bottom_gap)
    float bottomGapHeight;

    @BindDimen(R.dimen.confirm_booking_layout_transparent)
    float transparentLayoutHeight;

    @BindDimen(R.dimen.confirm_booking_layout_title)
    float titlePanelHeight;

    @BindDimen(R.dimen.confirm_booking_layout_progress_bar)
    float progressBarHeight;

    @BindDimen(R.dimen.confirm_booking_layout_info_panel)
    float infoPanelHeight;

    @BindDimen(R.dimen.confirm_booking_layout_margin_top)
    float topMarginHeight;

    @BindDimen(R.dimen.confirm_booking_detail_nipple_height)
    float nippleHeight;

    /*The panel view which draggable*/
    private RelativeLayout draggableView;

    /*The static view which have a nipple*/
    private RelativeLayout titlePanel;

    /*Drag helper for controlling view dragging*/
    private ViewDragHelper dragHelper;

    /*The current drag state*/
    private int dragState = DragState.DRAGGING_STATE_IDLE;

    /**
     * Top offsets of the two open steps, both 0 until the first onSizeChanged; step1Offset is
     * always the smaller of the two.
     */
    private int step1Offset;
    private int step2Offset;

    /*The current view y offset*/
    private int verticalOffset;

    /*The status of the whole page*/
    private PanelState openStatus = PanelState.CLOSED;

    private ProgressListener statusListener;

    public OuterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    // true when the touch lies between the nipple above the title panel and the bottom of the info panel
    private boolean isTouchOnPanel(MotionEvent e) {
        // Uses screen coordinates because getRawY is screen-relative; the band runs from
        // nippleHeight above the title panel to infoPanelHeight below its bottom.
        int parentLocation[] = new int[2];
        titlePanel.getLocationOnScreen(parentLocation);
        int bottom = parentLocation[1] + titlePanel.getMeasuredHeight() + (int) infoPanelHeight;
        int top = parentLocation[1] - (int) nippleHeight;
        int y = (int) e.getRawY();
        return y > top && y < bottom;

    }

    /**
     * Called during each redraw; continueSettling moves the panel one frame further and returns
     * true until the settle ends, so reposting keeps the animation going.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(OuterLayout.this);
        }
    }

    private void onClosed() {
    }

    private void onDragStarted() {
    }

    public PanelState getOpenStatus() {
        return openStatus;
    }

    /**
     * Returns step1Offset, the offset of the first open step.
     */
    public int getmVerticalStep2() {
        return step1Offset;
    }

    public boolean isDraggingOrSettling() {
        return dragState == DragState.DRAGGING_STATE_DRAGGING || dragState == DragState.DRAGGING_STATE_SETTLING;
    }

    /**
     * bind must run first, so that the dimension fields are filled before onSizeChanged uses them.
     * dragHelper exists only after inflation, so a layout built in code would fail in
     * computeScroll and the touch handlers.
     */
    @Override
    protected void onFinishInflate() {
        ButterKnife.bind(this);
        draggableView = findViewById(R.id.screen_booking_confirmed_placeholder);
        titlePanel = findViewById(R.id.n_my_booking_details_title_panel);
        dragHelper = ViewDragHelper.create(this, 1.f, new DragCallback());
        openStatus = PanelState.CLOSED;
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches outside the panel band are never intercepted, so child views below the panel
        // keep their own clicks.
        return isTouchOnPanel(ev) && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: h 1000, bottom gap 20, transparent 100, title 80 gives step2Offset 800;
        // subtracting progress bar 40, info panel 200 and top margin 60 gives step1Offset 500. The
        // casts truncate the float sums.
        step2Offset = (int) (h - bottomGapHeight - transparentLayoutHeight - titlePanelHeight);
        step1Offset = (int) (h - bottomGapHeight - transparentLayoutHeight - titlePanelHeight - progressBarHeight - infoPanelHeight - topMarginHeight);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While dragging or settling, events keep reaching the helper even after the finger leaves
        // the panel band, so the drag is not cut off mid-gesture.
        if (isTouchOnPanel(e) || isDraggingOrSettling()) {
            dragHelper.processTouchEvent(e);
            return true;
        }
        return super.onTouchEvent(e);
    }

    /**
     * openStatus is set right away, before the slide finishes; invalidate starts the computeScroll
     * loop that animates the panel there.
     */
    public void setOpenStatus(PanelState panelState) {
        this.openStatus = panelState;
        switch (panelState) {
            case CLOSED:
                dragHelper.smoothSlideViewTo(draggableView, 0, 0);
                break;
            case STEP1:
                dragHelper.smoothSlideViewTo(draggableView, 0, step1Offset);
                break;
            case STEP2:
                dragHelper.smoothSlideViewTo(draggableView, 0, step2Offset);
                break;
        }
        invalidate();
    }

    /**
     * May be null; onViewPositionChanged then skips progress reporting.
     */
    public void setStatusListener(ProgressListener statusListener) {
        this.statusListener = statusListener;
    }

    public class DragCallback extends ViewDragHelper.Callback {


        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            new StringBuilder().append("clampViewPositionVertical ").append(String.valueOf(top));
            // Keeps the panel between the top padding and step2Offset, so it can never be dragged
            // above the top or past STEP2.
            int topBound = getPaddingTop();
            int bottomBound = step2Offset;
            int newTop = Math.min(Math.max(top, topBound), bottomBound);
            return newTop;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return step2Offset;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // The helper's state values are the same as DragState's, so they are compared
            // directly.
            if (state == dragState) {
                return;
            }
            // When motion stops, openStatus follows the final offset only if it exactly equals 0,
            // step1Offset or step2Offset; any other offset leaves the old status unchanged.
            if ((dragState == DragState.DRAGGING_STATE_DRAGGING || dragState == DragState.DRAGGING_STATE_SETTLING) && state == DragState.DRAGGING_STATE_IDLE) {
                if (verticalOffset == 0) { // settled in the closed position
                    openStatus = PanelState.CLOSED;
                    onClosed();
                } else {
                    if (verticalOffset == step1Offset) {
                        openStatus = PanelState.STEP1;
                    } else if (verticalOffset == step2Offset) {
                        openStatus = PanelState.STEP2;
                    }
                }
            }

            if (state == DragState.DRAGGING_STATE_DRAGGING) {
                onDragStarted();
            }
            dragState = state;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // verticalOffset is the single record of the panel position that the release and idle
            // logic read.
            verticalOffset = top;

            if (statusListener != null) {
                // Progress is capped at step1Offset. With step1Offset 500, top 250 gives 0.5, and
                // top 700 gives 1.0.
                int progressTop = top > step1Offset ? step1Offset : top;
                statusListener.onProgress((float) progressTop / step1Offset);
            }
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // A release exactly on a rest offset only records the status and starts no settle.
            int finalTop = 0;
            if (verticalOffset == 0) {  //here we assume in CLOSED state
                openStatus = PanelState.CLOSED;
            } else if (verticalOffset == step1Offset) { //in STEP1 now
                openStatus = PanelState.STEP1;
            } else if (verticalOffset == step2Offset) { //in STEP2 now
                openStatus = PanelState.STEP2;
            } else {    // need to adjust status according to velocity and current position when in transition
                // yvel is in pixels per second. With step1 500 and step2 800, the midpoints are
                // 250 and 650: a slow release at 300 settles at 500, one at 700 settles at 800,
                // and an upward fling faster than 1000 closes the panel.
                if ((yvel > 1000) && verticalOffset < step1Offset) { // slide down from zero to step1
                    finalTop = step1Offset;
                } else if ((yvel > 1000) && verticalOffset > step1Offset) { // slide down from step1 to step2
                    finalTop = step2Offset;
                } else if ((yvel < -1000) || (verticalOffset < (step1Offset / 2))) {// status up, close page
                    finalTop = 0;
                } else if ((verticalOffset > (step1Offset / 2) && verticalOffset < step1Offset) // from zero to step1
                        || (verticalOffset > step1Offset && verticalOffset < (step1Offset + (step2Offset - step1Offset) / 2))) {// from step1 to step2
                    finalTop = step1Offset;
                } else if (verticalOffset > (step1Offset + (step2Offset - step1Offset) / 2)) {// from step1 to step2
                    finalTop = step2Offset;
                }
                // settleCapturedViewAt returns true while movement remains, and the posted
                // invalidate hands the animation to computeScroll.
                if (dragHelper.settleCapturedViewAt(0, finalTop)) {
                    ViewCompat.postInvalidateOnAnimation(OuterLayout.this);
                }
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Make sure this is the expected view.
            return child.getId() == R.id.screen_booking_confirmed_placeholder;
        }
    }

    /**
     * Receives values from 0 when closed up to 1 at or below STEP1.
     */
    interface ProgressListener {
        void onProgress(float progress);
    }

    /**
     * Values mirror the helper's idle, dragging and settling state codes.
     */
    interface DragState {
        int DRAGGING_STATE_DRAGGING = 1;
        int DRAGGING_STATE_IDLE = 0;
        int DRAGGING_STATE_SETTLING = 2;
    }

    enum PanelState {
        CLOSED,
        STEP1,
        STEP2
    }
}
