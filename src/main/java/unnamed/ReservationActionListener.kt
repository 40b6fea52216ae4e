/*
 * A two-argument function that sends an open result to a screen through the presenter's router.
 * Which screen it uses depends on kind, which is fixed at construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReservationActionListener(
    private val owner: ComParkingSessionInfoOutput,
    private val kind: Int
) : Lambda<Unit>(2), (ParkingSessionInfoState, OpenResult) -> Unit {
    override fun invoke(state: ParkingSessionInfoState, action: OpenResult) {
        // owner must be a ParkingSessionInfoPresenter, or the cast throws.
        val presenter = owner as ParkingSessionInfoPresenter
        // Kind 0 expects OpenNotSuccessful and copies its fields into the not-success screen. Any
        // other kind expects OpenSuccessful.
        when (kind) {
            0 -> {
                val notSuccessful = action as OpenNotSuccessful
                presenter.router.navigate(
                    OpenNotSuccessScreen(
                        notSuccessful.params,
                        notSuccessful.parkingId,
                        notSuccessful.transactionId,
                        notSuccessful.ticketNumber,
                        notSuccessful.departureTime
                    )
                )
            }
            else -> presenter.router.navigate(OpenSuccessScreen((action as OpenSuccessful).params))
        }
    }
}
