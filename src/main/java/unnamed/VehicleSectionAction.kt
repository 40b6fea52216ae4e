/*
 * An action that carries one vehicle adapter item and equals another action only when their items
 * are equal.
 */
package unnamed

class VehicleSectionAction(
    item: VehicleRedesignAdapterItem
) : SelectAccountsAction() {
    val item: AdapterItem = item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VehicleSectionAction) return false
        return item == other.item
    }

    override fun hashCode(): Int = item.hashCode()

    /**
     * Prints the label SetSectionVehicle rather than the class name.
     */
    override fun toString(): String = "SetSectionVehicle(item=$item)"
}
