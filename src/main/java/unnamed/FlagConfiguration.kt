package unnamed

/** The names of the flags that a configuration turns on ([enabledFlags]) and off ([disabledFlags]). */
class FlagConfiguration(
    val enabledFlags: Set<String>,
    val disabledFlags: Set<String>,
)
