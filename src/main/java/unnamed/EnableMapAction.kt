package unnamed

/** The map is to be switched on. */
object EnableMapAction : MapLiteAction {
    override fun toString(): String = "EnableMapAction"
}
