package unnamed

import java.util.concurrent.ExecutionException

/**
 * Runs once [source] is done: completes [target] with [source]'s value passed through [mapping],
 * with [source]'s failure, or cancels it when [source] was cancelled. [kind] and [flags] name the
 * listener (7: map the value; flags 0: no options).
 */
class FutureListenerTask(
    private val source: SettableFuture,
    private val mapping: ValueMapper,
    private val target: SettableFuture,
    @JvmField val kind: Int,
    @JvmField val flags: Int,
) : Runnable {

    override fun run() {
        if (source.isCancelled) {
            target.cancel(false)
            return
        }
        try {
            target.setValue(mapping.apply(source.get()))
        } catch (e: ExecutionException) {
            target.setException(e.cause ?: e)
        } catch (t: Throwable) {
            target.setException(t)
        }
    }
}
