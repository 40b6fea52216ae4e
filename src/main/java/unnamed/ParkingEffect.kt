package unnamed

class ParkingEffect(private val resourceManager: ResourceManager) :
    (PayState, PaymentAction) -> EmitterSingle {

    override fun invoke(
        state: PayState,
        action: PaymentAction
    ): EmitterSingle {
        // The emitter runs the task built for the action and current state.
        return EmitterSingle(
            ReservationTaskHandler(action, state, resourceManager, 9),
            0
        )
    }
}
