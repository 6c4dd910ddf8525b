/*
 * Covers screens that mainly open other screens: the privacy dialog's two linked titles, tab 4's
 * protocol links and the about-us links must each request CommonWebviewActivity with the right
 * EXTRA_URL, the web page screen must load what it is sent, and feedback must refuse empty content
 * before thanking and closing.
 */
package com.bralarix.dakajun.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralarix.dakajun.Navigation;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.TestApp;
import com.bralarix.dakajun.constant.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The agreement links, the web page screen, feedback and about us. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() throws Exception {
        TestApp.forget();
    }

    private static void assertOpensWebPage(String url) {
        // nextStarted takes a start request off Robolectric's queue, so each call checks one
        // request; with none it is null and the next line throws.
        Intent intent = TestApp.nextStarted();
        assertEquals(CommonWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(Constants.EXTRA_URL));
    }

    private static HomepageActivity tabFour() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.findViewById(R.id.iv_four).performClick();
        TestApp.idle();
        return home;
    }

    @Test
    public void privacyDialogTitlesOpenTheirPages() {
        // After forget, the splash screen shows the privacy dialog whose content holds the linked
        // titles.
        Robolectric.buildActivity(SplashActivity.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected; the text each covers is read back through its
        // start and end.
        assertEquals(2, links.length);
        assertEquals("用户服务协议", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("隐私政策", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        // Spans are clicked directly, with the TextView as the widget, instead of through a touch.
        links[0].onClick(content);
        assertOpensWebPage("http://www.legal-pages.example/pages/user-protocol.html");
        links[1].onClick(content);
        assertOpensWebPage("http://www.legal-pages.example/pages/private-privacy.html");
    }

    @Test
    public void webPageScreenLoadsTheAddressItIsSent() {
        // The start request made with the Application as context is then carried out by startNext.
        Navigation.gotoCommonWebview(RuntimeEnvironment.getApplication(), Constants.URL_PROTOCOL_USER);
        WebView page = TestApp.startNext(CommonWebviewActivity.class).findViewById(R.id.webview);
        // Robolectric's shadow WebView records the URL instead of fetching it.
        assertEquals(Constants.URL_PROTOCOL_USER, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesEmptyContentThenThanksAndCloses() {
        tabFour().findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity screen = TestApp.startNext(FeedbackActivity.class);
        ((TextView) screen.findViewById(R.id.et_connect)).setText("someone@example.com");
        // A contact address alone is refused, as the content field is still empty.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先填写要反馈的内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((TextView) screen.findViewById(R.id.et_content)).setText("希望能加提醒");
        ((TextView) screen.findViewById(R.id.et_connect)).setText("");
        // The contact is cleared before this submit, so only content is required.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("您反馈的意见和建议我们已经收到！", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aboutUsShowsTheVersionAndItsLinksAndTabFoursOpenTheirPages() {
        HomepageActivity home = tabFour();
        // Tab 4's links are checked against literal addresses, the about-us links against
        // Constants.
        home.findViewById(R.id.tv_user_protocol).performClick();
        assertOpensWebPage("http://www.docs-host.example/zxs-hz4/user-protocol.html");
        home.findViewById(R.id.tv_privacy_protocol).performClick();
        assertOpensWebPage("http://www.docs-host.example/zxs-hz4/private-privacy.html");

        home.findViewById(R.id.tv_about_us).performClick();
        AboutUsActivity about = TestApp.startNext(AboutUsActivity.class);
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.tv_user_server).performClick();
        assertOpensWebPage(Constants.URL_SERVER);
        about.findViewById(R.id.tv_privacy).performClick();
        assertOpensWebPage(Constants.URL_PRIVARY);
    }
}
