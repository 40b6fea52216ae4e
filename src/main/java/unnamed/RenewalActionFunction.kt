/*
 * A two-argument function whose index picks the Single to build: 0 wraps a MapActionTask over the
 * source and the renewal state, and any other index wraps a ViewEventBinder over the source alone.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import io.reactivex.Single

class RenewalActionFunction(private val source: RenewalReservationOutput, private val index: Int): Lambda<Single<*>>(2), Function2<RenewalState, AccountUiAction, Single<*>> {
    override fun invoke(renewalState: RenewalState, accountUiAction: AccountUiAction): Single<*> {
        return when(index) {
            0 -> {
                val task = MapActionTask(source, renewalState, 21)
                val single = SingleCreate(task, 0)
                single
            }

            else -> {
                val binder = ViewEventBinder(source, 9)
                val single = SingleCreate(binder, 0)
                single
            }
        }
    }
}
