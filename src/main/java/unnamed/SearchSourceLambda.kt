/*
 * Zero-argument function that builds a stream of the owner's search type and maps it with
 * MapSearchTypeToKeyboardEventVariant over the search helper; variant picks which stream and which
 * mapper variant are used.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.galnelio.coreui.helper.SearchHelper

class SearchSourceLambda(
    private val owner: SearchQueryRepository,
    private val searchHelper: SearchHelper,
    private val variant: Int
) : Lambda<Any>(0), Function0<Any> {

    // Builds the search stream selected by variant and maps it through the search helper.
    fun createSource(): MappedSource {
        return when (variant) {
            0 -> {
                // Variant 0 watches changes and keeps only those passing
                // StatelessLambda.searchCondition; owner must implement SearchTypeHolder, or the
                // cast throws ClassCastException.
                val changes = (owner as SearchTypeHolder).searchTypeSubject.observeChanges()
                val filtered = FilteredSource(changes, StatelessLambda.searchCondition, 0)
                MappedSource(filtered, MapperWrapper(13, MapSearchTypeToKeyboardEventVariant(searchHelper, 0)), 1)
            }
            else -> {
                // Any other variant maps every value, unfiltered.
                val values = (owner as SearchTypeHolder).searchTypeSubject.observeValues()
                MappedSource(values, MapperWrapper(23, MapSearchTypeToKeyboardEventVariant(searchHelper, 1)), 1)
            }
        }
    }

    /**
     * Both branches are the same, and each call builds a new source.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 -> createSource()
            else -> createSource()
        }
    }
}
