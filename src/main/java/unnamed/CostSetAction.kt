/*
 * An action event carrying an optional cost with value equality: two instances are equal when
 * their costs are equal, including when both are null.
 */
package unnamed

import ru.galnelio.domain.entity.GatedParkingCost

final class CostSetAction(cost: GatedParkingCost?) : ActionEvent() {
    val cost: GatedParkingCost?

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is CostSetAction -> false
        cost != other.cost -> false
        else -> true
    }

    override fun hashCode(): Int {
        // A null cost hashes to 0.
        val result = cost?.hashCode() ?: 0
        return result
    }

    override fun toString(): String = "CostSetAction(cost=${cost})"

    init {
        this.cost = cost
    }
}
