package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the code runs its work on: blocking I/O, and background computation. */
object DispatcherProvider {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    /** File and storage work in the background. */
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    /** Computation off the main thread. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
