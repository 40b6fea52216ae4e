package unnamed

class ReservationEffect(private val resourceManager: ResourceManager) :
        (PayState, PaymentAction) -> EmitterSingle {

    override fun invoke(
        state: PayState,
        action: PaymentAction
    ): EmitterSingle {
        // The emitter runs the task built for the current state.
        return EmitterSingle(TaskDispatcher(state, resourceManager, 5), 0)
    }
}
