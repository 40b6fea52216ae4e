package unnamed

/**
 * An error of the abonement payment's vehicle-and-abonement read (GetVehicleAndAbonementBindActionSource)
 * as the action that the store shows it by.
 */
object ErrorMapper : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? = ErrorAction9(error as Throwable?)
}
