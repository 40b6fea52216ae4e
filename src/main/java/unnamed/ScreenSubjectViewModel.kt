package unnamed

/**
 * Action source over a StateSubject; the no-argument constructor creates its own subject.
 */
class ScreenSubjectViewModel private constructor(
    val subject: StateSubject,
) : ActionSource(SubjectDecorator(subject, 1), DispatchFunction2.instanceSeventeen), SelectedParkingLiteInput {
    
    constructor() : this(StateSubject())

    /** The panel's store receives the parking to show (ParkingIdSetAction, on which it loads it). */
    override fun startFeature(parkingId: Int) {
        subject.onNext(ParkingIdSetAction(parkingId.toString()))
    }
}
