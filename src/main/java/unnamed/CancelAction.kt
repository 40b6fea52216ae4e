package unnamed

/** The user cancelled the running operation. */
object CancelAction : ActionBase4() {
    override fun toString(): String = "CancelAction"
}
