package unnamed

/** What the main screen's view hands its user actions to. */
interface MainPresenterContract {
    fun dispatch(action: Any)
}
