package unnamed

/** Joda-Time's time zone, under the name that the reservation use cases import. */
typealias ZoneId = org.joda.time.DateTimeZone
