/*
 * Navigation event carrying the vehicle edit parameters for the target screen.
 */
package unnamed

data class OpenAddVehicleForPaymentParking(val addAndEditVehicleParams: VehicleEditParams) : NavigationEvent()
