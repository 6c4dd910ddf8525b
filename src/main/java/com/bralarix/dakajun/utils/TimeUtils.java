/*
 * Static date helpers built on Calendar and SimpleDateFormat, mostly producing Chinese-labelled
 * text in the default time zone and locale. Each method creates its own SimpleDateFormat, so no
 * formatter instance is shared between calls or threads. formatDate feeds the day-change check in
 * ModelManager, and rangeDate feeds its 7- and 30-day counts.
 */
package com.bralarix.dakajun.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * 获得当前日期
     */
    public static String getDate() {
        final SimpleDateFormat formatter =
                new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        formatter.setTimeZone(TimeZone
                                      .getDefault());
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    public static String parseDateWithMd() {
        String date = getDate();
        // Drops everything up to the first dot, turning yyyy.MM.dd into MM.dd.
        return date.substring(date.indexOf(".") + 1, date.length());
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentDayInMonth() {
        return Calendar.getInstance()
                       .get(Calendar.DAY_OF_MONTH);
    }

    public static long getLeftSecond() {
        Calendar now = Calendar.getInstance();
        // The hour and minute are read in GMT+8, whatever the device zone is.
        now.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minutes = now.get(Calendar.MINUTE);
        // Seconds left until midnight, ignoring the current seconds: at 23:30 this is 86400 minus
        // 84600, that is 1800.
        return 24 * 60 * 60 - (hour * 60 * 60 + minutes * 60);
    }

    public static String formatLeftTime(long second) {
        // Example: 3700 seconds gives 61 minutes, shown as 1 hour and 1 minute; leftover seconds
        // are dropped.
        long minute = second / 60;
        long hour = minute / 60;
        long minuteInHour = minute % 60;
        return hour + "小时" + minuteInHour + "分";
    }

    public static String formatDate(Date date) {
        final SimpleDateFormat sDateFormat =
                new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
        String str = sDateFormat.format(date);
        // Cuts off the year and its 年, leaving month, day, hour and minute.
        return str.substring(str.indexOf("年") + 1, str.length());
    }

    public static String formatDateWithYear(Date date) {
        final SimpleDateFormat sDateFormat =
                new SimpleDateFormat("yyyy年MM月dd日");
        return sDateFormat.format(date);
    }

    /**
     * 根据当前日期获得是周几
     */
    public static String getTodayWeek() {
        String week = "";
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK is 1 for Sunday whatever day the locale starts its week on; this turns it
        // into 1 for Monday through 7 for Sunday.
        int wday = c.get(Calendar.DAY_OF_WEEK);
        wday--;
        if (wday == 0)
            wday = 7;
        switch (wday) {
            case 1:
                week = "星期一";
                break;
            case 2:
                week = "星期二";
                break;
            case 3:
                week = "星期三";
                break;
            case 4:
                week = "星期四";
                break;
            case 5:
                week = "星期五";
                break;
            case 6:
                week = "星期六";
                break;
            case 7:
                week = "星期日";
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * 根据日期判断是周几
     */
    public static String getWeek(Date date) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weeks,
        // whose first entry is Sunday.
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return weeks[week_index];
    }

    public static String getWeek(String strDate) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance();
        // A string that doesn't parse falls back to the current time, so it yields today's
        // weekday.
        Date date = str2Date(strDate);
        cal.setTime(date);
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return weeks[week_index];
    }

    /**
     * 将yyyy年MM月dd日格式的字符串转为日期，解析失败时返回当前时间
     */
    public static Date str2Date(String date) {
        Date mDate = new Date();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            // parse reads from the start of the string and ignores trailing text.
            mDate = sdf.parse(date);
        } catch (ParseException e) {

        }
        return mDate;
    }

    public static String formatDate2(Date date) {
        final SimpleDateFormat sDateFormat =
                new SimpleDateFormat("yyyy年MM月dd日");
        return sDateFormat.format(date);
    }

    public static String formatHhmm(Date date) {
        final SimpleDateFormat sDateFormat =
                new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String sfullTime = sDateFormat.format(date);
        // Keeps the text between the space and the last colon, so HH:mm:ss becomes HH:mm.
        return sfullTime.substring(sfullTime.indexOf(" ") + 1, sfullTime.lastIndexOf(":"));
    }

    /**
     * 传入日期与当前日期相差多少天
     */
    public static int rangeDate(Date date) {
        // Elapsed whole days, truncated: 47 hours gives 1, and a future date gives a negative
        // count.
        return (int) ((System.currentTimeMillis() - date.getTime()) / (1000 * 3600 * 24));
    }

    public static int rangeDate(String into) {
        return 0;
    }

    public static int getDaysBetweenDates(String targetDate) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd", Locale.CHINA);
        // 比较两个日期的差值
        try {

          // Formatting today and parsing it back drops the time of day. The pattern has no
          // trailing 日, and parse ignores that character as trailing text.
          long diff=  dateFormat.parse(targetDate).getTime() - dateFormat.parse(dateFormat.format(date)).getTime();

            // Both are midnights: today gives 0, tomorrow 1 and a past date a negative number.
            return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }catch (ParseException e) {
            // A string that doesn't parse reports 0, the same result as today.
            return 0;
        }
    }
}
