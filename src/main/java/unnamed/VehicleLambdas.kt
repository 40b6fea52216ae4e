package unnamed

/** Functions of the vehicle screens' streams. */
object VehicleLambdas {
    /**
     * The vehicle icons are made (DispatchLambda 13, the vehicle editor's start): Unit, an action
     * that no reducer acts on (as ParkingResultMapper.unitErrorMapper answers a failure).
     */
    @JvmField val bitmapMapper: (Any?) -> Any? = { Unit }
}
