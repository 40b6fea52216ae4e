/*
 * Driver event naming a driver id and a legal entity name, with value equality over both strings.
 */
package unnamed

public final class LegalEntityOpen(driverId: String, legalEntityName: String) : DriverEvent() {
    public final val driverId: String
    public final val legalEntityName: String

    init {
        this.driverId = driverId;
        this.legalEntityName = legalEntityName;
    }

    public override fun toString(): String {
        return "LegalEntityOpen(driverId=" + this.driverId + ", legalEntityName=" + this.legalEntityName + ")";
    }

    /**
     * driverId's hash times 31 plus legalEntityName's hash, consistent with equals comparing the
     * same two fields.
     */
    public override fun hashCode(): Int {
        return this.driverId.hashCode() * 31 + this.legalEntityName.hashCode();
    }

    /**
     * Identity short-circuits first, and driverId is compared before legalEntityName.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is LegalEntityOpen) {
            return false;
        } else {
            val otherEvent: LegalEntityOpen = other;
            if (this.driverId != otherEvent.driverId) {
                return false;
            } else {
                return this.legalEntityName == otherEvent.legalEntityName;
            }
        }
    }
}
