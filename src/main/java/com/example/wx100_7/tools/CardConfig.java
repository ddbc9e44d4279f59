/*
 * Static settings for the stacked-card view, shared as mutable globals.
 */
package com.example.wx100_7.tools;

import android.content.Context;
import android.util.TypedValue;

/**
 * 卡片堆叠的设置，SwipeCardLayoutManager 与 SwipeCardCallBack 共用
 */
public class CardConfig {
    //同时摆放的卡片数，最下面一张藏在上一张后面，滑走顶部卡片时它才露出来
    public static int MAX_SHOW_COUNT = 4;
    //每往下一层缩小的比例
    public static float SCALE_GAP = 0.05f;
    //每往下一层下移的距离（像素）
    public static int TRANS_Y_GAP;

    /**
     * 按屏幕密度把下移距离换算成像素
     */
    public static void initConfig(Context context) {
        // Until this runs, TRANS_Y_GAP is 0. It converts 15 dp to pixels and truncates; for
        // example, density 2.625 gives 39 px.
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }
}
