package unnamed

/** The argument checks of the lambdas that take their values untyped (MainMenuLambda 0). */
object ValueChecks {

    /** Throws [NullPointerException] when [value] is null. */
    @JvmStatic
    fun check(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
