package unnamed

/** The kind of update of the app that is available or downloaded. */
enum class UpdateType {
    NO_UPDATE,
    REGULAR_UPDATE,
    REGULAR_UPDATE_DOWNLOADED,
}
