package com.zxs.base.utils;

import android.content.Context;

/**
 * Stand-in for the base library's UI helper (a Kotlin object, hence INSTANCE).
 */
public final class UiUtils {
    public static final UiUtils INSTANCE = new UiUtils();

    private UiUtils() {
    }

    public int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
