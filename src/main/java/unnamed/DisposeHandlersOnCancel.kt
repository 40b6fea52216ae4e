/*
 * Disposes the handle of every given await node; cancellation and a direct invoke run the same
 * disposal, so either path releases all handles.
 */
package unnamed

class DisposeHandlersOnCancel(val handles: Array<out AwaitHandleNode>) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        disposeAll()
    }

    override fun onCancellation(cause: Throwable?) {
        disposeAll()
    }

    private fun disposeAll() {
        handles.forEach { it.handle.dispose() }
    }

    override fun toString() = "DisposeHandlersOnCancel[$handles]"
}
