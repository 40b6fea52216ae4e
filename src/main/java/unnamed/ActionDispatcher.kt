package unnamed

/**
 * Takes a coordinator's request to open a screen outside its flow (an action such as
 * [SelectingVehicleOpenAction], [OpenMapLite], [PaymentMethodsOpenAction2], [PaymentOpenAction2]) and
 * passes it to the mediator of that screen; the fix-parking flow's is its effect handler.
 */
interface ActionDispatcher {
    fun dispatch(action: Any)
}
