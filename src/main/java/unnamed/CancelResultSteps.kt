package unnamed

/**
 * The last step of the reservation cancel (ReservationStateMapper2, kind 3): the cancelled
 * reservation's wrapper goes on to the success screen's mapping. A failed cancel does not reach
 * it: the error goes down the stream to the panel's error mapping.
 */
object CancelResultSteps {

    @JvmField
    val mapError: (Any?) -> Any? = { Single.just(it) }
}
