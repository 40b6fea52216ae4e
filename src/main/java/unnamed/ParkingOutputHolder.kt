package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The parking chosen on the map for the screen that asked for it: the map sends it ([send]), the
 * asking screen listens ([output]). Only what is sent while someone listens reaches them.
 */
class ParkingOutputHolder : ParkingOutputRepository {

    @JvmField
    val subject: PublishSubject<Any> = PublishSubject.create()

    val output: Observable<Any>
        get() = subject

    fun send(output: Any) {
        subject.onNext(output)
    }
}
