package unnamed

abstract class JobNode : SequenceNode(), DisposableHandle, ResultHolder, (Throwable) -> Unit {

    lateinit var job: SequenceOwner

    open val parent: JobHandle get() = job

    final override val isActive: Boolean get() = true

    // to be overridden in desired implementations
    abstract fun onCancelled(cause: Throwable)

    final override fun nodeList(): NodeList? = null

    final override fun dispose() {
        while (true) { // lock-free loop on the job's state
            val state = job.currentState()
            // A state that is not a node and has no node list holds nothing to unlink.
            if (state !is JobNode) {
                // the node may be kept in the state's node list; unlink it there
                if (state is ResultHolder && state.nodeList() != null) remove()
                return
            }
            if (state !== this) return // another node is installed
            // Swaps this node out only while it is still the job's sole state; a failed swap means
            // the state changed, so the loop reads it again.
            if (SequenceOwner.stateUpdater.compareAndSet(
                    job,
                    state,
                    ParkingUtilsKt.TRUE_FLAG
                )
            ) return
        }
    }

    override fun toString(): String = "${javaClass.simpleName}@${ScreenKeys.hexAddress(this)}[job@${ScreenKeys.hexAddress(job)}]"
}
