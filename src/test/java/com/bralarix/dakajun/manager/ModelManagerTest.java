/*
 * Checks ModelManager's check-in rules with real dates built relative to now. Each test runs after
 * TestApp.forget, adds a model through add and then reads it back through the manager. One test
 * fakes a stale last-use label in KVManager, restarts the app and reads the model again. The other
 * test puts dates on either side of the 7 and 30 day edges.
 */
package com.bralarix.dakajun.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bralarix.dakajun.TestApp;
import com.bralarix.dakajun.model.DakaModel;
import com.bralarix.dakajun.utils.KVManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** The rules under check-ins: the new-day reset and the 7 and 30 day windows. */
@RunWith(RobolectricTestRunner.class)
public class ModelManagerTest {
    private final ModelManager manager = ModelManager.getInstance();

    @Before
    public void setUp() throws Exception {
        TestApp.forget();
    }

    private DakaModel add(Date... dates) {
        DakaModel model = new DakaModel();
        model.setContent("早起");
        // An empty call stores null rather than an empty list, so the counts are also checked for
        // a model with no dates.
        model.setDakaDate(dates.length == 0 ? null : new ArrayList<>(Arrays.asList(dates)));
        manager.addModel(model);
        return model;
    }

    private static Date ago(int days, int hours) {
        // The 24L keeps the sum in long. For 31 days, 31 * 24 * 3,600,000 = 2,678,400,000 ms,
        // which is past the int limit.
        return new Date(System.currentTimeMillis() - (days * 24L + hours) * 3600_000L);
    }

    @Test
    public void theFirstStartOfANewDayClearsEveryCheckInFlagAndKeepsTheDates() throws Exception {
        DakaModel model = add(ago(1, 0));
        // Adds today's check-in to yesterday's, which is why two dates are expected after the
        // restart.
        manager.dakaModel(model.getId());
        // Saves today's label before it is overwritten, to compare with the label that the restart
        // writes.
        String today = KVManager.getInstance().getString("kv_last_use");
        // No real day gives this label, so the restart treats the start as a new day.
        KVManager.getInstance().set("kv_last_use", "00月00日");

        TestApp.restart();
        DakaModel restored = manager.getModelById(model.getId());
        assertFalse(restored.isDaka());
        assertEquals(2, restored.getDakaDate().size());
        assertEquals(today, KVManager.getInstance().getString("kv_last_use"));
    }

    @Test
    public void countsTakeTheCheckInsOfTheLastSevenAndThirtyWholeDays() {
        // Seven days plus 23 hours falls inside the 7-day window but 8 days does not, which gives
        // 2. The 30-day window adds 8 days and 30 days plus 23 hours, which gives 4, and leaves
        // out 31 days.
        DakaModel model = add(ago(0, 0), ago(7, 23), ago(8, 0), ago(30, 23), ago(31, 0));
        assertEquals(2, manager.count7Daka(model.getId()));
        assertEquals(4, manager.count30Daka(model.getId()));

        DakaModel never = add();
        assertEquals(0, manager.count7Daka(never.getId()));
        assertEquals(0, manager.count30Daka(never.getId()));
    }
}
