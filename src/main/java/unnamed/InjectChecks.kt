package unnamed

/** Checks on what a component hands out to the screens it injects. */
object InjectChecks {

    /** [value], which the component must provide; null fails at once, naming the broken binding. */
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
