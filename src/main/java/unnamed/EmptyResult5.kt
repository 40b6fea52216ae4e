package unnamed

/** An answer that carries nothing: the effect has no action for the store to apply. */
object EmptyResult5 {
    /** No abonement grant was found for the vehicle. */
    object PaymentEmpty
}
