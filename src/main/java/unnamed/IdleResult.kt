package unnamed

/** A failed source of the nearest panel: the panel's state stays as it was. */
object IdleResult {
    override fun toString(): String = "IdleResult"
}
