/*
 * Turns view callbacks into a throttled action source. State changes emit ValueChangedEvent,
 * position and item changes emit TapEvent.INSTANCE, and drag and offset callbacks emit nothing.
 * Events leave through the hidden subject, wrapped in ThrottledSupplier with 10.
 */
package unnamed

import io.reactivex.subjects.PublishSubject

class ClickEventsSubject private constructor(
    private val subject: PublishSubject<Any>
) : ActionSource(ThrottledSupplier(subject.hide(), 10)), ViewEventsListener {

    constructor() : this(PublishSubject.create<Any>())

    override fun onDragStart() {
    }

    override fun onStateChanged(value: Int) {
        subject.onNext(ValueChangedEvent)
    }

    override fun onPositionChanged(value: Int) {
        subject.onNext(TapEvent.INSTANCE)
    }

    override fun onOffsetChanged(positionOffset: Float) {
    }

    override fun onDragEnd() {
    }

    override fun onDragCancel() {
    }

    override fun onItemChanged(position: Int) {
        subject.onNext(TapEvent.INSTANCE)
    }

}
