package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * The body of the Single that pays from the balance (no pay method selected): sends the payment
 * request of [dto] through the screen's output and emits [PaymentRequestSentAction]. [kind] 10:
 * the parking payment screen ([ReservationPresenter], [PaymentParkingState]); 11: the renewal
 * screen ([RenewalReservationOutput], [RenewalState]).
 */
class PayTaskCallable(
    @JvmField val kind: Int,
    @JvmField val output: Any?,
    @JvmField val dto: ReservationDto,
    @JvmField val state: Any?,
    @JvmField val deeplinkParams: HashMap<String, String>
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        emitter.onSuccess(PayTasks.startPayment(kind == 10, output, dto, state, deeplinkParams))
    }
}
