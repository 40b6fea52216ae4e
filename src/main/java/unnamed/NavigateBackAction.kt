package unnamed

/** Back from the abonement payment screen (toolbar arrow or system back). */
class NavigateBackAction private constructor() : ActionInput() {
    override fun toString(): String = "NavigateBackAction"

    companion object {
        @JvmField val INSTANCE = NavigateBackAction()
    }
}
