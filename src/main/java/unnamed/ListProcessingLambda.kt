/*
 * A suspend function that passes its fixed item list and the given FlowState to
 * MiscHelpers.invokeAllSuspend.
 */
package unnamed

class ListProcessingLambda(private val items: List<*>) : suspend (FlowState) -> Unit {
    override suspend fun invoke(state: FlowState) {
        MiscHelpers().invokeAllSuspend(items, state)
    }
}
