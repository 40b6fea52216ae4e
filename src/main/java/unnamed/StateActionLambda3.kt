/*
 * Acts as a two-argument function that takes a state and an action and builds a SingleCreate from
 * a task chosen by kind. Kind 0 wraps a MultiTaskEmitter for a SelectAbonementState. Kind 1 wraps
 * a ReservationTaskHandler for a CompletedReservationState and passes the result through
 * SchedulerHelper.observeOnMain.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class StateActionLambda3 private constructor(
    private val repository: CurrencyResolver,
    private val mapper: ResourceManager,
    private val kind: Int,
) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    /**
     * The two public constructors differ only in argument order, and that order alone selects
     * kind: repository first gives 1, mapper first gives 0.
     */
    constructor(repository: CurrencyResolver, mapper: ResourceManager) : this(repository, mapper, 1)

    constructor(mapper: ResourceManager, repository: CurrencyResolver) : this(repository, mapper, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p1 as SelectAbonementState
                val action = p2 as ActionMarker
                val emitter = MultiTaskEmitter(2, mapper, repository, state, action)
                val single = SingleCreate(emitter, 0)
                return single
            }

            else -> {
                val state = p1 as CompletedReservationState
                val action = p2 as BaseAction4
                val task = ReservationTaskHandler(state, repository, mapper, 6)
                val single = SingleCreate(task, 0)
                return SchedulerHelper.observeOnMain("mainThread()", single)
            }
        }
    }
}
