package unnamed

/**
 * Orders the nearest parkings (as `sortedBy { it.distance }` does): the nearer first. Kind 11 sorts
 * the parkings left by the handicapped filter, kind 12 all the parkings within the radius.
 */
class ParkingComparator(@JvmField val kind: Int) : Comparator<NearestParking> {

    override fun compare(o1: NearestParking, o2: NearestParking): Int = when (kind) {
        11 -> compareValues(o1.distance, o2.distance)
        else -> compareValues(o1.distance, o2.distance)
    }
}
