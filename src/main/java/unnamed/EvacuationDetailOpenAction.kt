/*
 * Action that carries one vrp string and prints, compares and hashes by it alone, so two actions
 * with the same vrp are equal.
 */
package unnamed

class EvacuationDetailOpenAction(val vrp: String) : Action6() {

    override fun toString(): String = "EvacuationDetailOpenAction(vrp=$vrp)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvacuationDetailOpenAction) return false

        if (vrp != other.vrp) return false

        return true
    }

    override fun hashCode(): Int = vrp.hashCode()
}
