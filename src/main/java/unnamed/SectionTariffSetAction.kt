/*
 * A PaymentComParkingAction carrying one GroupieItem. Equality, hash and text all defer to that
 * item, so two actions are equal exactly when the item's equals says so.
 */
package unnamed

class SectionTariffSetAction(val sectionTariff: GroupieItem) : PaymentComParkingAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionTariffSetAction) return false

        if (this.sectionTariff != other.sectionTariff) return false

        return true
    }

    override fun hashCode(): Int {
        return this.sectionTariff.hashCode()
    }

    override fun toString(): String {
        return "SectionTariffSetAction(sectionTariff=${this.sectionTariff})"
    }
}
