/*
 * A reservation action that carries a Throwable, compared by value as a data class.
 */
package unnamed

data class ErrorAction4(
    val error: Throwable,
) : ReservationAction()
