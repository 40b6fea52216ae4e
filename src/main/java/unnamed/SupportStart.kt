package unnamed

/**
 * The start action of the support screen's store ([SupportStore]): sent once every source of the
 * store is subscribed; no reducer, source or handler takes it (the screen's resume loads it).
 */
object SupportStart {
    override fun toString(): String = "SupportStart"
}
