package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The vehicles screens' output: the vehicle that the user chose, or a vehicle whose legal entity
 * changed, passed on to the screen that opened them, which listens to [getAsObservable] (as a
 * [VehicleOutputRepository], [vehicleOutput]). Only what is sent while someone listens reaches
 * them.
 */
class VehicleOutputSender : VehicleOutputRepository {

    private val subject = PublishSubject.create<VehicleActionWrapper>()

    /** Sends the vehicle chosen on the vehicles screen. */
    fun sendOutput(action: VehicleActionWrapper) {
        subject.onNext(action)
    }

    /** Sends a change made to a vehicle (its legal entity). */
    fun sendAction(action: VehicleActionWrapper) {
        subject.onNext(action)
    }

    fun getAsObservable(): Observable<VehicleActionWrapper> = subject

    override fun vehicleOutput(): Observable<VehicleActionWrapper> = subject

    /** The same stream, under the name that the stores' sources read it by. */
    val output: Observable<VehicleActionWrapper>
        get() = subject
}
