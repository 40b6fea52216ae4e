package unnamed

/**
 * The calendar fields (year, month, day, hour, minute) of an instant read in a time zone: Joda-Time's
 * readable date and time, under the name that the reservation use cases import.
 */
typealias CivilDateFields = org.joda.time.ReadableDateTime
