/*
 * Turns one adapter action into an emitted event by type: type 0 emits a report event only for one
 * click id, and any other type forwards the parking id.
 */
package unnamed

class ActionEmitterSubscriber(
    @JvmField val action: AdapterAction,
    @JvmField val type: Int
) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (type) {
            0 -> {
                if ((action as AdapterItemClickAction).id == "ReportButtonSelectedParking") {
                    emitter.emit(ReportSelectedParkingEvent)
                }
            }

            else -> {
                val selected = action as SelectedParkingLiteEvent
                emitter.emit(SelectedParkingLiteEffect(selected.parkingId))
            }
        }
    }
}
