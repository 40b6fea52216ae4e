/*
 * Computes effects for a state change. With no old state, or when the message changed, a
 * ShowMessageEffect is emitted for a non-empty new message; otherwise the list is empty.
 */
package unnamed

class TicketNumberEffects : EffectsCalculator {
    override fun computePayload(oldState: Any?, newState: Any?): ArrayList<Any> {
        val old = oldState as EvacuationDetailState?
        newState as EvacuationDetailState
        val effects = ArrayList<Any>()
        if (old != null) {
            val message = newState.message
            // Equal messages yield nothing, so the same text is not shown twice in a row.
            if (old.message != message) {
                val newMessage = newState.message
                if (newMessage.length > 0) {
                    effects.add(ShowMessageEffect(newMessage))
                }
            }
        }
        // A null old state means this is the first state seen.
        if (old == null) {
            val message = newState.message
            if (message.length > 0) {
                effects.add(ShowMessageEffect(newState.message))
            }
        }
        return effects
    }
}
