package unnamed

/** What a subject's queue holds in place of an item once its stream completed. */
enum class CompleteSignal {
    COMPLETE,
}
