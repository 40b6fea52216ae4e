package unnamed

/** Holds the [ViewState] a screen or panel currently shows (ViewStateHolder). */
interface ViewStateOwner {
    var state: ViewState
}
