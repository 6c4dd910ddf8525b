/*
 * Checks the launch screen's consent flow. On first launch a PrivacyDialog shows; agreeing stores
 * kv_state_agree through KVManager and the homepage is requested after three virtual seconds,
 * while declining leads to a CommonDialog whose left button returns to the privacy dialog, and
 * nothing starts. After TestApp.restart the stored consent skips the dialog.
 */
package com.bralarix.dakajun.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.bralarix.dakajun.TestApp;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.utils.KVManager;
import com.bralarix.dakajun.widget.dialog.CommonDialog;
import com.bralarix.dakajun.widget.dialog.PrivacyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        TestApp.forget();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensHomepageAfterThreeSeconds() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        assertTrue(text(privacy, R.id.tv_common_content).contains("《用户服务协议》"));

        privacy.findViewById(R.id.tv_right).performClick();
        // Consent is stored at the moment of agreeing, before any navigation.
        assertTrue(KVManager.getInstance().getBoolean("kv_state_agree"));
        // 2900 ms pass with no start request, then 100 more reach 3000 ms and the homepage is
        // requested, pinning the delay to three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(TestApp.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomepageActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());

        // a later launch goes on without the dialog
        TestApp.restart();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The latest dialog is still the one from the first launch, so the second launch showed
        // none.
        assertEquals(privacy, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomepageActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void disagreeShowsConfirmWhoseLeftButtonReturnsToThePrivacyDialog() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The left button declines.
        privacy.findViewById(R.id.tv_left).performClick();
        assertTrue(!privacy.isShowing());

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CommonDialog && confirm.isShowing());
        assertEquals("您需要同意本隐私政策才能继续使用本应用", text(confirm, R.id.tv_common_title));
        assertEquals("确定", text(confirm, R.id.tv_right));

        // The confirm dialog's left button goes back instead of confirming, and consent stays
        // false.
        confirm.findViewById(R.id.tv_left).performClick();
        assertTrue(!confirm.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!KVManager.getInstance().getBoolean("kv_state_agree"));
        // Five virtual seconds with no start request show that declining schedules no homepage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(TestApp.nextStarted());
    }
}
