package unnamed

import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.view.NearestReservationPanelView

/** The panel's menu click, action 0 of NearestReservationClickListener. */
typealias PanelAction = NearestReservationAction.OnMenuClick

/** The panel's vehicles click, action 1 of NearestReservationClickListener. */
typealias PanelOtherAction = NearestReservationAction.OnVehiclesClick

/**
 * The panel's remaining click: closing the location-permissions banner, sent through the panel's
 * view controller like the other two.
 */
internal class NearestReservationPanelClickHandler(private val panel: NearestReservationPanelView) {

    fun handleClick() = panel.viewController.onClosePermissionsClick()
}

internal val NearestReservationPanelView.clickHandler: NearestReservationPanelClickHandler
    get() = NearestReservationPanelClickHandler(this)
