/*
 * Launch screen that asks for privacy consent once. Without the stored agreement flag it shows the
 * privacy dialog. Accepting saves the flag and moves on; declining opens a second dialog whose
 * cancel button goes back to the privacy dialog and whose confirm button ends the process. With
 * the flag saved, it goes straight on to the homepage after a three-second delay.
 */
package com.bralarix.dakajun.controller.activity;

import android.os.Handler;

import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.constant.Constants;
import com.bralarix.dakajun.utils.KVManager;
import com.bralarix.dakajun.widget.dialog.CommonDialog;
import com.bralarix.dakajun.widget.dialog.PrivacyDialog;

public class SplashActivity extends BaseActivity {

    private CommonDialog cDialog;
    private PrivacyDialog privacyDialog;
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        if (!KVManager.getInstance().getBoolean(Constants.KV_STATE_AGREE)) {
            showFirst();
        } else {
            gotoMain();
        }
    }

    @Override
    public int getResource() {
        return R.layout.activity_splash;
    }

    private void showFirst() {
        // Any earlier dialog is dismissed first, so only one privacy dialog is open at a time.
        if (privacyDialog != null) {
            privacyDialog.dismiss();
            privacyDialog = null;
        }
        privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnLeftItemClickListener(()-> {
            privacyDialog.dismiss();
            privacyDialog = null;
            showSecond();
        });
        privacyDialog.setOnRightItemClickListener(()-> {
            // Saved before leaving, so later launches skip both dialogs.
            KVManager.getInstance().set(Constants.KV_STATE_AGREE, true);
            privacyDialog.dismiss();
            privacyDialog = null;
            gotoMain();
        });
        privacyDialog.show();
    }

    private void showSecond() {
        if (cDialog != null) {
            cDialog.dismiss();
            cDialog = null;
        }
        cDialog = new CommonDialog(this);
        cDialog.show();
        cDialog.setTitle("您需要同意本隐私政策才能继续使用本应用");
        cDialog.setLeft("取消", view -> {
            cDialog.dismiss();
            cDialog = null;
            showFirst();
        });
        cDialog.setRight("确定", view -> {
            cDialog.dismiss();
            cDialog = null;
            System.exit(0);
        });
    }

    private void gotoMain() {
        // The Handler uses this thread's Looper. After 3000 ms it opens the homepage and finishes,
        // so Back does not return here.
        new Handler().postDelayed(()-> {
            Navigation.gotoHomepage(getBaseContext());
            finish();
        }, 3000);
    }
}
