package unnamed

/**
 * The action that asks for a reservation's payment (one item stream of ResultMapperLambda4 kind 15).
 * It carries no data: one shared [instance].
 */
class ReservationPaymentAction2 private constructor() : AccountState() {
    companion object {
        @JvmField
        val instance = ReservationPaymentAction2()
    }
}
