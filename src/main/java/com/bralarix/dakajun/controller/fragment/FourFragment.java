/*
 * Settings-style page where each row opens another screen through Navigation, two of them web
 * pages. The style button moves the shared background index to the next of nine values, posts it
 * with the EVENT_CHANGE_BG tag and saves it. The page's own background follows currentIndex, which
 * starts from BaseApp.bgStyleIndex and is updated by changeBg, which HomepageActivity calls for
 * every page. The fragment registers with EventBus once its view exists and unregisters in
 * onDetach.
 */
package com.bralarix.dakajun.controller.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.utils.KVManager;

import org.simple.eventbus.EventBus;

public class FourFragment extends BaseFragment{

    private ConstraintLayout cl_root;
    private View view_my_note;
    private TextView tv_user_protocol, tv_privacy_protocol, tv_feedback, tv_about_us, tv_style_change;
    /**
     * Index into BaseApp.bgColorArray; the style button keeps it between 0 and 8.
     */
    int currentIndex = BaseApp.bgStyleIndex;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_four, container, false);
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
        view_my_note = view.findViewById(R.id.view_my_note);
        tv_user_protocol = view.findViewById(R.id.tv_user_protocol);
        tv_privacy_protocol = view.findViewById(R.id.tv_privacy_protocol);
        tv_feedback = view.findViewById(R.id.tv_feedback);
        tv_about_us = view.findViewById(R.id.tv_about_us);
        tv_style_change = view.findViewById(R.id.tv_style_change);

        cl_root.setBackgroundResource(BaseApp.bgColorArray[currentIndex]);
    }

    public void initData() {
        view_my_note.setOnClickListener(view-> {
            Navigation.gotoMineDiary(getContext());
        });

        tv_user_protocol.setOnClickListener(view-> {
            Navigation.gotoCommonWebview(getContext(), "http://www.docs-host.example/zxs-hz4/user-protocol.html");
        });

        tv_privacy_protocol.setOnClickListener(view-> {
            Navigation.gotoCommonWebview(getContext(), "http://www.docs-host.example/zxs-hz4/private-privacy.html");
        });

        tv_feedback.setOnClickListener(view-> {
            Navigation.gotoFeedback(getContext());
        });

        tv_about_us.setOnClickListener(view-> {
            Navigation.gotoAboutUs(getContext());
        });

        tv_style_change.setOnClickListener(view-> {
            // Increments first, then wraps: 8 becomes 9 and then 0, so the index cycles through 0
            // to 8.
            currentIndex = ++currentIndex % 9;
            // HomepageActivity passes this to changeBg of every page, this one included, and that
            // call sets the background here.
            EventBus.getDefault().post(currentIndex, Constants.EVENT_CHANGE_BG);
            KVManager.getInstance().set(Constants.KV_BG_STYLE_INDEX, currentIndex);
        });
    }

    public void changeBg(int index) {
        // the view may not be created yet when the page was never shown
        if (cl_root != null) {
            cl_root.setBackgroundResource(BaseApp.bgColorArray[index]);
        }
        // Stored even without a view, so initView uses the latest style when the view is created
        // later.
        this.currentIndex = index;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
