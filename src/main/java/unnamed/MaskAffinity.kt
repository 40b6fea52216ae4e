/*
 * Pairs a PhoneFormatter mask with an integer affinity as an immutable value, with equality,
 * hashing and text form covering both fields.
 */
package unnamed

class MaskAffinity(
    val mask: PhoneFormatter,
    val affinity: Int,
) {
    override fun toString(): String {
        return "MaskAffinity(mask=$mask, affinity=$affinity)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskAffinity) return false

        if (mask != other.mask) return false
        if (affinity != other.affinity) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the mask hash times 31 plus affinity; for example, a mask hash of 2 and
        // affinity 5 give 67.
        var result = mask.hashCode()
        result = 31 * result + affinity
        return result
    }
}
