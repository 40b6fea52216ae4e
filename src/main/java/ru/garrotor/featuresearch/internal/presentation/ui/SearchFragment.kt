/*
 * Shows the search screen: three BankCardsAdapters feed the history, result and category lists,
 * click and text callbacks route back to the fragment, and render redraws the screen from each
 * SearchState. getState builds or fetches the SearchComponent, and setState takes the view
 * controller and error handler from it. The controller observes the fragment's lifecycle, and a
 * back press dispatches SearchDone to it.
 */
package ru.garrotor.featuresearch.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import javax.inject.Inject

import ru.garrotor.featuresearch.di.SearchComponentProvider
import ru.garrotor.featuresearch.internal.presentation.viewcontroller.SearchViewController
import ru.galnelio.domain.entity.search.SearchObjectType

import unnamed.AppComponent
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CoreUiIds
import unnamed.ErrorHandler
import unnamed.FragmentItemListener
import unnamed.FragmentSearchBinding
import unnamed.InjectionChecks
import unnamed.SearchBackFunction
import unnamed.SearchComponent
import unnamed.SearchComponentImpl
import unnamed.SearchDone
import unnamed.SearchState
import unnamed.SearchTextChangedCallback
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.show

internal class SearchFragment : BaseFragment<FragmentSearchBinding>(), StatefulComponent<SearchComponent>, ComponentOwner, ComponentKeyProvider {

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var viewController: SearchViewController

    private val searchResultAdapter = BankCardsAdapter()
    private val historyAdapter = BankCardsAdapter()
    private val categoriesAdapter = BankCardsAdapter()
    /**
     * Assigned in onViewCreated and read in render, so render must not run before the view exists,
     * or the lateinit access throws.
     */
    private lateinit var progress: View

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSearchBinding.inflate(inflater, container, false)

    override fun getRootView() = binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)

        // Throws if the inflated layout has no view with this id.
        progress = view.findViewById<View>(CoreUiIds.item_progress_bar_transparent)!!

        binding?.apply {
            searchHistory.adapter = historyAdapter
            searchResult.adapter = searchResultAdapter
            rvCategories.adapter = categoriesAdapter
        }
        // The second argument tells the listener which list was clicked: 0 for history, 1 for
        // results, 2 for categories. The button listeners below use 0 for clear history and 1 for
        // show on map.
        historyAdapter.itemClickListener = FragmentItemListener(this, 0)
        searchResultAdapter.itemClickListener = FragmentItemListener(this, 1)
        categoriesAdapter.itemClickListener = FragmentItemListener(this, 2)
        binding?.clearHistory?.setOnClickListener(FragmentClickListener(this, 0))
        binding?.searchBar?.onBackClick = SearchBackFunction(viewController)
        binding?.tvShowOnMap?.setOnClickListener(FragmentClickListener(this, 1))
        binding?.searchBar?.onTextChanged = SearchTextChangedCallback(this, 14)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads viewController, so it must already be assigned by injection or setState when
        // onCreate runs, otherwise the lateinit access throws.
        lifecycle.addObserver(viewController)
    }

    override fun onPause() {
        super.onPause()
        activity.hideKeyboard()
    }

    override fun setState(state: SearchComponent) {
        // Both casts throw ClassCastException if the component is another SearchComponent
        // implementation or if its dependencies are not an AppComponent.
        val component = state as SearchComponentImpl
        viewController = component.searchViewControllerProvider.get()
        val errorResolution = (component.dependencies as AppComponent).errorResolutionByCase()
        InjectionChecks.checkNotNull(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun getState(): SearchComponent {
        // Runs the factory on the provider when one is set; with no factory, whatever component
        // the provider already holds is returned.
        SearchComponentProvider.componentFactory?.invoke(SearchComponentProvider)
        return SearchComponentProvider.component
    }

    override fun getComponentKey() = getClassName()

    override fun onBackPressed(): Boolean {
        viewController.dispatch(SearchDone)
        // Always reports the back press as handled, so the SearchDone dispatch is the only
        // reaction to it.
        return true
    }

    override fun render(state: Any, previousState: Any?) {
        state as SearchState
        progress.isVisible = state.isLoading
        val categories = state.categories
        categoriesAdapter.update(categories, true)
        binding?.quickSearchTitle?.isVisible = categories.isNotEmpty()

        // Copies the query into the bar only when the bar is blank, so typed text is not
        // overwritten: an empty bar with query "cafe" gets "cafe", but a bar holding "ca" is left
        // alone.
        if (binding?.searchBar?.text.isNullOrBlank() && state.query.isNotBlank()) {
            binding?.searchBar?.text = state.query
        }

        val searchResult = state.searchResults

        when {
            // Branch order matters. Null results show the help view with history. An empty list
            // counts as no result only when the query is non-empty; otherwise it falls to the next
            // branch and shows an empty result list.
            searchResult != null && searchResult.isEmpty() && state.query.isNotEmpty() ->  {
                searchResultAdapter.clear()
                binding?.searchResult?.hide()
                binding?.historyPlace?.hide()
                binding?.helpSearchScreen?.hide()
                binding?.noResult?.show()
            }
            searchResult != null -> {
                binding?.noResult?.hide()
                binding?.searchResult?.show()
                binding?.historyPlace?.hide()
                binding?.helpSearchScreen?.hide()
                searchResultAdapter.clear()
                searchResultAdapter.addAll(searchResult)
            }
            else -> {
                binding?.noResult?.hide()
                binding?.searchResult?.hide()
                binding?.helpSearchScreen?.show()
                val history = state.history
                if (history.isEmpty()) {
                    binding?.historyPlace?.hide()
                } else {
                    binding?.historyPlace?.show()
                    historyAdapter.clear()
                    historyAdapter.addAll(history)
                }
                searchResultAdapter.clear()
                searchResultAdapter.addAll(emptyList<Any>())
            }
        }

        // The show-on-map link appears only when the search is narrowed to an object type other
        // than ALL.
        binding?.tvShowOnMap?.isVisible =  state.searchObjectType != SearchObjectType.ALL
    }

    internal companion object {
        const val ZERO = 0
    }
}
