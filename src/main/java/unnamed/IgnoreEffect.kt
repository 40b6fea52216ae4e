package unnamed

/** The action that an effect answers when it has nothing to report: no reducer changes the state for it. */
object IgnoreEffect {
    override fun toString(): String = "IgnoreEffect"
}
