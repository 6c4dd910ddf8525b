/*
 * Lists diary entries from NoteManager and shows an empty-state label instead of the list when
 * there are none. listOfData is the single list shared with DiaryListAdapter, so each reload
 * clears and refills it in place and then notifies the adapter. A long press opens an EditDialog:
 * edit goes to the editor, delete removes the note from NoteManager and the local list, and cancel
 * closes it. The activity registers with EventBus in initView, reloads on EVENT_NOTE_CHANGE and
 * unregisters in onDestroy.
 */
package com.bralarix.dakajun.controller.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.adapter.DiaryListAdapter;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.manager.NoteManager;
import com.bralarix.dakajun.model.DiaryModel;
import com.bralarix.dakajun.widget.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DiaryActivity extends BaseActivity {
    private ImageView iv_back;
    private RecyclerView rcv_list;
    private DiaryListAdapter adapter;
    private TextView tv_empty;
    private TextView tv_goto_edit;
    private EditDialog dialog;
    private List<DiaryModel> listOfData;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        tv_empty = findViewById(R.id.tv_empty);
        tv_goto_edit = findViewById(R.id.tv_goto_edit);
        iv_back = findViewById(R.id.iv_back);
        rcv_list = findViewById(R.id.rcv_list);

        // This must stay the same instance given to the adapter; assigning a new list here would
        // leave the adapter showing the old one.
        listOfData = new ArrayList<>();

        adapter = new DiaryListAdapter(getBaseContext(), listOfData);
        rcv_list.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        rcv_list.setAdapter(adapter);

        //长按点击
        adapter.setOnItemLongClickListener(position -> {
            // Adapter positions index this same list, so they match as long as each change to
            // listOfData is followed by a notify.
            DiaryModel model = listOfData.get(position);
            showEditDlg(model);
        });

        tv_goto_edit.setOnClickListener(v -> {
            // A null model opens the editor for a new entry.
            Navigation.gotoEditDiary(getBaseContext(), null);
        });

        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });

        // Initial fill only; later changes arrive through onMessage.
        List<DiaryModel> list = NoteManager.getInstance().getList();
        listOfData.addAll(list);
        adapter.notifyDataSetChanged();
        uiChange();
    }

    private void showEditDlg(DiaryModel model) {
        // Only one dialog exists at a time: an open one is dismissed and dropped before a new one
        // is shown.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new EditDialog(DiaryActivity.this);
        dialog.show();
        dialog.setOnEditClickListener(new EditDialog.OnEditClickListener() {
            @Override
            public void onEditClick() {
                //编辑
                Navigation.gotoEditDiary(DiaryActivity.this.getBaseContext(), model);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void onDeleteClick() {
                //删除
                NoteManager.getInstance().deleteNote(model.getId());
                // Removes the same object taken from listOfData at the long press, so the local
                // list matches the store without a reload.
                listOfData.remove(model);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
                dialog = null;
                // Rechecks the empty state; deleting the last entry hides the list and shows the
                // label.
                uiChange();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    @Override
    public void initData() {
        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * The payload string is ignored; the tag alone triggers a full reload from NoteManager.
     */
    @Subscriber(tag = Constants.EVENT_NOTE_CHANGE)
    public void onMessage(String str) {
        // Cleared first so reloading does not duplicate entries.
        listOfData.clear();
        List<DiaryModel> list = NoteManager.getInstance().getList();

        listOfData.addAll(list);
        // A null check on the adapter before notifying.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        uiChange();
    }

    private void uiChange() {
        // An empty list, for example after the last delete, swaps the list out for the empty
        // label.
        if (listOfData.size() == 0) {
            tv_empty.setVisibility(View.VISIBLE);
            rcv_list.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.GONE);
            rcv_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getResource() {
        return R.layout.activity_diary;
    }
}
