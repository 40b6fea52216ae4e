package unnamed

/** The map was started: searching on it can be offered. */
object ModeChange : MapAction() {
    override fun toString(): String = "ModeChange"
}
