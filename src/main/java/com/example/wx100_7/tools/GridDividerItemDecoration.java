/*
 * Reserves a strip under every item and paints it, giving list dividers of a fixed pixel height.
 */
package com.example.wx100_7.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider of the given thickness (in dp) below each item of a list.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int height;
    private Paint paint = new Paint();

    public GridDividerItemDecoration(Context context, int dp) {
        // Converts dp to pixels with a minimum of one pixel: 1 dp at density 3 gives 3 px, and 0
        // dp still gives 1.
        height = Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
        paint.setColor(Color.parseColor("#DDDDDD"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The bottom offset opens the gap that onDraw fills.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Only attached children are drawn, and each rect starts at the child's bottom edge,
            // matching the space reserved in getItemOffsets.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
