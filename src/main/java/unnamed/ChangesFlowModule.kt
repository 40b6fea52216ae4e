package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Provides the [ChangesFlow]s that the screens' DI code asks for: each call makes a new flow that
 * keeps no replay and drops the oldest change when a collector falls behind, so reporting a change
 * (tryEmit) never blocks the UI.
 */
object ChangesFlowModule {

    @JvmStatic
    fun provideChangesFlow(): ChangesFlow =
        SharedChangesFlow(MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST))
}
