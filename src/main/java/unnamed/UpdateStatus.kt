package unnamed

/** Whether an update of the app is available, and of which kind. */
enum class UpdateStatus {
    MAJOR_UPDATE,
    NO_UPDATE,
    REGULAR_UPDATE,
}
