/*
 * Stateless value type: every Paddings instance equals every other one and all share one fixed
 * hash code.
 */
package unnamed

class Paddings {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int = 246272
}
