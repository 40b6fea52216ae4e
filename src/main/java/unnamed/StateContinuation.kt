/*
 * Calls owner.render with all three arguments null, returning its result.
 */
package unnamed

private class StateContinuation(private val owner: WidgetRenderer) {

    suspend fun invokeSuspend(): Any? = owner.render(null, null, null)
}
