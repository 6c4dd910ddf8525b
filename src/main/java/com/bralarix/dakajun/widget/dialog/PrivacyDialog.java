/*
 * Shows a fixed-width dialog from the dialog_privacy layout. Its body text carries two tappable,
 * recoloured titles that open in-app web pages, and its left and right buttons report clicks to
 * separately settable listeners. The text and its spans are built once in initView during
 * onCreate. Each button listener is read at click time and may be null, in which case the click
 * does nothing. Neither button dismisses the dialog on its own.
 */
package com.bralarix.dakajun.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.zxs.base.utils.UiUtils;

public class PrivacyDialog extends Dialog {

    private TextView tv_common_title;
    private TextView tv_common_content;
    private TextView tv_left;
    private TextView tv_right;
    private Context context;

    private OnLeftItemClickListener onLeftItemClickListener;
    private OnRightItemClickListener onRightItemClickListener;

    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_privacy, null));
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = UiUtils.INSTANCE.dp2px(context, 350);
        window.setBackgroundDrawable(null);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);

    }

    private void initView() {
        tv_common_title = findViewById(R.id.tv_common_title);
        tv_common_content = findViewById(R.id.tv_common_content);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);

        tv_left.setOnClickListener(v -> {
            if (onLeftItemClickListener!=null){
                onLeftItemClickListener.onLeftItemClick();
            }
        });

        tv_right.setOnClickListener(v -> {
            if (onRightItemClickListener!=null){
                onRightItemClickListener.onRightItemClick();
            }
        });

        String des = context.getString(R.string.str_privacy_content);
        // Both positions come from the same string. With one 《 in the text, first equals last and
        // the two spans overlap. With none, both are -1 and the spans start at index 0.
        int first = des.indexOf("《");
        int last = des.lastIndexOf("《");
        SpannableString ss = new SpannableString(des);

        ForegroundColorSpan userColorSpan = new ForegroundColorSpan(Color.parseColor("#468BFF"));
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(Color.parseColor("#468BFF"));

        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens a fixed web address through Navigation using the dialog's context.
                Navigation.gotoCommonWebview(context,"http://www.legal-pages.example/pages/user-protocol.html");
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigation.gotoCommonWebview(context,"http://www.legal-pages.example/pages/private-privacy.html");


            }
        };
        // Spans cover the titles that follow the first and last "《" in the text
        ss.setSpan(userSpan, first + 1, first + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The first range covers six characters and this one four; a mark at index 20 gives
        // characters 21 to 24, with end 25 exclusive. setSpan throws if the text ends before these
        // offsets, so they must match the titles in str_privacy_content.
        ss.setSpan(privacySpan, last + 1, last + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The colour spans repeat the clickable ranges, so the link colour and the tap area line
        // up.
        ss.setSpan(userColorSpan, first + 1, first + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacyColorSpan, last + 1, last + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // their onClick never runs.
        tv_common_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_common_content.setText(ss);
    }


    public OnLeftItemClickListener getOnLeftItemClickListener() {
        return onLeftItemClickListener;
    }

    public void setOnLeftItemClickListener(OnLeftItemClickListener onLeftItemClickListener) {
        this.onLeftItemClickListener = onLeftItemClickListener;
    }

    public OnRightItemClickListener getOnRightItemClickListener() {
        return onRightItemClickListener;
    }

    public void setOnRightItemClickListener(OnRightItemClickListener onRightItemClickListener) {
        this.onRightItemClickListener = onRightItemClickListener;
    }

    public interface OnLeftItemClickListener{
        void onLeftItemClick();
    }
    public interface OnRightItemClickListener{
        void onRightItemClick();
    }

}
