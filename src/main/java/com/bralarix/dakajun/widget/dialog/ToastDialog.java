/*
 * Shows a fixed-width dialog from the dialog_toast layout with a title, a message and a close icon
 * that dismisses it. Because outside taps are disabled, only the icon or the back key closes it.
 * The setters work only after onCreate has looked up the views.
 */
package com.bralarix.dakajun.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarix.dakajun.R;
import com.zxs.base.utils.UiUtils;

public class ToastDialog extends Dialog {

    private TextView tv_common_title;
    private TextView tv_content;
    private ImageView iv_close;
    private Context context;

    public ToastDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_toast, null));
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
        tv_content = findViewById(R.id.tv_content);
        iv_close = findViewById(R.id.iv_close);

        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so it fills the
     * layout's title view, not the window title.
     */
    public void setTitle(String content) {
        if (tv_common_title != null) {
            tv_common_title.setText(content);
        }
    }

    /**
     * Before the dialog is first shown the view is null, and the text is dropped, not stored for
     * later.
     */
    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setText(content);
        }
    }


}
