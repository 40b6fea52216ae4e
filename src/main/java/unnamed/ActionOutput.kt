package unnamed

import io.reactivex.Observable

/**
 * A feature's way out: the store hands it the actions meant for the outside (open another screen,
 * close this one, report a result), and it answers the actions that come back into the store, if
 * any.
 */
interface ActionOutput {

    operator fun invoke(action: Any?): Observable<Any>

    /** The output of the vehicle editor for the tap on the selected corporate vehicle. */
    interface ClickSelectedCorporationVehicleActionOutput : ActionOutput
}
