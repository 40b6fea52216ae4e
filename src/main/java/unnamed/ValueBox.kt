/*
 * Wraps any value and compares by content; toString prints a ClosedState as itself and anything
 * else as Value(...), and a null value hashes to 0.
 */
package unnamed

class ValueBox(val value: Any?) {
    override fun equals(other: Any?): Boolean =
        other is ValueBox && value == other.value
    override fun toString(): String =
        if (value is ClosedState) value.toString() else "Value($value)"
    override fun hashCode(): Int = value?.hashCode() ?: 0
    companion object {
        @JvmField
        val channelState = ChannelState()
    }
}
