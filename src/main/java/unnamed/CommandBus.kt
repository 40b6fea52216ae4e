package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Commands posted to the map screen, observed through [commands]. */
class CommandBus {
    private val subject = PublishSubject.create<Any>()

    val commands: Observable<Any> = subject.hide()

    fun post(command: Any) = subject.onNext(command)
}
