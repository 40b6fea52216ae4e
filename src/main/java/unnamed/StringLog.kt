package unnamed

/** Logs this text as one line through the app's log routers. */
fun String.log() {
    LogRouter.log(this)
}
