/*
 * Checks DateUtils' calendar-day arithmetic and its per-language date formats. The at helper
 * builds Dates in whatever the JVM default time zone is, so a test that needs a particular zone
 * sets it before calling at. restoreZone then puts back the default saved in zone, since
 * TimeZone.setDefault is process-wide and would otherwise leak into later tests.
 */
package com.valranor.bloomhealth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtilsTest {

    /**
     * Read when JUnit creates the test instance, which is before any test body changes the
     * default.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static Date at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear zeroes seconds and milliseconds so that equal dates compare equal; months are
        // 0-based, so 2 is March.
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTime();
    }

    @Test
    public void dayCountsIgnoreTimeOfDayAndDaylightSaving() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        assertEquals(1, DateUtils.daysBetween(at(2026, 0, 10, 23, 59), at(2026, 0, 11, 0, 1)));
        assertEquals(-1, DateUtils.daysBetween(at(2026, 0, 11, 0, 1), at(2026, 0, 10, 23, 59)));
        assertTrue(DateUtils.sameDay(at(2026, 0, 10, 0, 0), at(2026, 0, 10, 23, 59)));
        assertFalse(DateUtils.sameDay(at(2026, 0, 10, 23, 59), at(2026, 0, 11, 0, 1)));
        // Clocks go forward on 29 March 2026: two calendar days are only 47 hours.
        Date before = at(2026, 2, 28, 12, 0);
        Date after = DateUtils.addDays(before, 2);
        assertEquals(at(2026, 2, 30, 12, 0), after);
        assertEquals(2, DateUtils.daysBetween(before, after));
        // diffDays is expected to count whole elapsed 24-hour spans, unlike daysBetween.
        assertEquals(1, DateUtils.diffDays(before, after));
        // Going back 28 days reaches 28 February, and two more give 26 February, still at 12:00.
        assertEquals(at(2026, 1, 26, 12, 0), DateUtils.addDays(before, -30));
    }

    @Test
    public void formatFollowsLanguage() {
        Date d = at(2024, 0, 5, 9, 0);
        assertEquals("2024年01月05日", DateUtils.fmt(d, Locale.TRADITIONAL_CHINESE));
        assertEquals("2024年01月05日", DateUtils.fmt(d, Locale.JAPANESE));
        assertEquals("2024년01월05일", DateUtils.fmt(d, Locale.KOREAN));
        // The day comes first here, so 05/01 is 5 January.
        assertEquals("05/01/2024", DateUtils.fmt(d, new Locale("es")));
        assertEquals("05/01/2024", DateUtils.fmt(d, Locale.FRENCH));
        assertEquals("Jan 5, 2024", DateUtils.fmt(d, Locale.ENGLISH));
    }
}
