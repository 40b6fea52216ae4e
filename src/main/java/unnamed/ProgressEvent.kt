package unnamed

/**
 * A progress event of a view: a player's or slider's position ([progress] as a Float or an Int),
 * or, on the feedback screen, whether it shows its sending progress ([progress] as a Boolean,
 * read as [show]).
 */
data class ProgressEvent(val progress: Any) {
    val show: Boolean
        get() = progress == true
}
