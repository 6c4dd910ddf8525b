/*
 * Check-in page that shows the targets not yet finished, loaded from ModelManager, in a
 * three-column grid. Tapping a cell records a check-in through ModelManager, marks the local item,
 * refreshes that cell, shows a congratulation dialog and posts EVENT_CHANGE_DAKA_MODEL. The list
 * is rebuilt whenever EVENT_TARGET_ACTION arrives. A hint group stays hidden once its next button
 * has been pressed, and the change button cycles the shared background style the same way
 * FourFragment's does.
 */
package com.bralarix.dakajun.controller.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.adapter.TargetColumnAdapter;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.manager.ModelManager;
import com.bralarix.dakajun.model.DakaModel;
import com.bralarix.dakajun.utils.KVManager;
import com.bralarix.dakajun.widget.dialog.ToastDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OneFragment extends BaseFragment{

    private RecyclerView rcv_list;
    private Group group_change;
    private ToastDialog toastDialog;
    private TargetColumnAdapter adapter;
    /**
     * Handed to the adapter in initView; refreshes clear and refill this same list and then notify
     * the adapter.
     */
    private List<DakaModel> listOfData;
    private TextView tv_btn_next, tv_btn_change;
    private ConstraintLayout cl_root;
    private ImageView iv_oneword;

    private boolean isCurrentNoData = true;

    /**
     * Index into BaseApp.bgColorArray, starting from the app's saved style.
     */
    private int currentBgIndex = BaseApp.bgStyleIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filled before initView, because the adapter built there takes this list.
        listOfData = new ArrayList<>();
        listOfData.addAll(pkgNoFinish(ModelManager.getInstance().getList()));
        initView(view);
        initData();
        EventBus.getDefault().register(this);
    }

    public void initView(View view) {
        cl_root = view.findViewById(R.id.cl_root);
        group_change = view.findViewById(R.id.group_change);
        tv_btn_next = view.findViewById(R.id.tv_btn_next);
        tv_btn_change = view.findViewById(R.id.tv_btn_change);
        rcv_list = view.findViewById(R.id.rcv_list);
        iv_oneword = view.findViewById(R.id.iv_oneword);

        // The next button saves this flag, so the hint group stays hidden every time the view is
        // created later.
        if (KVManager.getInstance().getBoolean(Constants.KV_NEXT_CLICK)) {
            group_change.setVisibility(View.GONE);
        }

        cl_root.setBackgroundResource(BaseApp.bgColorArray[currentBgIndex]);

        adapter = new TargetColumnAdapter(getContext(), listOfData);

        rcv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rcv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(position-> {
            // Created on the first check-in and shown again on each later one.
            if (toastDialog == null) {
                toastDialog = new ToastDialog(getContext());
                toastDialog.show();
                toastDialog.setTitle("恭喜你");
                toastDialog.setContent("太棒了，本次目标\n打卡成功！");
            } else {
                toastDialog.show();
            }
            // Records the check-in under the item's id, then flags the local copy so the refreshed
            // cell shows it without a reload.
            ModelManager.getInstance().dakaModel(listOfData.get(position).getId());
            listOfData.get(position).setDaka(true);
            // Rebinds only the tapped cell.
            adapter.notifyItemChanged(position);
            // Tab 3 shows the check-in counts: it reloads on this tag.
            EventBus.getDefault().post("daka", Constants.EVENT_CHANGE_DAKA_MODEL);
        });

    }

    public void initData() {
        iv_oneword.setOnClickListener(v-> {
            Navigation.gotoOneWord(getContext());
        });
        tv_btn_next.setOnClickListener(view-> {
            group_change.setVisibility(View.GONE);
            KVManager.getInstance().set(Constants.KV_NEXT_CLICK, true);
        });

        tv_btn_change.setOnClickListener(view-> {
            // Steps to the next of nine styles: 8 becomes 9, then wraps to 0.
            currentBgIndex++;
                currentBgIndex = currentBgIndex % 9;

            // HomepageActivity forwards this to changeBg of every page, this one included.
            EventBus.getDefault().post(currentBgIndex, Constants.EVENT_CHANGE_BG);
            KVManager.getInstance().set(Constants.KV_BG_STYLE_INDEX, currentBgIndex);
        });
    }

    /**
     * ThreeFragment posts this after a delete and after each EVENT_CHANGE_DAKA_MODEL it handles.
     * So a tap here also ends in a full reload of this list while ThreeFragment is registered.
     */
    @Subscriber(tag = Constants.EVENT_TARGET_ACTION)
    public void onTargetActionMessage(String message) {
        listOfData.clear();
        listOfData.addAll(pkgNoFinish(ModelManager.getInstance().getList()));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public void changeBg(int index) {
        Log.i("devtag", "do this oneFrag-->>>> index : "+ index);
        // Stored so the next press of the change button continues from an index set by another
        // page.
        this.currentBgIndex = index;

        cl_root.setBackgroundResource(BaseApp.bgColorArray[index]);
    }


    /**
     * Copies the items whose isFinish() is false into a new list, keeping their order; an empty
     * input gives an empty list.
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

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
