/*
 * Editor for one diary entry. A serialized DiaryModel under EXTRA_EDIT_DIARY selects edit mode and
 * prefills the text; without it, saving creates a new DiaryModel. Save rejects empty text, writes
 * through NoteManager, posts EVENT_NOTE_CHANGE so DiaryActivity reloads, and goes back. The
 * activity registers with EventBus in getResource, which BaseActivity calls from onCreate, and
 * unregisters in onDestroy.
 */
package com.bralarix.dakajun.controller.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.constant.Event;
import com.bralarix.dakajun.manager.NoteManager;
import com.bralarix.dakajun.model.DiaryModel;
import com.bralarix.dakajun.utils.TimeUtils;
import com.zxs.base.utils.ToastUtils;

import org.simple.eventbus.EventBus;

public class EditDiaryActivity extends BaseActivity {
    private ImageView iv_back;
    private TextView tv_save;
    private EditText et_diary;

    private DiaryModel diaryModel;

    @Override
    public int getResource() {
        EventBus.getDefault().register(this);
        return R.layout.activity_edit_diary;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_diary = findViewById(R.id.et_diary);
        tv_save = findViewById(R.id.tv_save);

        if (getIntent().getSerializableExtra(Constants.EXTRA_EDIT_DIARY) != null) {
            // Changes to this object reach storage only through NoteManager.changeNote with its
            // id.
            diaryModel = (DiaryModel) getIntent().getSerializableExtra(Constants.EXTRA_EDIT_DIARY);
            et_diary.setText(diaryModel.getContent());
        }

        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });

        tv_save.setOnClickListener(v -> {
            String str = et_diary.getText().toString();
            // Not trimmed, so text made only of whitespace is accepted.
            if (TextUtils.isEmpty(str)) {
                ToastUtils.INSTANCE.show(getBaseContext(), "请先输入内容！");
                return;
            }

            //日程修改
            if (diaryModel != null) {
                // In edit mode the local copy gets the new text and the current date, and is
                // posted under EVENT_SAVE_DIART before the store is updated.
                diaryModel.setContent(str);
                diaryModel.setStrDate(TimeUtils.getDate());
                EventBus.getDefault().post(diaryModel, Event.EVENT_SAVE_DIART);
            }

            //新建
            if (diaryModel == null) {
                DiaryModel model = new DiaryModel();
                model.setContent(et_diary.getText().toString());
                // Only the content is set here before NoteManager.addNote receives the model.
                NoteManager.getInstance().addNote(model);
            } else {
                NoteManager.getInstance().changeNote(diaryModel.getId(), et_diary.getText().toString());
            }

            // Sent in both modes after NoteManager holds the change, so DiaryActivity's reload
            // through getList sees it.
            EventBus.getDefault().post("change", Constants.EVENT_NOTE_CHANGE);
            onBackPressed();
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Runs after initView, reads the same extra again, and only overwrites the text when the
        // stored content is non-empty.
        if (intent != null && intent.getSerializableExtra(Constants.EXTRA_EDIT_DIARY) != null) {
            diaryModel = (DiaryModel) intent.getSerializableExtra(Constants.EXTRA_EDIT_DIARY);
            String strContent = diaryModel.getContent();
            if (!TextUtils.isEmpty(strContent)) {
                et_diary.setText(strContent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
