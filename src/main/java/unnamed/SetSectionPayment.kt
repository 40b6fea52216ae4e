/*
 * An action holding a list; two are equal when their lists are equal, element by element.
 */
package unnamed

class SetSectionPayment(
    item: ArrayList<*>,
) : BaseAction4() {
    val item: List<*> = item

    override fun equals(other: Any?): Boolean = (this === other) || (other is SetSectionPayment && item == other.item)

    override fun hashCode(): Int = item.hashCode()

    override fun toString(): String = "SetSectionPayment(item=$item)"
}
