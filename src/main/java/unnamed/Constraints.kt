/*
 * Holds a set of run conditions as immutable values: a network type, four device-state flags, two
 * content delays and a set of content URI triggers, with value equality over all eight fields. The
 * companion's defaultConstraints is one shared instance that requires no network, sets every flag
 * false, both delays to -1L and has no triggers.
 */
package unnamed

class Constraints(
    /**
     * Соответствует типу сетевого соединения
     */
    val  requiredNetworkType: NetworkType,
    val  batteryNotLow: Boolean,
    val  charging: Boolean,
    val deviceIdle: Boolean,
    val storageNotLow: Boolean,
    val  contentUpdateDelay: Long,
    val  contentMaxDelay: Long,
    val contentUriTriggers: Set<*>

) {

    companion object {
        /**
         * The default [Constraints] object, with no special restrictions.
         */
        @JvmField
        val defaultConstraints = Constraints(
            NetworkType.NOT_REQUIRED,
            false,
            false,
            false,
            false,
            -1L,
            -1L,
            emptySet<Any>()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes must match exactly, so a subclass instance never equals a plain
        // Constraints even with equal fields.
        if (other == null || this::class.java != other::class.java) return false

        other as Constraints

        if (batteryNotLow != other.batteryNotLow) return false
        if (charging != other.charging) return false
        if (deviceIdle != other.deviceIdle) return false
        if (storageNotLow != other.storageNotLow) return false
        if (contentUpdateDelay != other.contentUpdateDelay) return false
        if (contentMaxDelay != other.contentMaxDelay) return false
        if (requiredNetworkType != other.requiredNetworkType) return false
        if (contentUriTriggers != other.contentUriTriggers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requiredNetworkType.hashCode()
        result = 31 * result + if (batteryNotLow) 1 else 0
        result = 31 * result + if (charging) 1 else 0
        result = 31 * result + if (deviceIdle) 1 else 0
        result = 31 * result + if (storageNotLow) 1 else 0
        // Folds the 64-bit delay into 32 bits by xoring its high and low halves; for the default
        // -1L this gives 0xFFFFFFFF00000000, whose toInt is 0.
        result = 31 * result + (contentUpdateDelay xor (contentUpdateDelay ushr 32)).toInt()
        result = 31 * result + (contentMaxDelay xor (contentMaxDelay ushr 32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }
}
