package unnamed

/** The collector a flow hands its values to: kotlinx's [kotlinx.coroutines.flow.FlowCollector]. */
typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
