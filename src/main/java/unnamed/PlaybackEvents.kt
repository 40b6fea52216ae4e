package unnamed

/** Playback started (the playback relay's event). */
object PlaybackStarted

/** Playback stopped (the playback relay's event). */
object PlaybackStopped

/** Playback paused (the playback relay's event). */
object PlaybackPaused
