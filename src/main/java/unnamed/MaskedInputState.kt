/*
 * Carries masked input state, completion flag, and last and next characters.
 */
package unnamed

class MaskedInputState(
    val state: InputState,
    val lastChar: Char?,
    val isComplete: Boolean,
    val nextChar: Char?
)
