package unnamed

/** A one-time event of the bank cards state: cards were marked for deletion. */
object DeleteSucceeded {
    override fun toString(): String = "DeleteSucceeded"
}
