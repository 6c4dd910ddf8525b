/*
 * Shows a fixed-width dialog from the dialog_common layout with a title and two text buttons whose
 * text and click handlers the caller supplies. The views are looked up in onCreate, which runs on
 * first show or create, so the setters work only after that. Earlier calls meet null fields and
 * are dropped.
 */
package com.bralarix.dakajun.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.dakajun.R;
import com.zxs.base.utils.UiUtils;

public class CommonDialog extends Dialog {

    private TextView tv_common_title;
    private TextView tv_left;
    private TextView tv_right;
    private Context context;

    public CommonDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_common, null));
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = UiUtils.INSTANCE.dp2px(context, 350);
        // Clearing the window background leaves only the layout's own background visible;
        // setAttributes then applies the new width.
        window.setBackgroundDrawable(null);
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);

    }

    private void initView() {
        tv_common_title = findViewById(R.id.tv_common_title);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument sets
     * the layout's title view, not the window title.
     */
    public void setTitle(String content) {
        if (tv_common_title != null) {
            tv_common_title.setText(content);
        }
    }

    public void setLeft(String content) {
        if (tv_left != null) {
            tv_left.setText(content);
        }
    }

    public void setLeft(String content, View.OnClickListener onLeftClickListener) {
        if (tv_left != null) {
            tv_left.setText(content);
            tv_left.setOnClickListener(onLeftClickListener);
        }
    }


    public void setRight(String content) {
        if (tv_right != null) {
            tv_right.setText(content);
        }
    }

    /**
     * The listener replaces any earlier one on the right view; it must call dismiss itself if the
     * tap should close the dialog.
     */
    public void setRight(String content, View.OnClickListener onRightClickListener) {
        if (tv_right != null) {
            tv_right.setText(content);
            tv_right.setOnClickListener(onRightClickListener);
        }
    }





}
