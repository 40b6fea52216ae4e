package unnamed

/** An action that changes nothing: what a missing value or a dropped error maps to. */
object IgnoreActionHolder : ActionEvent() {
    override fun toString(): String = "IgnoreActionHolder"
}
