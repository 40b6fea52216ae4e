package unnamed

/** Checks on the arguments that the component lambdas are handed. */
object StringUtils {

    /** The argument must be given: a null fails at once with a NullPointerException. */
    @JvmStatic
    fun consume(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
