/*
 * Click action carrying a vrp string and an abonementId, compared and hashed by value over both
 * fields.
 */
package unnamed

public final class ContinueClick(vrp: String, abonementId: Int) : ActionMarker {
    public final val abonementId: Int
    public final val vrp: String

    init {
        this.vrp = vrp;
        this.abonementId = abonementId;
    }

    public override fun toString(): String {
        return "OnContinueClick(vrp=" + this.vrp + ", abonementId=" + this.abonementId + ")";
    }

    public override fun hashCode(): Int {
        // Example: the same vrp with ids 3 and 4 gives hashes differing by exactly 1, since the id
        // is added unscaled.
        return this.vrp.hashCode() * 31 + this.abonementId;
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (other !is ContinueClick) {
            return false;
        } else {
            val otherClick: ContinueClick = other;
            if (this.vrp != otherClick.vrp) {
                return false;
            } else {
                return this.abonementId == otherClick.abonementId;
            }
        }
    }
}
