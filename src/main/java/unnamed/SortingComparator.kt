/*
 * Sorts many kinds of items with one Comparator, where $id picks the type both arguments are cast
 * to and the key that is compared. Swapping o1 and o2 in a branch gives descending order, as for
 * ranks, constructor parameter counts and news timestamps. Ids 1 and 3 go to compareViews, and id
 * 5 or any unlisted id sorts by city title.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import java.lang.reflect.Constructor
import java.util.Comparator
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.news.News

class SortingComparator(@JvmField val `$id`: Int) : Comparator<Any?> {

    /**
     * Id 1 puts the higher Z first; id 3 and any other id order by top edge ascending, so tops of
     * 10 and 40 give -30.
     */
    fun compareViews(view: View, view1: View): Int {
        when (`$id`) {
            1 -> {
                // Higher views first
                val z = ViewCompat.getZ(view)
                val z1 = ViewCompat.getZ(view1)
                return if (z > z1) -1 else if (z < z1) 1 else 0
            }
            else -> return view.top - view1.top
        }
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        when (`$id`) {
            0 -> {
                // compareValues orders nulls before any value.
                return compareValues((o1 as SortableEntry).sortKey, (o2 as SortableEntry).sortKey)
            }
            1 -> {
                return compareViews(o1 as View, o2 as View)
            }
            2 -> {
                val item = o1 as OrderedItem
                val item1 = o2 as OrderedItem
                return item.order - item1.order
            }
            3 -> {
                return compareViews(o1 as View, o2 as View)
            }
            4 -> {
                return compareValues((o2 as RankedItem).rank, (o1 as RankedItem).rank)
            }
            // Constructors with more parameters come first.
            6 -> {
                return compareValues(
                    (o2 as Constructor<*>).parameterTypes.size,
                    (o1 as Constructor<*>).parameterTypes.size
                )
            }
            7 -> {
                // Compares the characters after the 4-character prefix, then the lengths
                val a = o1 as String
                val b = o2 as String
                val min = Math.min(a.length, b.length)
                // Scanning starts at index 4, so "abcdX" against "wxyzY" gives -1 because 'X' is
                // less than 'Y', and strings of four characters or fewer are ordered by length
                // alone.
                var i = 4
                while (i < min) {
                    val char = a[i]
                    val char1 = b[i]
                    if (char == char1) {
                        i++
                        continue
                    }
                    if (char.compareTo(char1) >= 0) {
                        return 1
                    }
                    return -1
                }
                val length = a.length
                val length1 = b.length
                if (length == length1) {
                    return 0
                }
                // When the strings match from index 4 up to the shorter length, the longer one
                // sorts after, so "abcdef" comes before "abcdefg".
                if (length >= length1) {
                    return 1
                }
                return -1
            }
            8 -> {
                return compareValues((o1 as City).cityTitle, (o2 as City).cityTitle)
            }
            9 -> {
                return compareValues((o1 as CityItem).position, (o2 as CityItem).position)
            }
            10 -> {
                return compareValues((o1 as CityItem).city.cityTitle, (o2 as CityItem).city.cityTitle)
            }
            11 -> {
                return compareValues((o1 as ListEntry).key, (o2 as ListEntry).key)
            }
            12 -> {
                return compareValues((o1 as ListEntry).key, (o2 as ListEntry).key)
            }
            13 -> {
                // Newest timestamps come first.
                return compareValues((o2 as News).timestamp, (o1 as News).timestamp)
            }
            else -> {
                return compareValues((o1 as City).cityTitle, (o2 as City).cityTitle)
            }
        }
    }
}
