/*
 * Edit-vehicle action with value equality over vrp and thereAreLegalEntity.
 */
package unnamed

internal class SaveAvailable(
    val vrp: String,
    val thereAreLegalEntity: Boolean
) : EditVehicleAction() {

    override fun hashCode(): Int {
        var result = vrp.hashCode()
        // Combines the fields as a data class does. For vrp "A" (hash 65) and true the result is
        // 65 * 31 + 1 = 2016, and equal instances always share it.
        result = 31 * result + if (thereAreLegalEntity) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SaveAvailable) return false
        if (vrp != other.vrp) return false
        if (thereAreLegalEntity != other.thereAreLegalEntity) return false
        return true
    }

    override fun toString(): String {
        return "SaveAvailable(vrp=$vrp, thereAreLegalEntity=$thereAreLegalEntity)"
    }
}
