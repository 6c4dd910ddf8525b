package com.zxs.base.utils;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the base library's status bar helper: colours the bar and picks dark or light icons.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public static void setTextDark(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
