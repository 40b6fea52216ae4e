package unnamed

/**
 * Three values combined into one (CallbackDispatcher variant 20): two flags and an optional value.
 */
data class CombinedState(
    val first: Boolean?,
    val second: Boolean?,
    val third: OptionalValue<*>
)
