package unnamed

import io.reactivex.functions.Consumer

/** Callbacks that do nothing, for the callback slots of a stream that the caller leaves empty. */
object NoOpCallbacks {

    /** A consumer that ignores the value it gets. */
    @JvmField
    val noOp: Consumer<Any?> = Consumer { }

    /** [noOp] under the name the city stream uses. */
    @JvmField
    val EMPTY: Consumer<Any?> = noOp
}
