/*
 * Base for the screens. onCreate sets the layout from getResource(), makes the status bar white
 * with dark text, and then calls initView before initData, so views exist before data is wired to
 * them.
 */
package com.bralarix.dakajun.controller.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zxs.base.utils.StatusBarUtils;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initView, or findViewById would return null.
        setContentView(getResource());
        StatusBarUtils.setColor(this, Color.WHITE);
        StatusBarUtils.setTextDark(this, true);
        initView();
        initData();

    }

    public abstract int getResource();

    public abstract void initData();

    public abstract void initView();

}
