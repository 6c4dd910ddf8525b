package com.zxs.base.utils;

import android.widget.ImageView;

/**
 * Stand-in for the base library's image loader (a Kotlin object, hence INSTANCE): shows a resource.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    public void load(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
