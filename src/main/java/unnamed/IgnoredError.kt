package unnamed

/** A failure that the map store drops (ResultMapper11's ignoreError): it changes nothing. */
object IgnoredError : MapAction() {
    override fun toString(): String = "IgnoredError"
}
