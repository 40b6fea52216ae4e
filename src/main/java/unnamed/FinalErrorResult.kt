/*
 * ParkingState variant whose only data is the Throwable in finalException.
 */
package unnamed

class FinalErrorResult(
    val finalException: Throwable,
) : ParkingState()
