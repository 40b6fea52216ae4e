/*
 * Action carrying a list of section costs, with equality and hashing based on that list.
 */
package unnamed

class SectionCostSetAction2(
    val sectionCost: List<Any>
) : ActionEvent() {
    /**
     * The text form is written as SectionCostSetAction, without the 2.
     */
    override fun toString(): String = StringBuilder().apply {
        append("SectionCostSetAction(sectionCost=")
        append(sectionCost)
        append(')')
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionCostSetAction2) return false

        // List equality compares elements in order, so the same costs in another order are not
        // equal.
        if (sectionCost != other.sectionCost) return false

        return true
    }

    override fun hashCode(): Int = sectionCost.hashCode()
}
