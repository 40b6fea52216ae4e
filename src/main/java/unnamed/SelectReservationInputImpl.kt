package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * What the main screen hands the reservation-selection panel (MainFlowInputLambda 2 and others):
 * the reservation picked, as [SetAmountAction] on [actions]. One for the app; it is an action
 * source of the panel's store.
 */
class SelectReservationInputImpl private constructor(
    val actions: BehaviorSubject<Any>
) : ActionSource(SubjectDecorator(actions, 1)), SelectReservationInput {

    constructor() : this(BehaviorSubject.create())
}
