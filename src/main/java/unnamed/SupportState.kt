/*
 * Screen state for the support list, phone and loading flag, with value equality over all three
 * fields.
 */
package unnamed

class SupportState(
        val supportItems: List<*>,
        val phone: String,
        val isLoadingData: Boolean) {
    override fun toString(): String {
        return "SupportState(isLoadingData=$isLoadingData, supportItems=$supportItems, phone=$phone)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportState) return false

        if (isLoadingData != other.isLoadingData) return false
        if (supportItems != other.supportItems) return false
        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields combine in the order loading flag, items, phone: with loading true the result is
        // 31 * (31 * 1 + itemsHash) + phoneHash.
        var result = if (isLoadingData) 1 else 0
        result = 31 * result + supportItems.hashCode()
        result = 31 * result + phone.hashCode()
        return result
    }
}
