/*
 * Holds a cron-like schedule as one bit set per time field and computes the next matching instant
 * after a given Date. nextFireTime walks from seconds up to years: each field searches its set
 * from the current value, wraps to its first set bit and carries into the next field when nothing
 * is left, and any field that moves forward resets every smaller field to its first set bit.
 * Schedules order by how soon they next fire.
 */
package unnamed;

import java.time.YearMonth;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class CronSchedule implements Comparable {
    public static final CronField SECOND_FIELD       = new CronField(1);
    public static final CronField MINUTE_FIELD      = new CronField(2);
    public static final CronField HOUR_FIELD        = new CronField(3);
    public static final CronField DAY_OF_MONTH_FIELD = new CronField(4);
    public static final CronField MONTH_FIELD       = new CronField(5);
    public static final CronField DAY_OF_WEEK_FIELD = new CronField(6);
    /**
     * When set, a later second within the current minute can match; when clear, the search starts
     * at the next minute.
     */
    public boolean secondsRollover;
    public BitSet seconds;
    public BitSet minutes;
    public BitSet hours;
    /**
     * Bit i stands for day i + 1; months use Date's zero-based month index.
     */
    public BitSet daysOfMonth;
    public BitSet months;
    public BitSet years;
    public BitSet daysOfWeek;
    /**
     * Value 1 requires both day-of-month and day-of-week to match; any other value accepts either.
     */
    public int dayMatchMode;
    public boolean lastDayOfMonth;
    public boolean lastWeekOnly;

    /**
     * Works in Date's deprecated fields: year since 1900, zero-based month. Example with seconds
     * {0}, minutes {0, 30}, every hour, day and month allowed, dayMatchMode 0, rollover off, from
     * 10:15:20: the minute search starts at 16 and finds 30, past 15, so seconds reset to 0; hour
     * and day stay, giving 10:30:00.
     */
    public final Date nextFireTime(final Date date) {
        int sec = date.getSeconds();
        int min = date.getMinutes();
        int hour = date.getHours();
        int day = date.getDate();   // days of month are 1-based
        int mon = date.getMonth();
        int year = date.getYear();
        int minuteFrom;
        if (this.secondsRollover) {
            sec = this.seconds.nextSetBit(sec + 1);
            if (sec >= 0) {
                minuteFrom = min;
            } else {
                sec = this.seconds.nextSetBit(0);
                minuteFrom = min + 1;
            }
        } else {
            minuteFrom = min + 1;
        }
        int nextMin = this.minutes.nextSetBit(minuteFrom);
        int hourFrom;
        int nextSec;
        if (nextMin < 0) {
            hourFrom = hour + 1;
            nextSec = this.seconds.nextSetBit(0);
            nextMin = this.minutes.nextSetBit(0);
        } else {
            nextSec = nextMin > min ? this.seconds.nextSetBit(0) : sec;
            hourFrom = hour;
        }
        int nextHour = this.hours.nextSetBit(hourFrom);
        if (nextHour < 0) {
            // The day may now pass the month's end; the day search below then finds nothing and
            // the loop moves on a month.
            ++day;
            nextSec = this.seconds.nextSetBit(0);
            nextMin = this.minutes.nextSetBit(0);
            nextHour = this.hours.nextSetBit(0);
        } else if (nextHour > hour) {
            nextSec = this.seconds.nextSetBit(0);
            nextMin = this.minutes.nextSetBit(0);
        }
        int nextMon;
        int matchedDay;
        while (true) {
            nextMon = this.months.nextSetBit(mon);
            if (nextMon < 0) {
                ++year;
                nextSec = this.seconds.nextSetBit(0);
                nextMin = this.minutes.nextSetBit(0);
                nextHour = this.hours.nextSetBit(0);
                nextMon = this.months.nextSetBit(0);
                day = 1;
            } else if (nextMon > mon) {
                nextSec = this.seconds.nextSetBit(0);
                nextMin = this.minutes.nextSetBit(0);
                nextHour = this.hours.nextSetBit(0);
                day = 1;
            }
            // getDay gives 0 for Sunday. Day i + 1 reads bit firstDayOfWeek + i of daysOfWeek, so
            // that set has to repeat the weekly pattern across the whole 31-bit slice.
            final int firstDayOfWeek = new Date(year, nextMon, 1).getDay();
            final BitSet daysToMatch = new BitSet(31);
            daysToMatch.or(this.daysOfMonth);
            final BitSet weekDaysToMatch = this.daysOfWeek.get(firstDayOfWeek, firstDayOfWeek + 31);
            if (this.lastWeekOnly || this.dayMatchMode == 1) {
                daysToMatch.and(weekDaysToMatch);
            } else {
                daysToMatch.or(weekDaysToMatch);
            }
            final int daysInMonth;
            // February's length comes from the year's day count, over 365 meaning a leap year;
            // Calendar needs the full year, hence the added 1900.
            if (nextMon == 1) {
                final Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year + 1900);
                if (cal.getActualMaximum(Calendar.DAY_OF_YEAR) > 365) {
                    daysInMonth = 29;
                } else {
                    daysInMonth = 28;
                }
            } else {
                daysInMonth = YearMonth.of(year, nextMon + 1).lengthOfMonth();
            }
            for (int i = daysInMonth; i < 31; ++i) {
                daysToMatch.set(i, false);
            }
            // lastDayOfMonth keeps just the final day; lastWeekOnly keeps just the final seven
            // days.
            if (this.lastDayOfMonth) {
                for (int i = 0; i < daysInMonth; ++i) {
                    daysToMatch.set(i, i + 1 == daysInMonth);
                }
            } else if (this.lastWeekOnly) {
                for (int i = 0; i < daysInMonth - 7; ++i) {
                    daysToMatch.set(i, false);
                }
            }
            // nextSetBit gives -1 when nothing is left, making 0, which sends the loop to the next
            // month with all smaller fields reset.
            matchedDay = daysToMatch.nextSetBit(day - 1) + 1;
            if (matchedDay >= 1) {
                break;
            }
            // After December the index is 12; when months has no bit there or later, the next pass
            // rolls the year.
            mon = nextMon + 1;
            nextSec = this.seconds.nextSetBit(0);
            nextMin = this.minutes.nextSetBit(0);
            nextHour = this.hours.nextSetBit(0);
            day = 1;
        }
        if (matchedDay > day) {
            nextSec = this.seconds.nextSetBit(0);
            nextMin = this.minutes.nextSetBit(0);
            nextHour = this.hours.nextSetBit(0);
        }
        return new Date(year, nextMon, matchedDay, nextHour, nextMin, nextSec);
    }

    /**
     * Orders by whole seconds until each schedule next fires, from one shared now, so the sooner
     * one sorts first; a non-CronSchedule argument fails the cast.
     */
    @Override
    public final int compareTo(final Object other) {
        final CronSchedule otherSchedule = (CronSchedule) other;
        if (otherSchedule == this) {
            return 0;
        }
        final Date now = new Date();
        final Long nextTime = TimeUnit.SECONDS.convert(otherSchedule.nextFireTime(now).getTime() - now.getTime(), TimeUnit.MILLISECONDS);
        final Long thisNextTime = TimeUnit.SECONDS.convert(this.nextFireTime(now).getTime() - now.getTime(), TimeUnit.MILLISECONDS);
        return thisNextTime.compareTo(nextTime);
    }

    /**
     * Equal when identical or when the seconds, minutes, hours, daysOfMonth, months and years sets
     * all match; daysOfWeek, dayMatchMode and the flags are not compared.
     */
    @Override
    public final boolean equals(final Object other) {
        return other instanceof CronSchedule && this == other || other instanceof CronSchedule
                && this.seconds.equals(((CronSchedule) other).seconds)
                && this.minutes.equals(((CronSchedule) other).minutes)
                && this.hours.equals(((CronSchedule) other).hours)
                && this.daysOfMonth.equals(((CronSchedule) other).daysOfMonth)
                && this.months.equals(((CronSchedule) other).months)
                && this.years.equals(((CronSchedule) other).years);
    }

    @Override
    public final int hashCode() {
        int result = this.seconds.hashCode();
        result = 31 * result + this.minutes.hashCode();
        result = 31 * result + this.hours.hashCode();
        result = 31 * result + this.daysOfMonth.hashCode();
        result = 31 * result + this.months.hashCode();
        result = 31 * result + this.years.hashCode();
        return result;
    }
}
