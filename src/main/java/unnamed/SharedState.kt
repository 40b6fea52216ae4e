package unnamed

/**
 * The notification dialog's component: the application component whose providers the dialog is
 * injected from.
 */
internal interface SharedState {
    val appComponent: ApplicationComponentImpl
}
