package unnamed

/** The app's shared [LogRouter] (see [LogRouterHolder]), under the name the response parser uses. */
object AppLogger {
    @JvmField
    val instance: LogRouter = LogRouterHolder.router
}
