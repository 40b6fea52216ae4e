package unnamed

/** What keeps a flag of whether its screen is visible (started) now. */
interface VisibilityHost {
    var isVisible: Boolean
}
