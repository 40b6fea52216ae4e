package unnamed

/** Bank cards screen: the list enters edit mode (cards can be marked for deletion). */
object EditModeOnAction : WebResult() {
    override fun toString(): String = "EditModeOnAction"
}
