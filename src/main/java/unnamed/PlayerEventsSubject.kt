package unnamed

/**
 * Action source that publishes view events through a subject.
 */
class PlayerEventsSubject private constructor(
    private val subject: EventSubject<Any>,
) : ActionSource(ObservableWrapper(subject, 6), defaultEventMapper), ViewEventsListener {

    /**
     * The default constructor creates a private subject, so only this class can push events into
     * it.
     */
    constructor() : this(EventSubject())

    /**
     * Each callback emits exactly one event, on the caller's thread, as soon as it is called.
     */
    override fun onPlay() {
        subject.onNext(PlayEvent)
    }

    override fun onStop() {
        subject.onNext(StopEvent)
    }

    override fun onPause() {
        subject.onNext(PauseEvent)
    }

    /**
     * A seek is published as a slider move that carries the new position.
     */
    override fun onSeek(position: Int) {
        subject.onNext(SliderMoveEvent(position))
    }

    override fun onProgress(progress: Int) {
        subject.onNext(ProgressEvent(progress))
    }

    /**
     * The volume is passed through unchanged as a Float, with no clamping.
     */
    override fun onVolumeChanged(volume: Float) {
        subject.onNext(VolumeEvent(volume))
    }

    override fun onSpeedChanged(speed: Int) {
        subject.onNext(PlaybackSpeedEvent(speed))
    }
}

/** The events of a view go to the store as they are. */
private val defaultEventMapper: (Any?) -> Any? = { event -> event }
