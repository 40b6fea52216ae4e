package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationType

/**
 * Effects that leave a screen through its [output], picked by [kind]. Kind 0 (the payment store's
 * ExitSideEffect): the payment screen is closed through the app's router ([Router3], what the payment's
 * dependency 14 hands in); no action follows. A street parking's payment that left with an error hands the
 * exit to the app's pay output, so the parking's payment screen beneath shows the error (ObservableFactoryLambda 25).
 */
class ExitEffectLambda(private val output: Any?, private val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        else -> {
            (output as Router3).exit()
            // A fine's payment that is left unpaid tells the fine through the pay output (its PayResultActionSource).
            if ((state as PaymentState2).payMethodsSet == PayMethodsSet.PayMethodsFine)
                (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputSender.send(PayOutputResult.NOT_SUCCESSFUL)
            if ((action as ExitAction).throwable != null && state.payMethodsSet == PayMethodsSet.PayMethodsReservation &&
                state.ticketNumber == null) (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).payOutputHolder.subject.onNext(
                // A renewal's failure goes back to the renewal as its payment's error (ReactiveLambda 13).
                if (state.reservationDto?.reservationType == ReservationType.RENEW) ActionSuccess(action.throwable) else action)
            Single.never<Any>()
        }
    }
}
