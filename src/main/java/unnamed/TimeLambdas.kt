package unnamed

/** Steps of the timer streams. */
object TimeLambdas {

    /** A clock change or a minute tick, as the current time (epoch millis) that it carries. */
    @JvmField
    val timeChange: (Any?) -> Any? = { it as Long }
}
