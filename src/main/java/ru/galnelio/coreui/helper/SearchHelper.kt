/*
 * Maps parking zone types and search object types to localized display labels with a capitalized
 * first letter. All five labels are resolved once, at construction, by casting the injected
 * ResourceManager to ResourceManagerImpl, so any other implementation fails there with a
 * ClassCastException. Both mapping methods pick one of these cached labels and capitalize it in
 * the default locale.
 */
package ru.galnelio.coreui.helper

import java.util.Locale
import javax.inject.Inject
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.zone.ZoneType
import unnamed.ResourceManager
import unnamed.ResourceManagerImpl
import unnamed.Strings

class SearchHelper @Inject constructor(resourceManager: ResourceManager) {

    val parkingLabel: String = (resourceManager as ResourceManagerImpl).getString(Strings.parking)
    val streetParkingLabel: String = (resourceManager as ResourceManagerImpl).getString(Strings.street_parking)
    val barrierParkingLabel: String = (resourceManager as ResourceManagerImpl).getString(Strings.barrier_parking)
    val parkomatLabel: String = (resourceManager as ResourceManagerImpl).getString(Strings.parkomat)
    val terminalLabel: String = (resourceManager as ResourceManagerImpl).getString(Strings.terminal)

    /**
     * Matching on ordinals ties the result to ZoneType's declaration order: reordering its
     * constants changes which types get the street or barrier label, and any unmatched ordinal
     * falls back to the generic parking label.
     */
    fun zoneDisplayName(type: ZoneType): String {
        // Street zone types have ordinals 1 and 6, the barrier zone type has ordinal 4
        val raw = when (type.ordinal) {
            1, 6 -> streetParkingLabel
            4 -> barrierParkingLabel
            else -> parkingLabel
        }
        // Only the first character changes, so "street parking" becomes "Street parking".
        return raw.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    fun objectTypeDisplayName(type: SearchObjectType): String {
        // Any other object type yields an empty string, which replaceFirstChar returns unchanged.
        val raw = when (type) {
            SearchObjectType.PARKING_SIMPLE -> streetParkingLabel
            SearchObjectType.PARKING_GATED -> barrierParkingLabel
            SearchObjectType.PARKOMAT -> parkomatLabel
            SearchObjectType.TERMINAL -> terminalLabel
            else -> ""
        }
        return raw.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }
}
