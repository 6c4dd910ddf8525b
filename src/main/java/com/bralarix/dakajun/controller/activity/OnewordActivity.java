/*
 * Shows a quote screen: one of three cover images picked at random, today's date formatted by
 * TimeUtils, and quote text fetched over HTTP. OkHttp sends the request and Gson turns the JSON
 * reply into an OnewordModel. Its hitokoto text is then posted back to the UI thread, and a failed
 * request leaves the text unchanged.
 */
package com.bralarix.dakajun.controller.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.model.OnewordModel;
import com.bralarix.dakajun.utils.TimeUtils;
import com.zxs.base.utils.ImageUtils;

import java.io.IOException;
import java.util.Date;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OnewordActivity extends BaseActivity {

    private ImageView iv_back, iv_jz_cover;
    private TextView tv_content, tv_time;
    /**
     * Cover images; the random index in initData is drawn from 0 to 2, so that bound must match
     * this array's length.
     */
    private int[] resArray = {R.mipmap.ic_bg_jz_1, R.mipmap.ic_bg_jz_2, R.mipmap.ic_bg_jz_3};
    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_jz_cover = findViewById(R.id.iv_jz_cover);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
    }

    @Override
    public void initData() {
        // getOneWord only builds the call and enqueues it, and OkHttp then runs the call on its
        // own threads.
        new Thread(()-> getOneWord()).start();
        int index = new Random().nextInt(3);
        iv_back.setOnClickListener(view -> onBackPressed());
        ImageUtils.INSTANCE.load(iv_jz_cover, resArray[index]);
        tv_time.setText(TimeUtils.formatDate(new Date()));
    }

    @Override
    public int getResource() {
        return R.layout.activity_oneword;
    }

    private void getOneWord() {
        OkHttpClient okHttpClient = new OkHttpClient();
        // The quote server's address is a setting; it defaults to the real server.
        String url = System.getProperty("dakajun.quote.url", Constants.URL_DATA);
        Request request = new Request.Builder().url(url).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && response.body() != null) {
                    // string() reads the whole body once; Gson returns null for an empty body,
                    // which the next check covers.
                    OnewordModel onewordModel = new Gson().fromJson(response.body().string(), OnewordModel.class);
                    if (onewordModel != null) {
                        // The callback runs on an OkHttp thread, and views may only be changed on
                        // the UI thread.
                        runOnUiThread(()-> tv_content.setText(onewordModel.getHitokoto()));
                    }
                }
            }
        });
    }

    private String getWelcomeStr() {
        int currentHour = TimeUtils.getCurrentHour();
        if (currentHour > 5 && currentHour < 8) {
            return "早安";
        } else if (currentHour >= 8 && currentHour < 11) {
            return "上午好";
        } else if (currentHour >= 11 && currentHour < 13) {
            return "中午好";
        } else if (currentHour >= 13 && currentHour < 19) {
            return "下午好";
        } else if (currentHour >= 19 && currentHour < 21) {
            return "晚上好";
        } else {
            return "晚安";
        }
    }
}
