/*
 * Turns each view callback into an event object and pushes it onto one shared subject, which the
 * superclass also receives wrapped in a SubjectDecorator. The no-argument constructor creates a
 * fresh subject. Start and stop share one event type and differ only by its constants.
 */
package unnamed

/** Forwards view events into [subject]. */
class ActionEventRelay private constructor(val subject: EventSubject<Any>) :
    ActionSource(SubjectDecorator(subject, 8), ViewState.DEFAULT), ViewEventsListener {

    constructor() : this(EventSubject())

    override fun emitNothing() {
        subject.onNext(RelayEvent)
    }

    override fun emitStart() {
        subject.onNext(StartStopEvent.START)
    }

    override fun emitStop() {
        subject.onNext(StartStopEvent.STOP)
    }

    override fun emitProgress(progress: Float) {
        subject.onNext(ProgressEvent(progress))
    }

    override fun emitSelection(selected: Int) {
        subject.onNext(SelectionEvent(selected))
    }

    override fun emitCount(count: Int) {
        subject.onNext(CountEvent(count))
    }

    override fun emitIndexed(index: Int) {
        subject.onNext(ShowFullState(index))
    }
}
