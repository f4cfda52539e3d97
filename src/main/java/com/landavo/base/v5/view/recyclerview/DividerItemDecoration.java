/*
 * getItemOffsets makes room under each row except the adapter's last one. onDraw fills that room
 * with the drawable, across the list's width inside its padding.
 */
package com.landavo.base.v5.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as the line under every row of a vertical list but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration(Context context, AttributeSet attrs, int dividerRes) {
        // Loaded once and reused for every row.
        divider = ContextCompat.getDrawable(context, dividerRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Compares adapter positions, so with 5 items rows 0 to 3 get the gap and row 4 gets none.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            // A drawable without an intrinsic height reports -1, which clamps to 0.
            outRect.bottom = Math.max(0, divider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Walks the laid-out children, not adapter positions, and stops before the last child on
        // screen.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            divider.setBounds(left, top, right, top + Math.max(0, divider.getIntrinsicHeight()));
            divider.draw(canvas);
        }
    }
}
