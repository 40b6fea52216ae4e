package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The reservation timer's navigator: hands its navigation events ([events]) to whoever listens,
 * and holds the [timerController] that restarts the countdown after a navigation.
 */
class TimerNavigatorImpl(val timerController: Any) {

    val events = Events()

    /** The stream of navigation events; [emit] posts one. */
    class Events {
        private val subject = PublishSubject.create<Any>()

        val stream: Observable<Any> = subject.hide()

        fun emit(event: Any) = subject.onNext(event)
    }
}
