/*
 * Screen for creating or editing a DakaModel target. An EXTRA_MODEL_ID other than -1 selects edit
 * mode, loads that model from ModelManager and prefills the input; otherwise a new model is built.
 * Saving rejects blank text with a toast and writes through ModelManager. It then posts
 * EVENT_CHANGE_DAKA_MODEL so listening screens refresh, and closes.
 */
package com.bralarix.dakajun.controller.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.model.DakaModel;
import com.zxs.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Random;

import org.simple.eventbus.EventBus;

public class AddTargetActivity extends BaseActivity {
    private ImageView iv_back;
    private EditText et_input;
    private TextView tv_set;

    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_input = findViewById(R.id.et_input);
        tv_set = findViewById(R.id.tv_set);
    }

    /**
     * -1 marks create mode; any other value is a target id read from the intent.
     */
    private int dakaId = -1;
    private DakaModel model;

    public void initData() {
        dakaId = getIntent().getIntExtra(Constants.EXTRA_MODEL_ID, -1);
        if (dakaId != -1) {
            //修改
            model = ModelManager.getInstance().getModelById(dakaId);
            // Prefilled from the stored model; the save later passes the same drawRes back, so
            // only the content changes.
            et_input.setText(model.getContent());
        }
        tv_set.setOnClickListener(v -> {
            // Trimmed, so input made only of spaces counts as empty.
            String strCont = et_input.getText().toString().trim();
            if (TextUtils.isEmpty(strCont)) {
                ToastUtils.INSTANCE.show(getBaseContext(), "请先输入相关内容！");
                return;
            }
            if (dakaId != -1) {
                //修改
                ModelManager.getInstance().changeModel(model.getId(), strCont, model.getDrawRes());
                // Posted after the manager call, so subscribers reading ModelManager see the
                // updated content.
                EventBus.getDefault().post("update", Constants.EVENT_CHANGE_DAKA_MODEL);
            } else {
                // nextInt(6) gives 0 to 5; for example, 2 picks BaseApp.bgResArray[2]. This needs
                // that array to hold at least six entries.
                int index = new Random().nextInt(6);
                DakaModel dakaModel = new DakaModel();
                dakaModel.setContent(strCont);
                dakaModel.setDrawRes(BaseApp.bgResArray[index]);
                // New targets start with an empty date list, so their date count is 0.
                dakaModel.setDakaDate(new ArrayList<>());
                ModelManager.getInstance().addModel(dakaModel);
                EventBus.getDefault().post("add", Constants.EVENT_CHANGE_DAKA_MODEL);
            }
            ToastUtils.INSTANCE.show(getBaseContext(), "目标设置成功");
            finish();
        });
        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public int getResource() {
        return R.layout.activity_addtarget;
    }
}
