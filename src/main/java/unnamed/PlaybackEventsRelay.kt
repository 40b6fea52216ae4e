/*
 * Turns playback start, pause and stop callbacks into events pushed onto a private subject, which
 * the base class reads through a throttled supplier.
 */
package unnamed

/**
 * Relay that forwards [PlaybackListener] callbacks to its subject as events.
 */
class PlaybackEventsRelay private constructor(
    private val subject: Subject<Any>
) : DisposableMain2<Any>(ThrottledSupplier(subject, 14), RelayMappers.DEFAULT),
    PlaybackListener {

    /**
     * The public constructor creates a fresh subject, so each relay has its own event stream.
     */
    constructor() : this(Subject())

    //region PlaybackListener

    override fun onPlaybackStarted(position: Int) {
        // The position argument is not carried in the emitted event.
        subject.onNext(PlaybackStarted)
    }

    override fun onSeekProcessed() {
        // no-op
    }

    override fun onPlaybackStopped(position: Int) {
        subject.onNext(PlaybackStopped)
    }

    override fun onPlaybackPaused(position: Int) {
        subject.onNext(PlaybackPaused)
    }

    override fun onSpeedChanged(value: Float) {
        // no-op
    }

    override fun onRepeatModeChanged() {
        // no-op
    }

    override fun onShuffleModeChanged() {
        // no-op
    }
}
