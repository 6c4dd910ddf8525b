/*
 * Target list page that shows the unfinished targets from ModelManager in a vertical list, or an
 * empty-state image when there are none. The add button opens the add-target screen with -1. A
 * long press opens an edit dialog: its edit choice opens the same screen with the item's id, and
 * its delete choice removes the target and posts EVENT_TARGET_ACTION. On each
 * EVENT_CHANGE_DAKA_MODEL the page reloads its list and passes EVENT_TARGET_ACTION on.
 */
package com.bralarix.dakajun.controller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.adapter.TargetListAdapter;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.model.DakaModel;
import com.bralarix.dakajun.widget.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ThreeFragment extends BaseFragment{

    private RecyclerView rcv_target_list;
    private EditDialog dialog;
    private List<DakaModel> listOfData;
    private TargetListAdapter adapter;
    private ConstraintLayout cl_root;
    private ImageView iv_add_target, iv_empty;

    /**
     * Index into BaseApp.bgColorArray, starting from the app's saved style; changeBg keeps it
     * current.
     */
    private int currentBgIndex = BaseApp.bgStyleIndex;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_three, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initData();
        EventBus.getDefault().register(this);
    }

    public void initView(View view) {
        cl_root = view.findViewById(R.id.cl_root);
        rcv_target_list = view.findViewById(R.id.rcv_target_list);
        iv_empty = view.findViewById(R.id.iv_empty);
        iv_add_target = view.findViewById(R.id.iv_add_target);

        cl_root.setBackgroundResource(BaseApp.bgColorArray[currentBgIndex]);

    }

    public void initData() {
        // Built here, after the views exist, because uiChange needs both the list and the views.
        listOfData = new ArrayList<>();
        listOfData.addAll(pkgNoFinish(ModelManager.getInstance().getList()));
        adapter = new TargetListAdapter(getContext(), listOfData);
        rcv_target_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_target_list.setAdapter(adapter);
        uiChange();

        // index is the long-pressed row's position in listOfData.
        adapter.setOnItemLongClickListener((int index)-> {
            showDlg(index);
        });

        iv_add_target.setOnClickListener(v->{
            Navigation.gotoAddTarget(getContext(), -1);
        });

    }

    private void showDlg(int index) {
        // Any earlier dialog is dismissed first, so at most one is open.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new EditDialog(getContext());
        dialog.show();
        dialog.setOnEditClickListener(new EditDialog.OnEditClickListener() {
            // Opens the add-target screen with the id of the row at the position captured by the
            // long press, then closes the dialog.
            @Override
            public void onEditClick() {
                //编辑
                Navigation.gotoAddTarget(getContext(), listOfData.get(index).getId());
                dialog.dismiss();
                dialog = null;
            }

            // Deletes by id through ModelManager first, reading the id before the row leaves
            // listOfData.
            @Override
            public void onDeleteClick() {
                //删除
                ModelManager.getInstance().deleteModel(listOfData.get(index).getId());
                // index is an int, so this is remove(int) and removes by position.
                listOfData.remove(index);
                // OneFragment reloads its grid on this tag.
                EventBus.getDefault().post("delete", Constants.EVENT_TARGET_ACTION);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
                dialog = null;
                // Runs after the removal, so deleting the last target shows the empty image.
                uiChange();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    /**
     * With zero targets the empty image shows and the list is hidden; with one or more it is the
     * other way round.
     */
    private void uiChange() {
        if (listOfData.size() == 0) {
            iv_empty.setVisibility(View.VISIBLE);
            rcv_target_list.setVisibility(View.GONE);
        } else {
            iv_empty.setVisibility(View.GONE);
            rcv_target_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same filter as OneFragment's: a new list of the items whose isFinish() is false, in their
     * original order.
     */
    private List<DakaModel> pkgNoFinish(List<DakaModel> listIn) {
        List<DakaModel> listOut = new ArrayList<>();
        for (DakaModel daka: listIn) {
            if (!daka.isFinish()) {
                listOut.add(daka);
            }
        }

        return listOut;
    }

    public void changeBg(int index) {
        // remembered so a view created later uses the current style
        currentBgIndex = index;
        if (cl_root != null) {
            cl_root.setBackgroundResource(BaseApp.bgColorArray[index]);
        }
    }

    /**
     * OneFragment posts this after a check-in; the handler rebuilds the list in place from
     * ModelManager.
     */
    @Subscriber(tag = Constants.EVENT_CHANGE_DAKA_MODEL)
    public void onMessage(String message) {
        listOfData.clear();
        listOfData.addAll(pkgNoFinish(ModelManager.getInstance().getList()));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Passed on so OneFragment rebuilds its grid from the same data.
        EventBus.getDefault().post("add/edit", Constants.EVENT_TARGET_ACTION);
        uiChange();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
