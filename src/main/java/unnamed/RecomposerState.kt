package unnamed

/**
 * The states of the app's copy of the recomposer, in the order of Compose's Recomposer.State, so
 * ordinal comparisons ("at least Idle") keep their meaning: shut down, shutting down, inactive,
 * inactive with pending work, idle, and pending work.
 */
enum class RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
