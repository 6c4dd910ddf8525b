/*
 * Shows a fixed-width dialog from the dialog_edit layout with edit, delete and cancel views, each
 * forwarding its click to one method of a single OnEditClickListener. The listener is read at
 * click time, so it can be set before or after the dialog is shown; with none set, clicks do
 * nothing.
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

public class EditDialog extends Dialog {

    private TextView tv_edit;
    private TextView tv_delete;
    private TextView tv_cancel;
    private Context context;
    private OnEditClickListener onEditClickListener;

    public EditDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_edit, null));
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = UiUtils.INSTANCE.dp2px(context, 350);
        window.setBackgroundDrawable(null);
        window.setAttributes(layoutParams);
        // Outside taps are ignored, but the back key still cancels the dialog without calling the
        // listener's onCancel.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        tv_edit = findViewById(R.id.tv_edit);
        tv_delete = findViewById(R.id.tv_delete);
        tv_cancel = findViewById(R.id.tv_cancel);

        // None of the three handlers dismisses the dialog, cancel included, so closing it is left
        // to the listener.
        tv_edit.setOnClickListener(v -> {
            if (onEditClickListener!=null){
                onEditClickListener.onEditClick();
            }
        });

        tv_delete.setOnClickListener(v -> {
            if (onEditClickListener!=null){
                onEditClickListener.onDeleteClick();
            }
        });

        tv_cancel.setOnClickListener(v -> {
            if (onEditClickListener!=null){
                onEditClickListener.onCancel();
            }
        });
    }

    public OnEditClickListener getOnEditClickListener() {
        return onEditClickListener;
    }

    /**
     * Replaces the single listener; passing null turns all three clicks into no-ops.
     */
    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public interface OnEditClickListener{
        void onEditClick();
        void onDeleteClick();
        void onCancel();
    }
}
