/*
 * Closed-channel state, equal by cause; a null cause hashes to 0.
 */
package unnamed

internal class ClosedState(@JvmField val cause: Throwable?) : ChannelState() {
    override fun equals(other: Any?): Boolean = other is ClosedState && cause == other.cause
    override fun hashCode(): Int = cause.hashCode()
    override fun toString(): String = "Closed($cause)"
}
