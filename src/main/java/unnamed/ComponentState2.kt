package unnamed

/**
 * Base of a screen's state that also carries the outcomes of the store's work: the results of its
 * effects (a [Failure] among them is shown to the user) and whether work is in progress.
 */
abstract class ComponentState2 {
    open val results: List<Any> get() = emptyList()
    open val isProcessing: Boolean get() = false
}
