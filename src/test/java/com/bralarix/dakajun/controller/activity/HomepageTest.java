/*
 * Drives HomepageActivity's four tabs under Robolectric: icon clicks must move the ViewPager2 and
 * swap checked icons, tab 2's stopwatch runs on the paused main looper's virtual clock, and the
 * background style picked from the homepage must reach every tab's page, survive activity
 * recreation and survive TestApp.restart. setUp calls TestApp.forget so state from earlier tests
 * cannot leak in.
 */
package com.bralarix.dakajun.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bralarix.dakajun.BaseApp;
import com.bralarix.dakajun.R;
import com.bralarix.dakajun.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The homepage's tabs, tab 2's stopwatch and the background styles. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {
    /**
     * Entry i of ICONS, CHECKED and UNCHECKED all belong to tab i, so the three arrays must keep
     * the same order.
     */
    private static final int[] ICONS = {R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four};
    private static final int[] CHECKED = {R.mipmap.ic_one_check, R.mipmap.ic_two_check,
            R.mipmap.ic_three_check, R.mipmap.ic_four_check};
    private static final int[] UNCHECKED = {R.mipmap.ic_one_uncheck, R.mipmap.ic_two_uncheck,
            R.mipmap.ic_three_uncheck, R.mipmap.ic_four_uncheck};

    private ActivityController<HomepageActivity> screen;
    private HomepageActivity home;

    @Before
    public void setUp() throws Exception {
        TestApp.forget();
        screen = Robolectric.buildActivity(HomepageActivity.class).setup();
        home = screen.get();
    }

    private void tab(int index) {
        home.findViewById(ICONS[index]).performClick();
        // Idling lets the page switch and the fragment lifecycle work posted by the click finish
        // before views are read.
        TestApp.idle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void tick(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Steps the clock one second at a time so each delayed task the stopwatch posts runs
            // in turn; tick(1) then tick(64) takes the display from 00:01 to 01:05.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The background colour of each tab's page, opening each in turn. */
    private int[] backgrounds() {
        int[] colours = new int[4];
        for (int i = 0; i < 4; i++) {
            tab(i);
            // The shown page is taken to be the only resumed fragment; get() throws if none is
            // resumed.
            Fragment page = home.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isResumed).findFirst().get();
            colours[i] = ((ColorDrawable) page.getView().findViewById(R.id.cl_root).getBackground()).getColor();
        }
        return colours;
    }

    private void assertStyle(int index) {
        // bgColorArray holds colour resource ids, resolved here to the ARGB values the page
        // drawables report.
        int colour = home.getColor(BaseApp.bgColorArray[index]);
        for (int shown : backgrounds()) {
            assertEquals(colour, shown);
        }
    }

    @Test
    public void tabIconsSwitchThePagesAndShowWhichIsChecked() {
        for (int index : new int[]{1, 2, 3, 0, 2, 1, 3, 0}) {
            tab(index);
            assertEquals(index, ((ViewPager2) home.findViewById(R.id.vp_content)).getCurrentItem());
            for (int i = 0; i < 4; i++) {
                ImageView icon = home.findViewById(ICONS[i]);
                assertEquals(i == index ? CHECKED[i] : UNCHECKED[i],
                        shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void stopwatchTicksEachSecondAndStopShowsTheLastTimeAndResets() {
        tab(1);
        home.findViewById(R.id.tv_start).performClick();
        assertEquals("停止", text(R.id.tv_start));
        tick(1);
        assertEquals("00:01", text(R.id.tv_time));
        tick(64);
        assertEquals("01:05", text(R.id.tv_time));

        // The second click stops it: the last run moves to group_last and the live display resets.
        home.findViewById(R.id.tv_start).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.group_last).getVisibility());
        assertEquals("01:05", text(R.id.tv_last_time));
        assertEquals("00:00", text(R.id.tv_time));
        assertEquals("开始计时", text(R.id.tv_start));
        // Three more virtual seconds still read 00:00, so stopping also cancelled the pending
        // tick.
        tick(3);
        assertEquals("00:00", text(R.id.tv_time));
    }

    @Test
    public void styleButtonsCycleTheNineColoursOnAllTabsAndTheChoiceIsKept() throws Exception {
        // tab 2 has not been shown yet when tab 1 changes the style
        home.findViewById(R.id.tv_btn_change).performClick();
        // One change click takes the style from 0 to 1; seven style clicks reach 8 and the next
        // wraps to 0, so there are nine colours.
        assertStyle(1);
        for (int i = 0; i < 7; i++) {
            home.findViewById(R.id.tv_style_change).performClick();
        }
        assertStyle(8);
        home.findViewById(R.id.tv_style_change).performClick();
        assertStyle(0);
        home.findViewById(R.id.tv_style_change).performClick();

        // The last click left style 1; restart resets bgStyleIndex to 0 before onCreate, so seeing
        // style 1 again proves the choice was stored.
        TestApp.restart();
        home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertStyle(1);
    }

    @Test
    public void aRecreatedHomepageRepaintsThePagesItGotBack() {
        backgrounds();
        // backgrounds() created all four pages first, so after recreate the pages come back from
        // saved state instead of being built anew, and the style change must still reach them.
        screen.recreate();
        home = screen.get();
        tab(0);
        home.findViewById(R.id.tv_btn_change).performClick();
        assertStyle(1);
    }

    @Test
    public void nextButtonHidesTheStyleHintForGood() throws Exception {
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_title_change_bg).getVisibility());
        home.findViewById(R.id.tv_btn_next).performClick();
        TestApp.idle();
        assertEquals(View.GONE, home.findViewById(R.id.tv_title_change_bg).getVisibility());

        // After restart the hint stays gone, so hiding it was stored, and the change button shows
        // in its place.
        TestApp.restart();
        home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.tv_title_change_bg).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_btn_change).getVisibility());
    }
}
