package unnamed

/**
 * The update screen's component: the application component whose providers the screen takes its
 * update manager from.
 */
internal interface UpdateComponentState {
    val appComponent: ApplicationComponentImpl
}
