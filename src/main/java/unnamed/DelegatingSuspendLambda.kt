/*
 * Holds a suspend block and its argument, running them on invokeSuspend.
 */
package unnamed

class DelegatingSuspendLambda(private val block: suspend (Any?) -> Any?, private val receiver: Any?) {

    suspend fun invokeSuspend(): Any? {
        return block.invoke(receiver)
    }
}
