package unnamed

/** Joda-Time's date and time, under the name that the entities and mappers import. */
typealias DateTime = org.joda.time.DateTime
