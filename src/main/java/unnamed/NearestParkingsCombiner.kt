/*
 * Reduces the nearest parkings to at most three, as an RxJava BiFunction that combines them with
 * the handicapped-filter flag. When the flag is set, parkings with no positive handicapped count
 * are also dropped, and the comparator index changes from 12 to 11.
 */
package unnamed

import io.reactivex.functions.BiFunction

/**
 * Keeps the parkings within [distance], one per zone, at most three.
 */
class NearestParkingsCombiner(val distance: Float) : BiFunction<Boolean, List<NearestParking>, SortedNearestParking> {
    override fun apply(isHandicappedFilterEnabled: Boolean, nearestParkings: List<NearestParking>): SortedNearestParking {
        // distinctBy keeps the first element for each key after sorting, so the sort order decides
        // which parking represents a zone. Parkings with no zone share the null key, so only one
        // of them survives.
        val selectedNearments = if (isHandicappedFilterEnabled) {
            nearestParkings
                .filter { it.distance <= distance && (it.parking.spaces?.handicapped ?: 0) > 0 }
                .sortedWith(ParkingComparator(11))
                .distinctBy { it.parking.zone?.number }
        } else {
            nearestParkings
                .filter { it.distance <= distance }
                .sortedWith(ParkingComparator(12))
                .distinctBy { it.parking.zone?.number }
        }
        // Lists longer than 3 keep their first three entries, lists of 1 to 3 are kept whole, and
        // an empty list stays empty. For example, five candidates in four zones leave four, which
        // are then trimmed to three.
        val parksList =
            if (selectedNearments.size > 3) selectedNearments.subList(0, 3) else if (selectedNearments.size in 1..3) selectedNearments.subList(
                0,
                selectedNearments.size
            ) else emptyList()
        return SortedNearestParking(parksList)
    }
}
