package unnamed

/** The main screen's action once the shown news item has been marked closed. */
class NewsClosedAction private constructor() : UiAction() {
    companion object {
        @JvmField
        val INSTANCE = NewsClosedAction()
    }
}
