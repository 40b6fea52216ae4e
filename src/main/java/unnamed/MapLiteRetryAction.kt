package unnamed

/** The user asked the light map to try again after a failure. */
object MapLiteRetryAction : MapLiteAction {
    override fun toString(): String = "MapLiteRetryAction"
}
