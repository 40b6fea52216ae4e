package unnamed

/**
 * The map as the light parking panel sees it: the panel's buttons (pay, route, report...) are
 * handed to the map that shows the parking.
 */
interface ParkingMap {
    fun onButtonClick(action: ParkingButtonClickListenerAction)
}
