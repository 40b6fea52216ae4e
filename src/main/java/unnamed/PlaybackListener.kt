package unnamed

/** Told of a player's playback: start, stop and pause (at a position), seeks, speed, repeat and shuffle changes. */
interface PlaybackListener {
    fun onPlaybackStarted(position: Int)

    fun onSeekProcessed()

    fun onPlaybackStopped(position: Int)

    fun onPlaybackPaused(position: Int)

    fun onSpeedChanged(value: Float)

    fun onRepeatModeChanged()

    fun onShuffleModeChanged()
}
