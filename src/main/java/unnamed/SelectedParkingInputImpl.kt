package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * What the main screen hands the selected parking panel (MainFlowInputLambda 0 and 1): the parking
 * picked, as [SelectedParkingEvent] on [actions]. One for the app; it is an action source of the
 * panel's store, which gets the last parking picked when it subscribes.
 */
class SelectedParkingInputImpl private constructor(
    val actions: BehaviorSubject<Any>
) : ActionSource(SubjectDecorator(actions, 1)), SelectedParkingInput {

    constructor() : this(BehaviorSubject.create())
}
