package unnamed

/** A value that a subject may hold in place of an item once its stream has ended. */
enum class Signal {
    /** The stream completed. */
    COMPLETE
}
