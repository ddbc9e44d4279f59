/*
 * Lays the adapter's first MAX_SHOW_COUNT items out as a centred stack. Position 0 is on top at
 * full size, and each deeper level is scaled down by CardConfig.SCALE_GAP and moved down by
 * TRANS_Y_GAP per step. Every layout pass scraps all views and rebuilds the stack, which is how a
 * swipe's rotation of the list shows.
 */
package com.example.wx100_7.tools;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把卡片叠在一起摆放：第 0 条在最上面且完整显示，往下每层缩小并下移，超出 MAX_SHOW_COUNT 的不摆放
 */
public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {

    public SwipeCardLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets each card keep its measured size so it can be centred.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // With fewer items than MAX_SHOW_COUNT only those are placed; for example, two items give
        // levels 1 and 0.
        int count = Math.min(getItemCount(), CardConfig.MAX_SHOW_COUNT);
        // 从最下面一层往上添加，第 0 条最后添加，画在最上面，也最先接到触摸
        for (int level = count - 1; level >= 0; level--) {
            View view = recycler.getViewForPosition(level);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            // 最下面一张与上一层重合
            int step = Math.min(level, CardConfig.MAX_SHOW_COUNT - 2);
            view.setScaleX(1 - CardConfig.SCALE_GAP * step);
            view.setScaleY(1 - CardConfig.SCALE_GAP * step);
            view.setTranslationY(CardConfig.TRANS_Y_GAP * step);
        }
    }
}
