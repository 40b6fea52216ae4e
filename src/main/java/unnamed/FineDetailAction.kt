package unnamed

/** What the user does on the fine detail screen that its store handles by name. */
sealed class FineDetailAction {
    /** Back was pressed: the screen is left. */
    object BackPressed : FineDetailAction()
}
