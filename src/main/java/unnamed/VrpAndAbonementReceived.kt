/*
 * An ActionInput pairing a vrp string with an abonement id, equal when both match. Its text names
 * it VrpAndAbonementAreReceived.
 */
package unnamed

class VrpAndAbonementReceived(val vrp: String, val abonementId: Int) : ActionInput() {
    override fun toString() = "VrpAndAbonementAreReceived(vrp=${this.vrp}, abonementId=${this.abonementId})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VrpAndAbonementReceived) return false

        if (this.vrp != other.vrp) return false
        if (this.abonementId != other.abonementId) return false

        return true
    }

    /**
     * For example, a vrp hash of 2 and an abonementId of 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int = this.vrp.hashCode() * 31 + this.abonementId
}
