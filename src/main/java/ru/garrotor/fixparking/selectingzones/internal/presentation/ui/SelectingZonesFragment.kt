/*
 * Shows zone selection as a search bar above a list of zones, with a no-result label when the list
 * is empty. getState runs the component holder's initializer and returns its component, and
 * setState2 reads the view controller, error handler and currency resolver from such a component.
 * The view controller observes the lifecycle and takes back presses, while render copies each
 * SelectionState into the views. The starting query is the zone number that withZoneNumber stores
 * in arguments.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.garrotor.fixparking.selectingzones.internal.presentation.viewcontroller.SelectingZonesViewController
import ru.galnelio.coreui.view.SearchBar
import unnamed.AppComponentImpl
import unnamed.AttrIds
import unnamed.BackNavigationAction
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CurrencyResolver
import unnamed.DrawableRes
import unnamed.DrawableUtils
import unnamed.ErrorHandler2
import unnamed.LayoutRes
import unnamed.LogErrorResolver
import unnamed.Preconditions
import unnamed.Reducer
import unnamed.SelectionState
import unnamed.ScreenViewIds
import unnamed.SelectingZonesBackAction
import unnamed.SelectingZonesBinding
import unnamed.SelectingZonesComponent
import unnamed.SelectingZonesComponentHolder
import unnamed.StatefulComponent
import unnamed.SwitchLambda2
import unnamed.TaggedCallback
import unnamed.ViewFinder
import unnamed.getClassName

class SelectingZonesFragment : BaseFragment<SelectingZonesBinding>(), StatefulComponent<Any>,
    ComponentOwner,
    ComponentKeyProvider {
    @Inject
    lateinit var currencyProvider: CurrencyResolver

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler2

    /**
     * Must be set before onCreate, which registers it as a lifecycle observer; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewController: SelectingZonesViewController
    /**
     * One adapter per fragment instance; it survives view recreation and is reattached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = BankCardsAdapter()

    override fun getState(): Any
        {
            // The initializer may hold nothing; when it holds one, the holder is initialized
            // before its component is read, otherwise the existing component is returned.
            SelectingZonesComponentHolder.initializer.get()?.invoke(SelectingZonesComponentHolder)
            return SelectingZonesComponentHolder.component
        }

    override fun render(state: Any, prevState: Any?) {
        state as SelectionState
        // Only fills an empty or blank bar, so text the user typed is never replaced by the
        // state's zone number, and a blank zone number leaves the bar unchanged.
        if (binding?.searchBar?.text.isNullOrBlank() && state.zoneNumber.isNotBlank()) {
            binding?.searchBar?.text = state.zoneNumber
        }
        // While bound, exactly one of list and label shows: zones [A, B] show the list, an empty
        // list shows the label.
        binding?.rvZones?.isVisible = state.zones.isNotEmpty()
        binding?.noResult?.isVisible = state.zones.isEmpty()

        adapter.submitList(state.zones)
    }

    override fun setState2(component: Any) {
        component as SelectingZonesComponent
        // Takes the view controller from the component's provider, replacing any injected one.
        viewController = component.selectingZonesViewControllerProvider.get()
        val appComponent = component.appComponent as AppComponentImpl
        val errorHandler = ErrorHandler2(LogErrorResolver(), appComponent.showErrorMessageResolverProvider.get())
        Preconditions.checkNotNullFromComponent(errorHandler)
        errorResolutionByCase = errorHandler
        val currencyResolver = appComponent.currencyResolver
        Preconditions.checkNotNullFromComponent(currencyResolver)
        currencyProvider = currencyResolver
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@SelectingZonesFragment.lifecycle.addObserver(viewController)
        val context = context
        // Context is null while the fragment is detached, and then the theme lookups are skipped.
        if (context != null) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(AttrIds.search, typedValue, true)
            // Both drawable lookups use !!, so a missing drawable for the resolved search
            // attribute or for ic_close throws NullPointerException.
            DrawableUtils.getDrawable(context, typedValue.resourceId)!!
            val icon = DrawableUtils.getDrawable(context, DrawableRes.ic_close)!!
            Reducer.tintVectorDrawable(AttrIds.gray1, context, icon)
            ColorDrawable(
                Reducer.resolveThemeAttr(
                    AttrIds.primaryBackground, context
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        binding?.rvZones?.adapter = adapter
        adapter.itemClickListener = TaggedCallback(this, 26)
        binding?.searchBar?.let { searchBar ->
            searchBar.onBackClick = SelectingZonesBackAction(viewController)
            searchBar.onTextChanged = { SwitchLambda2(this, 3).invoke(it) }
        }

        // Falls back to an empty string when there are no arguments or no stored zone number,
        // leaving the bar blank for render to fill.
        binding?.searchBar?.text = arguments?.getString(
            SELECTED_ZONE_NUMBER_ARGUMENT_KEY
        ) ?: ""
    }

    override fun getComponentKey(): String
        = getClassName()

    override fun getRootView(): View? = binding?.root

    /**
     * Always consumes the back press by returning true; what follows depends on how the view
     * controller handles BackNavigationAction.
     */
    public override fun onBackPressed(): Boolean {
        viewController.dispatch(BackNavigationAction)
        return true
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?): SelectingZonesBinding {
        val view = inflater.inflate(LayoutRes.fragment_selecting_zones, container, false)
        val layout = view as ConstraintLayout
        // Id of the view currently looked up, reported if it is missing
        var id = ScreenViewIds.no_result
        // Views are looked up in order no_result, rv_zones, search_bar and the first missing one
        // ends the chain, so if rv_zones is absent, id still holds rv_zones when the exception is
        // built.
        val textView2 = ViewFinder.find(view, id) as TextView?
        if (textView2 != null) {
            id = ScreenViewIds.rv_zones
            val recyclerView = ViewFinder.find(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = ScreenViewIds.search_bar
                val bar = ViewFinder.find(view, id) as SearchBar?
                if (bar != null) {
                    return SelectingZonesBinding(layout, textView2, recyclerView, bar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    companion object {
        private const val SELECTED_ZONE_NUMBER_ARGUMENT_KEY = "SELECTED_ZONE_NUMBER_ARGUMENT_KEY"

        /**
         * Stores the zone number in arguments, which Android keeps across fragment recreation, so
         * onViewCreated reads it back under the same key.
         */
        fun withZoneNumber(selectedZoneNumber: String): SelectingZonesFragment {
            val args = Bundle()
            args.putString(SELECTED_ZONE_NUMBER_ARGUMENT_KEY, selectedZoneNumber)
            val fragment = SelectingZonesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
