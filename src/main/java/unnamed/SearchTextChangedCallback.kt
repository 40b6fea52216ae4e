package unnamed

import ru.garrotor.featuresearch.internal.presentation.ui.SearchFragment

/**
 * The search bar's text listener: [kind] 14 hands each typed query to the search screen's store.
 */
internal class SearchTextChangedCallback(private val fragment: SearchFragment, private val kind: Int) : (CharSequence) -> Unit {

    override fun invoke(text: CharSequence) {
        when (kind) {
            14 -> fragment.viewController.dispatch(SearchQuery3(text.toString()))
        }
    }
}
