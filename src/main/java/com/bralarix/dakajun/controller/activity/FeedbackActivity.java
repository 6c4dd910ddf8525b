/*
 * Feedback form. Submit reads the content and contact fields and requires non-empty content; it
 * then shows a confirmation toast and closes the screen.
 */
package com.bralarix.dakajun.controller.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.dakajun.R;
import com.zxs.base.utils.ToastUtils;

public class FeedbackActivity extends BaseActivity {
    private ImageView iv_back;
    private EditText et_content;
    private EditText et_connect;
    private TextView tv_submit;

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_content = findViewById(R.id.et_content);
        et_connect = findViewById(R.id.et_connect);
        tv_submit = findViewById(R.id.tv_submit);
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });

        tv_submit.setOnClickListener(v -> {
            String str = et_content.getText().toString();
            String connect = et_connect.getText().toString();
            // Only the content is checked, so the contact field may be left empty.
            if (TextUtils.isEmpty(str)) {
                ToastUtils.INSTANCE.show(getBaseContext(), "请先填写要反馈的内容！");
                return;
            }

            ToastUtils.INSTANCE.show(getBaseContext(), "您反馈的意见和建议我们已经收到！");
            finish();
        });
    }


    @Override
    public int getResource() {
        return R.layout.activity_feedback;
    }
}
