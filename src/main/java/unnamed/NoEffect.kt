package unnamed

/** A map effect that changes nothing (an error that the map only swallows). */
object NoEffect : MapEffect() {
    override fun toString(): String = "NoEffect"
}
