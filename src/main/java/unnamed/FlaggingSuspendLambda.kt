package unnamed

/**
 * Runs the wrapped transform, then freezes its result, which must be EditablePreferences or the
 * cast throws.
 */
internal class FlaggingSuspendLambda(
    private val block: suspend (PreferencesBase) -> PreferencesBase
) : suspend (PreferencesBase) -> PreferencesBase {
    override suspend fun invoke(input: PreferencesBase): PreferencesBase {
        val result = block(input)
        (result as EditablePreferences).frozen.set(true)
        return result
    }
}
