package unnamed

/** The map is to be switched off (the city has no map). */
object DisableMapAction : MapLiteAction {
    override fun toString(): String = "DisableMapAction"
}
