package com.zxs.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the base library's toast helper (a Kotlin object, hence INSTANCE).
 */
public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
