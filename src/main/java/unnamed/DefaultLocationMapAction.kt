package unnamed

/** The map's controller is ready on a map: the map can be put at its default location. */
object DefaultLocationMapAction : MapAction() {
    override fun toString(): String = "DefaultLocationMapAction"
}
