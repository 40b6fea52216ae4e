package unnamed

/**
 * Whether an update of the app is available, and of which kind. The order is the one that the
 * update source maps by ordinal (TaggedCallback.onUpdateStatus).
 */
enum class UpdateStatus {
    NO_UPDATE,
    REGULAR_UPDATE,
    MAJOR_UPDATE,
}
