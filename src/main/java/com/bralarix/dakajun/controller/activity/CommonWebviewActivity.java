/*
 * Shows one web page: getResource names the layout, initView looks up its WebView, and initData
 * loads into it the address that the starting intent carries under EXTRA_URL.
 */
package com.bralarix.dakajun.controller.activity;

import android.webkit.WebView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;

/**
 * Web page screen: loads the address sent under EXTRA_URL.
 */
public class CommonWebviewActivity extends BaseActivity {
    private WebView webview;

    @Override
    public void initView() {
        webview = findViewById(R.id.webview);
    }

    @Override
    public void initData() {
        webview.loadUrl(getIntent().getStringExtra(Constants.EXTRA_URL));
    }

    @Override
    public int getResource() {
        return R.layout.activity_common_webview;
    }
}
