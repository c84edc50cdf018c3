/*
 * Date helpers built on shared static SimpleDateFormat instances. addDays shifts a date by whole
 * calendar days in the default time zone. computeDateDif turns two epoch-millisecond instants into
 * a DateDif of days, hours, minutes and seconds. It also sets UTC on utcDateTimeFormat, and that
 * setting stays on the shared field for every later user.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    public static final DateUtils INSTANCE = new DateUtils();
    public static final DateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Day and month names follow the default locale captured when the class is initialized.
     */
    public static final DateFormat shortDateFormat = new SimpleDateFormat("EEE d MMM");
    /**
     * The quoted h is a literal, so 9:05 formats as "9h05" with no leading zero on the hour.
     */
    public static final DateFormat timeFormat = new SimpleDateFormat("H'h'mm");
    /**
     * Output starts with a space before the literal, for example " à 9h05".
     */
    public static final DateFormat timeWithPrefixFormat = new SimpleDateFormat("' à' H'h'mm");
    public static final DateFormat utcDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    static {
        new SimpleDateFormat("HH:mm");
        new SimpleDateFormat("yyyyMMddHHmmss");
        new SimpleDateFormat("yyyyMMdd");
        new SimpleDateFormat("HHmmss");
        new SimpleDateFormat("EEE d MMM '\u00e0' HH'h'mm");
        new SimpleDateFormat("EEEE d MMMM");
    }

    public final Date addDays(Date date, int days) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Calendar.getInstance uses the default time zone, so a day here is a calendar day there
        // and may be 23 or 25 hours across a daylight-saving change.
        Calendar cal = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(cal, "cal");
        cal.setTime(date);
        // days may be negative, and months and years roll over, e.g. Jan 31 plus 1 gives Feb 1.
        cal.add(Calendar.DATE, days);
        Date time = cal.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "cal.time");
        return time;
    }

    public final DateDif computeDateDif(long nowMillis, long startMillis) throws ParseException {
        DateFormat utcFormat = utcDateTimeFormat;
        // Format and parse share this zone, so each round trip gives back the same instant with
        // its milliseconds cut off.
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String nowText = utcFormat.format(new Date(nowMillis));
        String startText = utcFormat.format(new Date(startMillis));
        Date now = utcFormat.parse(nowText);
        Date start = utcFormat.parse(startText);
        Intrinsics.checkNotNullExpressionValue(now, "mtnt");
        long nowTime = now.getTime();
        Intrinsics.checkNotNullExpressionValue(start, "debt");
        // Positive when start is later than now; for now=0 and start=90061000 the difference is
        // 90061000 ms.
        long diff = start.getTime() - nowTime;
        // Tracing 90061000 ms: seconds 90061 % 60 = 1, minutes 1501 % 60 = 1, hours 25 % 24 = 1,
        // days 1; a negative difference gives negative parts, since Java division and remainder
        // truncate toward zero.
        return new DateDif((diff / 1000) % 60, (diff / 60000) % 60, (diff / 3600000) % 24, diff / 86400000);
    }

}
