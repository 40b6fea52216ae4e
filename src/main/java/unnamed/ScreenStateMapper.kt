package unnamed

/** The action that a [ScreenStore] starts with (its first state is already complete). */
object ScreenStateMapper : ActionBase() {
    override fun toString(): String = "ScreenStateMapper"
}
