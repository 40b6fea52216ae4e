package unnamed

import kotlin.comparisons.compareValues

/**
 * Orders cities whose id equals key first, because false sorts before true; key is never
 * compared otherwise.
 */
class StringMatchComparator(val key: String, val id: Int) : Comparator<CityViewModel> {

    override fun compare(o1: CityViewModel, o2: CityViewModel): Int {
        return compareValues(
            o1.cityId != key,
            o2.cityId != key
        )
    }
}
