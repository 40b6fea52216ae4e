package unnamed

import android.text.Spannable
import android.text.SpannableString
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.search.SearchObjectType

/**
 * One zone found by the zone selection's search (ZoneSearchResultsMapper), shown by [SearchItem2]:
 * the highlighted title and address, the price, and the zone [number] that picking the row selects
 * (TaggedCallback 26). Sorted by its distance from the user, as the search screen's SearchItem.
 */
data class SpannedText(
    val id: Int,
    val title: Spannable,
    val address: SpannableString,
    override val location: Location?,
    val price: Int?,
    val objectType: SearchObjectType,
    val number: String,
) : BaseDistance {
    override var distance: Int? = null

    /** The row's text, its title: StateActionFilter 11 orders such items by it. */
    val text: CharSequence? get() = title
}
