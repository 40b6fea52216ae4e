/*
 * Stateless setter that assigns a value to a ModifierState's modifier.
 */
package unnamed

internal object SetModifierStateValueLambda : (ModifierState, CoroutineContextLike) -> Unit {
    override fun invoke(state: ModifierState, value: CoroutineContextLike) {
        state.modifier = value
    }
}
