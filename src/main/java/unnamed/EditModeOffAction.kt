package unnamed

/** Bank cards screen: the list leaves edit mode. */
object EditModeOffAction : WebResult() {
    override fun toString(): String = "EditModeOffAction"
}
