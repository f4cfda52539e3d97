/*
 * Two paths move the handle. The scroll listener maps the list's scroll fraction onto the
 * scroller's height. A touch anywhere on the scroller places the handle under the finger and
 * scrolls the list to the matching row. While a touch is down the handle is selected, which tells
 * the listener to leave it alone. setupViews must run before the handle or bubble can appear, and
 * setRecyclerView attaches the listener.
 */
package com.landavo.base.v5.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The country list's fast scroller: a handle beside the list that follows its scroll position and,
 * dragged, scrolls the list there; while dragged, a bubble shows the text the list's adapter gives
 * for that row (a {@link BubbleTextGetter}, e.g. the country's first letter).
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /** The text the bubble shows for a row. */
    public interface BubbleTextGetter {
        /**
         * pos is an adapter position, from 0 to the item count minus 1.
         */
        String getTextToShowInBubble(int pos);
    }

    private RecyclerView recyclerView;
    private TextView bubble;
    private View handle;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            // While dragging, the finger sets the handle, not the list.
            if (handle == null || handle.isSelected()) {
                return;
            }
            int offset = rv.computeVerticalScrollOffset();
            int extent = rv.computeVerticalScrollExtent();
            int range = rv.computeVerticalScrollRange();
            // For example, offset 500, extent 1000 and range 3000 give 0.25; a list that fits
            // entirely gives 0 instead of dividing by zero.
            float proportion = range - extent <= 0 ? 0f : offset / (float) (range - extent);
            setHandlePosition(proportion * getHeight());
        }
    };

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Children may draw outside their own bounds.
        setClipChildren(false);
    }

    /** Inflates the scroller's look: the layout holding the bubble and the handle. */
    public void setupViews(int layoutId, int bubbleId, int handleId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        bubble = findViewById(bubbleId);
        if (bubble != null) {
            // Hidden until the first drag shows it.
            bubble.setVisibility(INVISIBLE);
        }
        handle = findViewById(handleId);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            // Detaches from the old list so it stops moving this handle.
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (handle == null || recyclerView == null) {
            return super.onTouchEvent(event);
        }
        // getAction is unmasked, so secondary-pointer actions fall to the default branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handle.setSelected(true);
                float y = event.getY();
                setHandlePosition(y);
                scrollTo(y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Deselecting hands the handle back to the scroll listener.
                handle.setSelected(false);
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(float y) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || getHeight() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        // For example, y 400 on a height of 800 with 10 rows gives row 5; y at the bottom edge
        // gives 10, clamped to row 9.
        float proportion = Math.max(0f, Math.min(1f, y / getHeight()));
        int position = Math.min(count - 1, Math.max(0, (int) (proportion * count)));
        recyclerView.scrollToPosition(position);
        // Without a BubbleTextGetter adapter the bubble stays hidden.
        if (bubble != null && adapter instanceof BubbleTextGetter) {
            bubble.setText(((BubbleTextGetter) adapter).getTextToShowInBubble(position));
            bubble.setVisibility(VISIBLE);
        }
    }

    private void setHandlePosition(float y) {
        if (handle == null) {
            return;
        }
        int handleHeight = handle.getHeight();
        // Centres the handle on y within the scroller; for example, y 200 with a handle 40 tall
        // gives a top of 180.
        float top = Math.max(0, Math.min(getHeight() - handleHeight, y - handleHeight / 2f));
        handle.setY(top);
        if (bubble != null) {
            // The bubble sits just above the handle, never above the top edge.
            bubble.setY(Math.max(0, top - bubble.getHeight()));
        }
    }
}
