package unnamed

/**
 * An owner whose saved state is an empty bundle: saving reads its [delegate] and gives a new
 * bundle with nothing in it.
 */
interface RestartDelegate {
    val delegate: Any?
}
