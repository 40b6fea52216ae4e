package unnamed

/** A failure that the map store takes as nothing found (ResultMapper11's ignoreErrorAsEmpty). */
object EmptyError : MapAction() {
    override fun toString(): String = "EmptyError"
}
