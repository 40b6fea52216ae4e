/*
 * Pairs a city id with a boolean result; equality and hash use both fields.
 */
package unnamed

class SetActiveProfileResult(
    val cityId: String,
    val result: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetActiveProfileResult) return false
        return cityId == other.cityId && result == other.result
    }

    /**
     * For a cityId hash of 10, true gives 311 and false 310.
     */
    override fun hashCode(): Int = 31 * cityId.hashCode() + if (result) 1 else 0

    override fun toString(): String = "SetActiveProfileResult(cityId=$cityId, result=$result)"
}
