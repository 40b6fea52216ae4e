package unnamed

/**
 * The open helper callback that was running when a database error happened.
 */
enum class CallbackName {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
