package unnamed

/** One name/value pair of metadata stored with an event, as a row of the event store gives it. */
data class EventMetadata(val name: String?, val value: String?)
