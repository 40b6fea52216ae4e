/*
 * Shows a searchable list of a legal entity's vehicles and passes user input to a store through
 * the view controller. newInstance packs the driver id, name and optional VRP into arguments.
 * onCreate and onResume read them back, and onResume requests vehicles on every resume, while each
 * search edit sends the full text with the same id. State comes back through render, which drives
 * the progress view, the adapter's list, error toasts and the info title. viewController must be
 * assigned before onCreate reaches addObserver, or the lateinit access throws.
 */
package ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import ru.garrotor.fedfeaturelegalentity.R
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.viewcontroler.LegalEntityVehiclesViewController
import ru.galnelio.coreui.R as CoreUiR
import unnamed.AdapterBinding
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.BaseItemDelegate
import unnamed.ComponentKeys
import unnamed.ComponentOwner
import unnamed.DividerAndKeylineDecoration
import unnamed.ErrorResolutionByCase
import unnamed.ErrorState13
import unnamed.InjectionChecks
import unnamed.LegalEntityVehiclesAction
import unnamed.MultiScrollListener
import androidx.core.widget.addTextChangedListener
import unnamed.StatefulComponent
import unnamed.VehiclesBinding
import unnamed.VehiclesComponent
import unnamed.VehiclesComponentHolder
import unnamed.VehicleState
import unnamed.hide
import unnamed.show
import unnamed.Reducer

class LegalEntityVehiclesFragment : BaseFragment<VehiclesBinding>(), ComponentOwner, StatefulComponent<Any> {

    @Inject
    internal lateinit var viewController: LegalEntityVehiclesViewController

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    /**
     * Formatted once in onCreate and read by onViewCreated and render, which both run after it in
     * the fragment lifecycle.
     */
    lateinit var infoTitleString: String

    val adapter = BankCardsAdapter()

    lateinit var progress: View
    lateinit var toolbar: Toolbar

    val scrollListener: MultiScrollListener = MultiScrollListener(this, 1)

    companion object {
        const val EXTRA_KEY_LEGAL_ENTITY_ID = "legal_entity_id"
        const val EXTRA_KEY_LEGAL_ENTITY_NAME = "legal_entity_name"

        const val EXTRA_KEY_VRP = "VRP"

        fun newInstance(
            legalEntityDriverId: String,
            legalEntityName: String,
            vrp: String?
        ) = LegalEntityVehiclesFragment().apply {
            // A null vrp is stored as a null value, so getString(EXTRA_KEY_VRP) later returns null
            // rather than a string.
            arguments = Bundle().apply {
                putString(EXTRA_KEY_LEGAL_ENTITY_ID, legalEntityDriverId)
                putString(EXTRA_KEY_LEGAL_ENTITY_NAME, legalEntityName)
                putString(EXTRA_KEY_VRP, vrp)
            }
        }
    }

