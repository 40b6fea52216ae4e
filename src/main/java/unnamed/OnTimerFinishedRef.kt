/*
 * A callable reference to the view controller's onTimerFinished. Invoking it clears the account
 * context held by the use case, then dispatches TimerFinishedEvent.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.viewcontroller.NearestReservationViewController
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase

class OnTimerFinishedRef(receiver: NearestReservationViewController) :
    FunctionReferenceImpl(0, receiver, NearestReservationViewController::class.java, "onTimerFinished",
        "onTimerFinished()V", 0), Function0<Any?> {

    override fun invoke(): Any? {
        val _this = this.receiver as NearestReservationViewController
        val useCase: GetAccountContextUseCase = _this.getAccountContextUseCase
        // Clearing holds the use case's monitor, so it is serialised with any code locking the
        // same object.
        synchronized(useCase) {
            useCase.accountContext = null
        }
        _this.dispatch(TimerFinishedEvent)
        return Unit
    }
}
