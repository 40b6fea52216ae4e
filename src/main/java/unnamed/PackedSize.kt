package unnamed

/**
 * A width and a height packed in one Long ([a]): the width's float bits in the high half, the
 * height's in the low half (ContextKey 14 and 15 read them).
 */
class PackedSize(@JvmField val a: Long) {
    companion object {
        /** The height of a packed size. */
        @JvmStatic
        fun a(packedValue: Long): Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

        /** The width of a packed size. */
        @JvmStatic
        fun b(packedValue: Long): Float = Float.fromBits((packedValue ushr 32).toInt())
    }
}
