package unnamed

/** Joda-Time's date and time in a zone ([DateTime]), under the name that the date helpers use. */
typealias ZonedInstant = org.joda.time.DateTime
