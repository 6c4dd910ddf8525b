/*
 * About screen. initView caches the back button, two link rows and the version label. initData
 * then wires back navigation, opens the user and privacy pages through
 * Navigation.gotoCommonWebview and writes the version text. The listeners depend on BaseActivity
 * calling initView first.
 */
package com.bralarix.dakajun.controller.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;

public class AboutUsActivity extends BaseActivity {
    private ImageView iv_back;
    private TextView tv_user_server;
    private TextView tv_privacy;
    private TextView tv_version;

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_user_server = findViewById(R.id.tv_user_server);
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_version = findViewById(R.id.tv_version);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });

        tv_user_server.setOnClickListener(v -> {
            Navigation.gotoCommonWebview(getBaseContext(), Constants.URL_SERVER);
        });

        tv_privacy.setOnClickListener(v -> {
            Navigation.gotoCommonWebview(getBaseContext(), Constants.URL_PRIVARY);
        });
        // The version text is fixed here rather than read from the installed package.
        tv_version.setText("V1.0");
    }

    @Override
    public int getResource() {
        return R.layout.activity_aboutus;
    }
}
