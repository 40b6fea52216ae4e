/*
 * Flow backed by a channel. Its collect step runs the stored producer block in the producer scope
 * and then requires that scope to be closed for sending. A block that returns while the channel is
 * still open therefore fails with IllegalStateException from check. Context, capacity and overflow
 * mode pass unchanged to the base class.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public class CallbackFlowBuilder(
    public val block: suspend ProducerChannelScope.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflowMode
) : ChannelFlowBase(context, capacity, onBufferOverflow) {

    public val builderBlock: suspend ProducerChannelScope.() -> Unit = block

    override suspend fun collect(scope: ProducerChannelScope) {
        scope.block()
        // The cast assumes a ProducerChannelCoroutine, and any other scope throws
        // ClassCastException. The check runs only if the block returns normally.
        check((scope as ProducerChannelCoroutine).isClosedForSend()) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }

    public fun describe(): String = "block[$block] -> ${super.toString()}"

    override fun toString(): String = describe()
}
