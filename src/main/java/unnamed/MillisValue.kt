package unnamed

/**
 * Joda-Time's day start (midnight) of an instant, under the name that the date helpers use: two
 * values are equal when the instants fall on the same day, and [org.joda.time.DateMidnight.withZoneRetainFields]
 * gives the same day's start in another zone.
 */
@Suppress("DEPRECATION")
typealias MillisValue = org.joda.time.DateMidnight
