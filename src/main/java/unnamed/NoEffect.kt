package unnamed

/**
 * A map effect that changes nothing (an error that the map only swallows); the light map's effects
 * answer it for their errors too (ConfigErrorMapper), so it is the light map's action as well.
 */
object NoEffect : MapEffect(), MapLiteAction {
    override fun toString(): String = "NoEffect"
}
