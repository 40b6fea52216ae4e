package unnamed

/**
 * Runs the wrapped transform, then sets the julianDate flag on its result, which must be
 * EditablePreferences or the cast throws.
 */
internal class FlaggingSuspendLambda(
    private val block: suspend (PreferencesBase) -> PreferencesBase
) : suspend (PreferencesBase) -> PreferencesBase {
    override suspend fun invoke(input: PreferencesBase): PreferencesBase {
        val result = block(input)
        (result as EditablePreferences).julianDate.set(true)
        return result
    }
}
