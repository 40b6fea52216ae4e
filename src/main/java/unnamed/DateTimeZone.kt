package unnamed

/** Joda-Time's time zone under the name that the code imports it by. */
typealias DateTimeZone = org.joda.time.DateTimeZone
