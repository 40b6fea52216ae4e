package unnamed

/** The main feature's navigation out of the map screen. */
interface MainFeatureOutput : MainOutput {
    /** Opens the editor of the vehicle with this plate number. */
    fun openEditVehicle(vehicleId: String)
}
