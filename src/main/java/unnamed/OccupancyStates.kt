package unnamed

import ru.galnelio.domain.entity.config.MapOccupancyColorsStrategy
import ru.galnelio.domain.entity.config.PercentRange
import ru.galnelio.domain.entity.spaces.FreeSpacesState

/**
 * The occupancy state of a parking on the map by the config's percent ranges of free places (the
 * same ranges as the marker colours of OccupancyColors.kt).
 */
object OccupancyStates {

    /**
     * A blocked parking is [FreeSpacesState.BLOCKED]; otherwise the level of the range that holds
     * [percentFreeSpaces]: green LEVEL1, yellow LEVEL2, red LEVEL3, vinous LEVEL4. Without a percent,
     * a strategy or a range that holds it, [FreeSpacesState.DEFAULT].
     */
    @JvmStatic
    fun resolveFreeSpacesState(
        percentFreeSpaces: Int?,
        blocked: Boolean?,
        strategy: MapOccupancyColorsStrategy?
    ): FreeSpacesState {
        if (blocked == true) return FreeSpacesState.BLOCKED
        if (percentFreeSpaces == null || strategy == null) return FreeSpacesState.DEFAULT
        return when {
            strategy.green.holds(percentFreeSpaces) -> FreeSpacesState.LEVEL1
            strategy.yellow.holds(percentFreeSpaces) -> FreeSpacesState.LEVEL2
            strategy.red.holds(percentFreeSpaces) -> FreeSpacesState.LEVEL3
            strategy.vinous.holds(percentFreeSpaces) -> FreeSpacesState.LEVEL4
            else -> FreeSpacesState.DEFAULT
        }
    }

    /** Whether [percent] lies within the range; a missing bound leaves that side open. */
    private fun PercentRange?.holds(percent: Int): Boolean {
        if (this == null) return false
        val from = gte
        val to = lte
        return (from == null || percent >= from) && (to == null || percent <= to)
    }
}
