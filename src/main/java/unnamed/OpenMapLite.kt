/*
 * Action that carries a zone number. Equality, hash code and text all use that one field, so two
 * instances with the same zone number are interchangeable.
 */
package unnamed

class OpenMapLite(val zoneNumber: String) : ActionHandler2() {

    override fun toString(): String {
        return StringBuilderUtils.appendAndClose(StringBuilder("OpenMapLite(zoneNumber="), zoneNumber, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenMapLite) {
            return false
        }
        return zoneNumber == other.zoneNumber
    }

    override fun hashCode(): Int {
        return zoneNumber.hashCode()
    }
}
