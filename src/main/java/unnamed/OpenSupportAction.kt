package unnamed

/** Open the support screen. */
object OpenSupportAction : Action() {
    override fun toString(): String = "OpenSupportAction"
}
