/*
 * Builds an ObservableCreate for an action, with the source picked by kind: 0 and other values use
 * OutputSubscriber with 0 or 1, kind 1 a MapActionTask over the action; invoke only forwards to
 * create.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ActionFactoryLambda3(val dependency: TicketScope, val kind: Int) :
    Lambda<Observable<*>>(2), (EnterTicketState, BaseErrorEvent) -> Observable<*> {
    fun create(state: EnterTicketState, action: BaseErrorEvent): Observable<*> = when (kind) {
        0 -> {
            // Only a type check: a different action throws ClassCastException before any
            // observable is built.
            action as SharedDefaultHolder
            ObservableCreate(OutputSubscriber(dependency, 0), 2)
        }

        1 -> {
            action as ZoneParkingInfo
            ObservableCreate(MapActionTask(dependency, action, 28), 2)
        }

        else -> ObservableCreate(OutputSubscriber(dependency, 1), 2)
    }

    override fun invoke(state: EnterTicketState, action: BaseErrorEvent): Observable<*> {
        return when (kind) {
            0 -> create(state, action)
            1 -> create(state, action)

            else -> create(state, action)
        }
    }
}
