package unnamed

/**
 * Passes the vehicle chosen on one screen to the screen that asked for it ([VehicleOutputSender]):
 * [vehicleOutput] gives what the vehicles screens send, as it comes.
 */
interface VehicleOutputRepository {
    fun vehicleOutput(): io.reactivex.Observable<VehicleActionWrapper>
}
