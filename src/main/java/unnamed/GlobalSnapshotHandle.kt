/*
 * Represents the global snapshot as a HandleBuffer whose write observer merges the registered
 * global write observers when the handle is built. Applying, reporting changes and reading the
 * state directly always throw. Nested snapshots and advancing both go through
 * SnapshotRegistry.advanceGlobalSnapshot. Disposing releases the pinning handle under the registry
 * lock.
 */
package unnamed

class GlobalSnapshotHandle(
    handle: Int,
    invalid: NativeHandle
) : HandleBuffer(handle, invalid, null, createSnapshotFunction()) {

    override fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            // Setting the handle to -1 under the lock means the pinning is released only once,
            // even when dispose runs twice.
            if (pinningHandle >= 0) {
                SnapshotRegistry.releasePinning(pinningHandle)
                pinningHandle = -1
            }
        }
    }

    override fun currentState(): ApplyResult {
        throw IllegalStateException(
            "Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot"
        )
    }

    override fun applySnapshot(snapshot: NativeResource): Unit =
        throw UnsupportedOperationException()

    override fun reportChanges(snapshot: NativeResource): Unit =
        throw UnsupportedOperationException()

    /**
     * The registry's result is cast to HandleBuffer, so a result of any other type throws
     * ClassCastException.
     */
    override fun takeNestedSnapshot(readObserver: ReadObserver?, writeObserver: WriteObserver?): HandleBuffer =
        SnapshotRegistry.advanceGlobalSnapshot(
            NewSnapshotAction(NestedSnapshotFactory(readObserver, writeObserver, 0), 0)
        ) as HandleBuffer

    override fun advance() {
        SnapshotRegistry.advanceGlobalSnapshot(NoOpSnapshotAction.INSTANCE)
    }

    internal companion object {
        // Merges the registered global write observers into one observer, or null when there are none.
        fun createSnapshotFunction(): ((Any) -> Unit)? =
            synchronized(SnapshotRegistry.lock) {
                // The copied list does not change when observers are registered later. A single
                // observer is returned as is, and several are called in list order.
                when (SnapshotRegistry.globalWriteObservers.isEmpty()) {
                    true -> null
                    else -> SnapshotRegistry.globalWriteObservers.toMutableList().let { snapshotChangeLists ->
                        snapshotChangeLists.singleOrNull() ?: { self: Any ->
                            snapshotChangeLists.forEach { observer ->
                                observer(self)
                            }
                        }
                    }
                }
            }
    }
}
