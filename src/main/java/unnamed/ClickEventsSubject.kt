package unnamed

/**
 * Turns view callbacks into events, passed on through a throttle-first source.
 */
class ClickEventsSubject private constructor(
    private val subject: EventSubject<ViewEvent>
) : SourceThrottleFirst<ViewEvent>(subject.hide(), errorHandler), ViewEventsListener {

    constructor() : this(EventSubject.create<ViewEvent>())

    override fun onSliderTouchStarted() {
    }

    override fun onStopTrackingTouch(value: Int) {
        // A finished slider drag sends a value-changed event.
        subject.onNext(ValueChangedEvent)
    }

    override fun onValueChange(value: Int) {
        // Each value change and page selection sends a tap event, which the throttle can drop when
        // they come close together.
        subject.onNext(TapEvent.INSTANCE)
    }

    override fun onPageScrolled(positionOffset: Float) {
    }

    override fun onStartTrackingTouch() {
    }

    override fun onSliderTouchEnded() {
    }

    override fun onPageSelected(position: Int) {
        subject.onNext(TapEvent.INSTANCE)
    }

}
