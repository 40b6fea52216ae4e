package unnamed

import java.util.regex.Pattern

/**
 * The tokens of a cookie's date (RFC 6265, 5.1.1) that [HttpCacheHelper.parseHttpDate] reads: a
 * time "hh:mm:ss", a day of month, a month name and a year, each followed by any non-digits. The
 * month pattern lists the names 4 characters apart after a 5-character prefix, so that a name's
 * index in it divided by 4 is the month's number (jan = 1).
 */
object DatePatterns {

    @JvmField
    val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

    @JvmField
    val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

    @JvmField
    val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

    @JvmField
    val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
