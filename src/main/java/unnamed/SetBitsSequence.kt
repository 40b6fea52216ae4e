package unnamed

/**
 * Yields the explicit values first, then the positions of set bits; nothing is sorted or
 * deduplicated.
 */
class SetBitsSequence(
    private val handle: NativeHandle,
) : Sequence<Int> {

    override fun iterator(): Iterator<Int> = sequence {
        // yield the explicit values first
        val values = handle.values
        if (values != null) {
            yieldAll(values.asSequence())
        }

        val base = handle.base

        // enumerate set bits of the two 64-bit words:
        // bits of the low word give base + [0, 64),
        // bits of the high word give base + [64, 128).

        // low half
        var half = handle.lowBits
        var index = 0
        // ushr shifts in zeros so the loop ends once no set bits remain; shr would loop forever on
        // a word with the sign bit set.
        while (half != 0L) {
            if ((half and 1L) != 0L) {
                // the index-th bit is set
                yield(base + index)
            }
            half = half ushr 1
            index++
        }

        // high half
        half = handle.highBits
        index = 0
        // Example: with base 10 and highBits 0b101, this yields 74 and 76.
        while (half != 0L) {
            if ((half and 1L) != 0L) {
                // the index-th bit is set
                yield(base + 64 + index)
            }

            half = half ushr 1
            index++
        }
    }.iterator()

}
