/*
 * Checks TimeUtils against sums worked out independently with Calendar: today's weekday name under
 * a locale whose week starts on Monday, and the signed day count from today to a formatted date.
 */
package com.bralarix.dakajun.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

/** The day sums under the date labels: today's weekday and the days to a date. */
public class TimeUtilsTest {

    @Test
    public void todaysWeekdayIsRightWhereTheWeekStartsOnMonday() {
        String[] names = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Locale saved = Locale.getDefault();
        // The locale is restored in finally, so other tests keep the default.
        Locale.setDefault(Locale.FRANCE);
        try {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 whatever the first day of the week is, so
            // minus 1 indexes the Sunday-first name table.
            assertEquals(names[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1], TimeUtils.getTodayWeek());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void daysBetweenDatesCountsCalendarDaysFromToday() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        assertEquals(1, TimeUtils.getDaysBetweenDates(TimeUtils.formatDateWithYear(day.getTime())));
        // After +1 and then -2 the date is yesterday, so -1 is expected.
        day.add(Calendar.DATE, -2);
        assertEquals(-1, TimeUtils.getDaysBetweenDates(TimeUtils.formatDateWithYear(day.getTime())));
    }
}
