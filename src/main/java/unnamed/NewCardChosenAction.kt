package unnamed

/** Payment: the user chose to pay with a new card. */
object NewCardChosenAction : PaymentAction()
