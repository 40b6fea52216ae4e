/*
 * Action carrying the combined vehicle and abonement section items, exposed read-only as a List
 * and compared by list contents.
 */
package unnamed

import java.util.ArrayList

class SectionsVehicleAndAbonementChangeAction(
    vehicleAndAbonement: ArrayList<Any>
) : BaseAction() {

    /**
     * Keeps the caller's list itself, so later changes made through that ArrayList show up here.
     */
    val vehicleAndAbonement: List<Any> = vehicleAndAbonement

    override fun toString(): String =
        "SectionsVehicleAndAbonementChangeAction(vehicleAndAbonement=$vehicleAndAbonement)"

    override fun equals(other: Any?): Boolean =
        this === other ||
            other is SectionsVehicleAndAbonementChangeAction &&
            vehicleAndAbonement == other.vehicleAndAbonement

    override fun hashCode(): Int = vehicleAndAbonement.hashCode()
}
