package unnamed

/**
 * The app's main store's answer of an effect that has nothing to report (the update status was
 * saved, the chat bot started): no reducer changes the state for it.
 */
class IgnoreAppAction private constructor() : StoreSession {
    override fun toString(): String = "IgnoreAppAction"

    companion object {
        @JvmField
        val INSTANCE = IgnoreAppAction()
    }
}
