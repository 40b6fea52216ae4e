/*
 * Screen key identified by grant id, expand option id and grant cost, whose equality, hash code
 * and text all use these three fields.
 */
package unnamed

class ClickPayExpandOption(val grantId: Int, val expandOptionId: String, val grantCost: Int) : ScreenKeys() {

    override fun hashCode(): Int {
        // The seed is grantId times 31, so grantId 2 gives 62. The helper combines the seed with
        // expandOptionId, and grantCost is added last.
        val seed = grantId * 31
        return ValueHelpers.hashWithSeed(expandOptionId, seed, 31) + grantCost
    }

    override fun toString(): String {
        return StringBuilderHelper.appendAndClose(
            StringBuilder("ClickPayExpandOption(grantId=").append(grantId)
                .append(", expandOptionId=").append(expandOptionId)
                .append(", grantCost="),
            grantCost,
            ")"
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClickPayExpandOption) {
            return false
        }
        if (grantId != other.grantId) {
            return false
        }
        if (expandOptionId != other.expandOptionId) {
            return false
        }
        return grantCost == other.grantCost
    }
}
