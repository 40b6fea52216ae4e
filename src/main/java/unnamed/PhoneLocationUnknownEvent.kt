package unnamed

/** The light map could not learn the phone's location (a source of the light map failed). */
object PhoneLocationUnknownEvent : MapLiteAction {
    override fun toString(): String = "PhoneLocationUnknownEvent"
}
