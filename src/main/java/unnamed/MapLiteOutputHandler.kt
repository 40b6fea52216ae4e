package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Action handler of the light map's store that hands the action on to [output]: [kind] 0 leaves
 * the map (back), any other opens the selection of zones at the zone the light map shows.
 */
class MapLiteOutputHandler(
    private val output: MapLiteOutput,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(state: Any?, action: Any?) {
        when (kind) {
            0 -> output.back()
            else -> output.openSelectingZones((state as MapLiteState).selectedZoneNumber)
        }
    }
}
