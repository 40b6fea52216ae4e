package unnamed

/**
 * Error mappers of the stores' bind sources.
 */
object ParkingResultMapper {

    /** Leaves an error as it is, so it reaches the store's error handler instead of becoming an action. */
    fun throwMapper(): (Throwable) -> Any = { error -> throw error }
}
