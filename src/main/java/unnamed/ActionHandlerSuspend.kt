/*
 * Handles read and write requests against a presenter's current state. A read waits for a state
 * change only when no state exists yet, or when the loaded state is the very instance the request
 * expected. Reads while loading return at once, reads in a final error state throw, and writes go
 * straight to the presenter.
 */
package unnamed

class ActionHandlerSuspend(private val presenter: SuspendFlow) {
    suspend operator fun invoke(event: SendRequest) {
        when(event) {
            is ReadRequest -> {
                when(val state = presenter.stateHolder.value) {
                    is ParkingStateLoading -> { }
                    is ParkingStateLoaded -> {
                        // The identity check (===) means an equal but distinct loaded state does
                        // not wait.
                        if(state === event.expected) {
                            presenter.awaitChange()
                        }
                    }
                    NoState -> presenter.awaitChange()
                    is FinalErrorResult -> throw IllegalStateException("Can't read in final state.")
                }
            }
            is WriteRequest -> presenter.applyWrite(event)
        }
    }
}
