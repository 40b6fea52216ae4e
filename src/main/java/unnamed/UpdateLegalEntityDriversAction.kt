/*
 * Action that carries a driver list and prints, compares and hashes by that list, so two actions
 * holding equal lists in the same order are equal.
 */
package unnamed

internal class UpdateLegalEntityDriversAction(
    val legalEntityDrivers: List<LegalEntityDriver>
) : ActionBase() {
    override fun toString(): String =
        "UpdateLegalEntityDrivers(legalEntityDrivers=$legalEntityDrivers)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLegalEntityDriversAction) return false

        if (legalEntityDrivers != other.legalEntityDrivers) return false

        return true
    }

    override fun hashCode(): Int {
        return legalEntityDrivers.hashCode()
    }
}
