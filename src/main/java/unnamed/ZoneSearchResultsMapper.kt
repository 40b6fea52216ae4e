/*
 * Turns a list of SearchResult into the zone search's rows and sorts them. The public constructor
 * builds the lambda that invoke runs. For each result it makes a SpannedText whose title joins the
 * zone's display name, the result's name and its zone number, each highlighted where it matches
 * the current search string, along with the highlighted address. The rows are then wrapped with
 * the selection's user location in SortingParams, and that location decides the sort key. The
 * search string and the location are read when invoke runs, not when the mapper is built.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.SpannableString
import android.text.Spannable
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase as SearchSortUseCase
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.entity.mapobject.Location
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.search.SearchResult
import ru.galnelio.domain.entity.zone.ZoneType

/**
 * The zone search's result rows. The zone selection's search
 * (ActionEffectLambda2 11) builds it; the sort is the search screen's (MultiEffectLambda 2 as distance
 * key, SearchAction2.sortKeyWithoutLocation without a location).
 */
class ZoneSearchResultsMapper private constructor(
    private val lambda: (Any?) -> Any?
) : (Any?) -> Any? {

    /**
     * Expects a List whose items are all SearchResult; any other item fails its cast.
     */
    override fun invoke(param: Any?): Any? {
        return lambda(param)
    }

    /**
     * The lambda keeps references to userLocationState and zoneSelection, so each call sees their
     * values at that moment.
     */
    constructor(
        sortUseCase: SortSearchItemsByDistanceUseCase,
        zoneSelection: SelectionState,
        searchHelper: SearchHelper,
        resourceManager: ResourceManagerImpl,
        userLocationState: UserLocationState
    ) : this({ param ->
        val sortParams = SortingParams(
            (param as List<*>).map { item ->
                val searchResult = item as SearchResult
                // Only PARKING_SIMPLE takes its zone type from the result's type text; every other
                // object type gets the UNKNOWN zone's display name.
                val zoneTitle = when (searchResult.objectType) {
                    SearchObjectType.PARKING_SIMPLE -> searchHelper.zoneDisplayName(
                        ZoneType.fromString(searchResult.type)
                    )

                    else -> searchHelper.zoneDisplayName(ZoneType.UNKNOWN)
                }
                val name = searchResult.name
                val zoneNumber = searchResult.zoneNumber
                // userLocationState must be a SearchQuery4; its searchString drives every
                // highlight in the row.
                val searchString = (userLocationState as SearchQuery4).searchString
                // For a title "T", a name "Central" and a zone number "101", the row reads "T,
                // Central, " then the zone string, a space and "101". A null or empty part is
                // skipped together with its separator. A gated parking gets a null price, and a
                // null zone number is stored as "".
                SpannedText(
                    searchResult.id,
                    SpannableStringBuilder()
                        .append(
                            zoneTitle.highlightSearchMatches(SearchHighlight.color(resourceManager), searchString)
                        )
                        .apply {
                            if (!name.isNullOrEmpty()) {
                                append(", ")
                                    .append(
                                        name.highlightSearchMatches(SearchHighlight.color(resourceManager), searchString)
                                    )
                            }
                            if (!zoneNumber.isNullOrEmpty()) {
                                append(", ")
                                    .append((resourceManager as ResourceManagerImpl).getString(StringRes.zone))
                                    .append(" ")
                                    .append(
                                        zoneNumber.highlightSearchMatches(SearchHighlight.color(resourceManager), searchString)
                                    )
                            }
                        },
                    searchResult.address.highlightSearchMatches(SearchHighlight.color(resourceManager), (userLocationState as SearchQuery4).searchString),
                    searchResult.location,
                    if (searchResult.objectType == SearchObjectType.PARKING_GATED) null else searchResult.price,
                    searchResult.objectType,
                    searchResult.zoneNumber.orEmpty()
                )
            },
            zoneSelection.userLocation
        )
        // Sort by distance when coordinates are known, otherwise use the default order
        if (sortParams.userLocation != null) {
            // Kotlin's sortedWith is stable, so rows at equal distance keep their input order.
            sortParams.list.sortedWith(ComparatorAdapter(MultiEffectLambda(SearchSortUseCase(sortUseCase.distanceCalculator), sortParams, 2), 8))
        } else {
            // Without a user location the rows are ordered by sortKeyWithoutLocation, also stably.
            sortParams.list.sortedWith(ComparatorAdapter(SearchAction2.sortKeyWithoutLocation, 9))
        }
    })
}
