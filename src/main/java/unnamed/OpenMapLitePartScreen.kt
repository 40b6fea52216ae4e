/*
 * Carries a zone number string as an Action2; strings are compared by content, so two instances
 * with the same zone number are equal.
 */
package unnamed

public class OpenMapLitePartScreen(
    public val zoneNumber: String,
) : Action2 {
    override fun toString(): String {
        return "OpenMapLitePartScreen(zoneNumber=$zoneNumber)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenMapLitePartScreen) return false

        if (zoneNumber != other.zoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return zoneNumber.hashCode()
    }
}
