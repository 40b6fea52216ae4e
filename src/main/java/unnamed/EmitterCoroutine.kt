package unnamed

import io.reactivex.ObservableEmitter

class EmitterCoroutine(
    private val repository: kotlinx.coroutines.flow.Flow<Any?>,
    private val e: ObservableEmitter<Any?>,
) {
    // never completes normally: collection runs until cancelled
    suspend fun run() {
        // Suspends here for as long as the collection runs; the emitter receives every value.
        repository.collect(EmitterAction(e, 5))
    }
}