    override fun render(state: Any, news: Any?) {
        state as VehicleState

        val distinctBy = state.vehicles
        val isLoading = state.isLoading
        // This is true once the state leaves its initial phase, not when every page is loaded;
        // that is state.isAllLoaded.
        val allLoaded = !state.isInitial

        // During the initial load the progress stays visible until vehicles arrive
        if (isLoading) {
            progress.show()
        } else if (allLoaded || distinctBy.isNotEmpty()) {
            // When nothing is loading, the state is still initial and there are no vehicles,
            // neither branch runs, so the progress keeps whatever visibility it had.
            progress.hide()
        }

        val visibleItems = state.items
        adapter.clear()
        // The adapter is cleared and the whole list is resubmitted. While more can load and
        // nothing is loading, a BaseItemDelegate(0, 0) is added after the items. For example, 3
        // items with isAllLoaded false and isLoading false give 4 entries, and with isLoading true
        // they give the 3 items alone.
        adapter.submitList(
            if (state.isAllLoaded || isLoading) visibleItems
            else visibleItems + BaseItemDelegate(0, 0)
        )

        // Only ErrorState13 entries with a non-null error are handled, and the resolver's text is
        // shown as a short toast. Every render repeats this for each such error still in the
        // state.
        state.errors.map { error ->
            if (error is ErrorState13) {
                error.error?.let { throwable ->
                    errorResolutionByCase.handleError(throwable) { text ->
                        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        binding?.apply {
            // An empty result needs all four: no items, not loading, past the initial phase and
            // fully loaded.
            val listIsEmpty = visibleItems.isEmpty() && !isLoading && allLoaded && state.isAllLoaded
            // For an empty result the title shows the centered search text. When the item count
            // equals the vehicle count (5 and 5) it shows the name-based title, left aligned. When
            // the counts differ (5 vehicles, 2 items) it is hidden.
            with(infoTitle) {
                if (listIsEmpty) {
                    show()
                    setTextAppearance(requireContext(), CoreUiR.style.Text_Secondary)
                    gravity = Gravity.CENTER_HORIZONTAL
                    text = getString(R.string.search_title)
                } else if (distinctBy.size == visibleItems.size) {
                    show()
                    setTextAppearance(requireContext(), CoreUiR.style.SmallText_Primary)
                    gravity = Gravity.LEFT
                    text = infoTitleString
                } else {
                    hide()
                }
            }
        }
    }

    override fun inject(component: Any) {
        // A component of any other type throws ClassCastException here.
        component as VehiclesComponent
        viewController = LegalEntityVehiclesViewController(component.storeProvider.get())
        val errorResolution = component.appComponent.errorResolutionByCase()
        // The resolver from the app component is checked before it replaces the field.
        InjectionChecks.requireProvided(errorResolution)
        errorResolutionByCase = errorResolution
    }

    override fun createComponent(): Any {
        // Runs the holder's initializer only if one is set, then returns the component the holder
        // holds.
        VehiclesComponentHolder.initializer.get()?.invoke(VehiclesComponentHolder)
        return VehiclesComponentHolder.vehiclesComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(viewController)

        // If the name argument is missing, null is passed as the format argument.
        infoTitleString = getString(
            R.string.vehicle_info_title,
            arguments?.getString(EXTRA_KEY_LEGAL_ENTITY_NAME)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen requests the vehicles again. A
        // missing id becomes an empty string.
        val id = arguments?.getString(EXTRA_KEY_LEGAL_ENTITY_ID) ?: ""
        val vrp = arguments?.getString(EXTRA_KEY_VRP)
        viewController.dispatch(LegalEntityVehiclesAction.GetVehicles(id, vrp))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progress = view.findViewById(CoreUiR.id.item_progress_bar_transparent)
        toolbar = view.findViewById(R.id.toolbar_legal_entity_search)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar)

        val closeDrawable = ContextCompat.getDrawable(view.context, CoreUiR.drawable.ic_close)
        // ic_close must resolve, or the !! throws. The tinted drawable becomes the clear button's
        // background.
        val backDrawable = Reducer.tintVectorDrawable(CoreUiR.attr.gray1, view.context, closeDrawable!!)
        binding?.clearSearch?.background = backDrawable

        binding?.infoTitle?.text = infoTitleString

        binding?.vehicles?.adapter = adapter
        binding?.vehicles?.addOnScrollListener(scrollListener)
        binding?.vehicles?.layoutManager = LinearLayoutManager(context)

        val dividerTypedValue = TypedValue()
        // With resolveRefs true, resourceId is the resource that the theme's divider attribute
        // points to. getDrawable on it must not return null, because of the !! below.
        view.context.theme.resolveAttribute(
            CoreUiR.attr.divider, dividerTypedValue, true
        )
        val lineColor = dividerTypedValue.resourceId

        val dividerDecoration = DividerAndKeylineDecoration(
            ContextCompat.getDrawable(context!!, lineColor)!!,
            0
        )

        binding?.vehicles?.addItemDecoration(dividerDecoration)


        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), CoreUiR.drawable.ic_arrow_back)
        toolbar.title = getString(R.string.vehicles)
        // The arrow goes through the activity's back handling instead of dispatching an action
        // itself.
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.clearSearch?.setOnClickListener {
            binding?.searchField?.text?.clear()
        }

        // Every text change dispatches the whole current text with the entity id, including the
        // change made by the clear button. requireArguments throws if the fragment has no
        // arguments.
        binding?.searchField?.addTextChangedListener(
            afterTextChanged = {
                val value = binding?.searchField?.text.toString()
                viewController.dispatch(
                    LegalEntityVehiclesAction.SearchedByChars(
                        value,
                        requireArguments()
                            .getString(EXTRA_KEY_LEGAL_ENTITY_ID).orEmpty()
                    )
                )
            }
        )

        // A click passes the tapped item to SelectVehicle, and the second listener argument is
        // ignored.
        adapter.itemClickListener = AdapterBinding { item, _ ->
            viewController.dispatch(LegalEntityVehiclesAction.SelectVehicle(item))
        }
    }

    /** Back (and the toolbar arrow, which presses it) goes to the store's Back, which leaves through the flow. */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(LegalEntityVehiclesAction.Back)
        // Returning true reports the back press as handled by this fragment.
        return true
    }

    override fun getContentView(): View? = binding?.root

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VehiclesBinding =
        VehiclesBinding.inflate(inflater, container, false)

    override fun getComponentKey(): String = ComponentKeys.keyOf(this)

}
