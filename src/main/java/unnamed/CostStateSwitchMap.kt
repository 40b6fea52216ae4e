package unnamed

/**
 * Maps [CostStateType] ordinals to the cases of the reservation cost section: NO_CHANGES maps to 1
 * (only the total cost is shown); every other type stays 0.
 */
object CostStateSwitchMap {
    @JvmField
    val mapping: IntArray = IntArray(CostStateType.values().size).also {
        it[CostStateType.NO_CHANGES.ordinal] = 1
    }
}
