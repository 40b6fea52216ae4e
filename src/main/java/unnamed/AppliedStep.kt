package unnamed

/**
 * The record that a step of a collected chain ran; invoking it runs the follow-up [block] the step
 * left (none when null).
 */
class AppliedStep(val block: (suspend () -> Unit)?) : suspend () -> Unit {
    override suspend fun invoke() {
        block?.invoke()
    }
}
