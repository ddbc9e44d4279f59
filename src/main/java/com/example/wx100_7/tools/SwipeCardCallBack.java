/*
 * Lets the top card of a stack be swiped left or right, moving the swiped row from the list's head
 * to its end, and while a card is dragged the cards beneath grow and rise toward the level above.
 * It relies on SwipeCardLayoutManager placing position 0 on top, and after a swipe it tells the
 * adapter the whole set changed, so the stack is laid out afresh.
 */
package com.example.wx100_7.tools;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.example.wx100_7.adapter.DeliverVoiceCardAdapter;
import com.example.wx100_7.db.TestBottomData;

import java.util.List;

/**
 * 顶部卡片可以向左或向右滑走：滑走的那条从列表头部移到末尾（压到最下面），下一张升到顶部；
 * 拖动时下面的卡片随拖动距离逐渐放大、上移到上一层的位置。recyclerView 是卡片所在的列表，onChildDraw 会传入同一个
 */
public class SwipeCardCallBack extends ItemTouchHelper.SimpleCallback {
    private List<TestBottomData> list;
    private DeliverVoiceCardAdapter adapter;

    public SwipeCardCallBack(List<TestBottomData> list, DeliverVoiceCardAdapter adapter, RecyclerView recyclerView) {
        // No drag directions are given, so only left and right swipes start; dragging to reorder
        // never happens.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 只有顶部卡片能滑
        return viewHolder.getLayoutPosition() == 0 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is always 0 here because getSwipeDirs blocks every other card; for example,
        // rows A,B,C become B,C,A.
        TestBottomData data = list.remove(viewHolder.getLayoutPosition());
        list.add(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // 拖出半个宽度时，下面的卡片正好到达上一层的位置
        float fraction = Math.min((float) Math.hypot(dX, dY) / (recyclerView.getWidth() * 0.5f), 1f);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            // Children are added deepest first, so child i sits at level childCount-i-1. A
            // quarter-width drag gives a fraction of 0.5, which draws the level-1 card halfway
            // between its own scale and offset and those of the top card.
            int level = childCount - i - 1;
            // 最下面一张与上一层重合，保持不动
            if (level > 0 && level < CardConfig.MAX_SHOW_COUNT - 1) {
                view.setScaleX(1 - CardConfig.SCALE_GAP * (level - fraction));
                view.setScaleY(1 - CardConfig.SCALE_GAP * (level - fraction));
                view.setTranslationY(CardConfig.TRANS_Y_GAP * (level - fraction));
            }
        }
    }
}
