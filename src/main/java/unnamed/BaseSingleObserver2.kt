package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The on-subscribe of a store effect's single, chosen by [kind]. Kind 2: the vehicle chosen in the
 * vehicles list ([action], a [VehicleHolder], a [VehicleEvent.Confirm], or in the reservation's mode an
 * [VehicleEvent.AddTime] or [VehicleEvent.PreviewAddTime]) goes up to the parent coordinator of [owner] (the
 * list's [VehiclesActionHandler]) as [VehicleSelectedSendAction]; the store then gets [NoAction].
 */
class BaseSingleObserver2(
    private val action: Any?,
    private val state: Any?,
    private val owner: Any?,
    private val kind: Int,
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            2 -> {
                val vehicle = when (action) {
                    is VehicleEvent.Confirm -> action.vehicle.vehicle
                    is VehicleEvent.AddTime -> action.vehicle.vehicle
                    is VehicleEvent.PreviewAddTime -> action.vehicle.vehicle
                    else -> (action as VehicleHolder).vehicle
                }
                (owner as VehiclesActionHandler).vehiclesCoordinatorSender.sendToParent(VehicleSelectedSendAction(vehicle))
                emitter.onSuccess(NoAction)
            }
            else -> emitter.onError(IllegalArgumentException("BaseSingleObserver2 kind $kind"))
        }
    }
}
