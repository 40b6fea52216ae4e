package unnamed

/**
 * The steps an input mask took before the caret, last on top, so that a backward caret can take
 * back the fixed characters inserted at the end of the text. Missing steps are not kept.
 */
class CompletionStack {

    private val steps = ArrayList<MaskedInputState>()

    fun push(step: MaskedInputState?): MaskedInputState? {
        if (step != null) steps.add(step)
        return step
    }

    fun pop(): MaskedInputState = steps.removeAt(steps.size - 1)

    fun empty(): Boolean = steps.isEmpty()
}
