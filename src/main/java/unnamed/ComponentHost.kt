package unnamed

/**
 * A screen's component built on the application's component: the screen (the map's menu panel)
 * takes its dependencies from [appComponent].
 */
interface ComponentHost {
    val appComponent: Any
}
