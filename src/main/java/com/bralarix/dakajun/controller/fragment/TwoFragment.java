/*
 * Runs a start/stop stopwatch on one tab: a click on tv_start either schedules a message with what
 * 2000 one second ahead or, when running, cancels it. Each handled message adds one second to
 * time, shows it as mm:ss in tv_time and schedules the next one, so counting goes on until a click
 * or onDetach removes the pending message. Stopping copies the shown time into tv_last_time,
 * reveals group_last and resets the display to 00:00.
 */
package com.bralarix.dakajun.controller.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.R;

import org.simple.eventbus.EventBus;

public class TwoFragment extends BaseFragment {
    private TextView           tv_time;
    private TextView           tv_start;
    private ConstraintLayout   cl_root;
    private Group              group_last;
    private TextView           tv_last_time;
    private boolean            isStart          = false;
    private int                time             = 0;
    /**
     * Copied from BaseApp.bgStyleIndex when the fragment object is built; changeBg overwrites it,
     * so initView applies the latest choice once the view exists.
     */
    private int                currentBgIndex   = BaseApp.bgStyleIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_two, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initView must run first, because initData sets the click listener on tv_start, which is
        // only assigned in initView.
        initData();
        // The registration made here is undone in onDetach.
        EventBus.getDefault().register(this);
    }

    public void initView(View rootView) {
        tv_time       = rootView.findViewById(R.id.tv_time);
        tv_start      = rootView.findViewById(R.id.tv_start);
        cl_root       = rootView.findViewById(R.id.cl_root);
        group_last    = rootView.findViewById(R.id.group_last);
        tv_last_time  = rootView.findViewById(R.id.tv_last_time);
        cl_root.setBackgroundResource(BaseApp.bgColorArray[currentBgIndex]);
    }

    public void initData() {
        tv_start.setOnClickListener(v->{
            // Stop path: the text on screen, not the time counter, becomes the previous result,
            // and time returns to 0 so the next run counts from zero.
            if(isStart) {
                Log.i("chenxiao", "do this ....>>> " + tv_time.getText().toString());
                group_last.setVisibility(View.VISIBLE);
                tv_last_time.setText(tv_time.getText().toString());
                tv_time.setText("00:00");
                isStart    = false;
                time       = 0;
                tv_start.setText("开始计时");
                // Each tick posts the next one, so removing the single pending message ends the
                // chain.
                handler.removeMessages(2000);
            }else {
                Message message = Message.obtain();
                message.what = 2000;
                // The first tick arrives one second after the press and shows 00:01.
                handler.sendMessageDelayed(message, 1000);
                isStart    = true;
                tv_start.setText("停止");
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 2000) {
                time ++;
                // Example: time 75 gives minute 1 and second 15, shown as 01:15; from 6000 seconds
                // on, the minutes take three digits.
                int minute = time / 60, second = time % 60;
                String minuteS = minute < 10 ? "0" + minute : String.valueOf(minute);
                String secondS = second < 10 ? "0" + second : String.valueOf(second);
                tv_time.setText(minuteS + ":" + secondS);
                Message message = Message.obtain();
                message.what = 2000;
                handler.sendMessageDelayed(message, 1000);
            }
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        // Pending ticks are removed before the handler is cleared, so none reaches handleMessage
        // after detach.
        handler.removeMessages(2000);
        handler = null;
    }

    public void changeBg(int index) {
        // Kept for a view created later: this tab's view exists only once it has been shown.
        currentBgIndex = index;
        if (cl_root != null) {
            cl_root.setBackgroundResource(BaseApp.bgColorArray[index]);
        }
    }
}
