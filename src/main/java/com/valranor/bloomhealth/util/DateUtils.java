/*
 * Static date helpers built on Calendar and SimpleDateFormat, working in the default time zone.
 * daysBetween counts calendar days by first snapping both dates to midnight via startOfDay, and
 * sameDay builds on it, while diffDays counts elapsed 24-hour blocks. fmt picks a pattern by the
 * locale's language alone, and fmtShort forwards to it.
 */
package com.valranor.bloomhealth.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    private DateUtils() {}

    /**
     * Month and year roll over as needed and the wall-clock time of day is kept; a negative count
     * moves back.
     */
    public static Date addDays(Date base, int days){
        Calendar cal = Calendar.getInstance();
        cal.setTime(base);
        cal.add(Calendar.DAY_OF_MONTH, days);
        return cal.getTime();
    }

    /**
     * Truncates toward zero: 47 hours apart gives 1, the reverse order gives -1, and 23:30 to
     * 00:10 the next day gives 0.
     */
    public static long diffDays(Date from, Date to){
        long diffMs = to.getTime() - from.getTime();
        return TimeUnit.MILLISECONDS.toDays(diffMs);
    }

    /**
     * Counts calendar days rather than elapsed time, so 23:30 to 00:10 the next day gives 1; the
     * result is negative when to is earlier.
     */
    public static int daysBetween(Date from, Date to){
        Calendar f = startOfDay(from);
        Calendar t = startOfDay(to);
        long diffMs = t.getTimeInMillis() - f.getTimeInMillis();
        // Round so that days shortened or lengthened by a DST switch still count as whole days
        return (int) Math.round(diffMs / (double) TimeUnit.DAYS.toMillis(1));
    }

    public static Calendar startOfDay(Date d){
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static String fmt(Date d, Locale locale) {
        String lang = locale.getLanguage();
        SimpleDateFormat sdf;
        
        // Only the language is checked, so zh-CN and zh-TW share one pattern and the country part
        // never changes the result.
        if (lang.equals("zh")) {
            // Chinese format: 2024年01月15日
            sdf = new SimpleDateFormat("yyyy年MM月dd日", locale);
        } else if (lang.equals("ja")) {
            // Japanese format: 2024年01月15日
            sdf = new SimpleDateFormat("yyyy年MM月dd日", locale);
        } else if (lang.equals("ko")) {
            // Korean format: 2024년01월15일
            sdf = new SimpleDateFormat("yyyy년MM월dd일", locale);
        } else if (lang.equals("es") || lang.equals("fr")) {
            // European format: dd/MM/yyyy
            sdf = new SimpleDateFormat("dd/MM/yyyy", locale);
        } else {
            // Default format, e.g. Jan 15, 2024
            sdf = new SimpleDateFormat("MMM d, yyyy", locale);
        }
        
        return sdf.format(d);
    }
    
    public static String fmtShort(Date d) {
        // Uses whatever default locale was last set, such as the one LocaleHelper.wrap installs.
        return fmtShort(d, Locale.getDefault());
    }
    
    public static String fmtShort(Date d, Locale locale) {
        return fmt(d, locale);
    }

    /** Today as yyyy-MM-dd in Locale.US, so the day key stays the same whatever the language. */
    public static String isoToday(){
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static boolean sameDay(Date a, Date b){
        return daysBetween(a,b)==0;
    }
}
