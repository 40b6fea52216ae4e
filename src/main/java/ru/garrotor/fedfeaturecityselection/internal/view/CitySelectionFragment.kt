/*
 * Shows a city list with permission banners and a progress bar, and turns taps on cities into
 * actions for a view controller. The view controller follows the fragment's lifecycle and receives
 * every user action through dispatch. Each CitySelectionState passed to renderState updates the
 * error messages, optionally the city list, the click flags and the banners. The click handling
 * then reads those flags to decide whether a tap is ignored, confirms the current city or asks to
 * switch with a snackbar. The divider decorations are built in onViewCreated, so a render that
 * rebuilds the list must come after it.
 */
package ru.garrotor.fedfeaturecityselection.internal.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import ru.garrotor.fedfeaturecityselection.R
import ru.garrotor.fedfeaturecityselection.di.CitySelectionComponentProvider
import ru.garrotor.fedfeaturecityselection.internal.viewcontroller.CitySelectionViewController
import unnamed.StateRenderer
import unnamed.BankCardsAdapter
import unnamed.BannerAction
import unnamed.BannerActionListener
import unnamed.BannerItem
import unnamed.BaseBannerAction
import unnamed.BaseFragment
import unnamed.CityHeaderItem
import unnamed.CitySelectionComponent
import unnamed.CitySelectionState
import unnamed.CityViewModel
import unnamed.ClickListenerDispatcher
import unnamed.ClickedEnableNotificationText
import unnamed.ClickedLocationSettings
import unnamed.ComponentOwner
import unnamed.ConfirmationClick
import unnamed.DividerAndKeylineDecoration
import unnamed.DrawableLoader
import unnamed.ActionResult
import unnamed.ErrorHandler
import unnamed.Failure
import unnamed.FragmentCitySelectionBinding
import unnamed.ItemActionListener
import unnamed.LocationDisabledBanner
import unnamed.LocationPermissionBanner
import unnamed.LocationViewModelUi
import unnamed.NotificationPermissionBanner
import unnamed.PermissionHelper
import unnamed.ReservationStatus
import unnamed.SnackbarCallback
import unnamed.StatefulComponent
import unnamed.AdapterItem
import unnamed.AdapterItemClickListener
import unnamed.ViewLoaded
import unnamed.getClassName
import unnamed.hide
import unnamed.show

/**
 * Renders CitySelectionState and sends list, banner and menu actions on to the view controller.
 */
class CitySelectionFragment : BaseFragment<FragmentCitySelectionBinding>(), StatefulComponent<CitySelectionComponent>, ItemActionListener, StateRenderer<CitySelectionState>, BannerActionListener {

    /**
     * Created with the fragment and reused for every rebuild; renderState clears it before each
     * new submit.
     */
    private val adapter = BankCardsAdapter()

    /**
     * Registered as a lifecycle observer in onCreate, and the target of every dispatched action.
     */
    @Inject
    lateinit var viewController: CitySelectionViewController

    /**
     * Turns each Failure's throwable into a message, which renderState puts into the userMessage
     * view.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    /**
     * Copied from cityDeletionAllowed on every render; while false, onItemAction returns before
     * dispatching or showing anything.
     */
    private var isConfirmationEnabled = true
    /**
     * Copied from the state on every render; while true, taps on list items are dropped.
     */
    private var isProcessing = false
    /**
     * The last authorized city from the latest render; a tap on a city equal to it dispatches
     * ActionResult.Empty instead of asking to switch.
     */
    private var selectedCity: CityViewModel? = null
    /**
     * Set to the tapped city's id just before the confirmation snackbar appears; internal, so
     * other code in the module can read it.
     */
    internal var selectedCityId: String? = null
    /**
     * Keeps the most recent confirmation snackbar so that onPause can dismiss it; null until one
     * is shown.
     */
    private var snackbar: Snackbar? = null

    /** Whether a tap on another city asks first (the old city flow); off unless the arguments say so. */
    internal val confirmCityChange: Boolean get() = arguments?.getBoolean(ARG_CONFIRM_CITY_CHANGE, false) ?: false

    /** The authorized city that the screen's state holds, null until known. */
    internal val currentCity: CityViewModel? get() = selectedCity

    /** Where the screen was opened from, as its arguments give it. */
    internal val source: String get() = arguments?.getString(ARG_SOURCE) ?: ""

    /**
     * Both use the same theme divider drawable and differ only in the second constructor argument
     * (0 here, 1 below); createCityItems keeps exactly one of them attached.
     */
    private lateinit var dividerItemDecoration: DividerAndKeylineDecoration
    private lateinit var dividerItemDecorationNoTopBottom: DividerAndKeylineDecoration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before any view exists, so the controller sees the fragment's whole
        // lifecycle.
        lifecycle.addObserver(viewController)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.city_selection_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The confirm item dispatches the same ActionResult.Empty as a tap on the already selected
        // city; every item is reported as handled.
        if (item.itemId == R.id.actionMenuSelectedOk) {
            viewController.dispatch(ActionResult.Empty)
        }
        return true
    }

    override fun onPause() {
        // Any confirmation snackbar still showing goes away when the fragment pauses.
        snackbar?.dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        // The listener is set before the adapter is attached, so the first bound items already
        // report clicks.
        adapter.itemClickListener = itemClickListener
        binding?.rvCities?.adapter = adapter
        binding?.rvCities?.layoutManager = LinearLayoutManager(requireContext())
        binding?.bannerContainer?.setListener(this)

        context?.let {
            PermissionHelper.checkPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION)
            PermissionHelper.checkPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            val typedValue = TypedValue()
            // Resolves the theme's divider attribute to a drawable resource id; the !! below
            // throws if the loader returns null for it.
            it.theme.resolveAttribute(R.attr.divider, typedValue, true)
            val divider = typedValue.resourceId
            dividerItemDecoration = DividerAndKeylineDecoration(DrawableLoader.getDrawable(it, divider)!!, 0)
            dividerItemDecorationNoTopBottom = DividerAndKeylineDecoration(DrawableLoader.getDrawable(it, divider)!!, 1)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentCitySelectionBinding {
        // Not attached to the container here; the fragment framework attaches the returned root
        // itself.
        return FragmentCitySelectionBinding.inflate(inflater, container, false)
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

    override fun getRootView(): View? = binding?.root

    override fun getState(): CitySelectionComponent {
        // If a reset callback is set, it runs with the provider instance first; the component is
        // then read from that same instance.
        CitySelectionComponentProvider.onComponentReset?.invoke(CitySelectionComponentProvider.instance)
        return CitySelectionComponentProvider.instance.component
    }

    override fun inject(t: CitySelectionComponent) {
        t.inject(this)
    }

    override fun renderState(state: CitySelectionState, content: Any?) {
        // Only Failure results are handled here; each one may produce a message for the
        // userMessage view.
        state.results.forEach { result ->
            if (result is Failure) {
                errorResolutionByCase.handleError(result.throwable) { message ->
                    binding?.userMessage?.showMessage(message)
                }
            }
        }

        val isGranted = ReservationStatus.GRANTED
        val isNeedShowItems = state.isNeedShowItems
        val notificationPermission = state.notificationPermissionStatus
        val locationPermission = state.locationPermissionStatus
        val lastAuthCity = state.lastAuthorizedCityViewModel

        with(state) {
            // The list is rebuilt only when the state asks for it; otherwise the old items stay
            // while the flags, progress and banners below still update.
            if (isNeedShowItems) {
                // True only if both permissions are GRANTED; with location granted and
                // notifications denied it is false, so the decoration built with argument 1 is
                // attached.
                val isAllPermissionGranted = locationPermission == isGranted && notificationPermission == isGranted
                // With saved cities the list is header, saved cities with distance, header, other
                // cities without distance; 2 saved and 3 others give 7 items.
                if (savedCityViewModels.isNotEmpty()) {
                    adapter.clear()
                    val items = arrayListOf<Any>()
                    val saveCityPosition = resources.getString(R.string.saved_cities)
                    items.add(CityHeaderItem(saveCityPosition, DEFAULT_POSITION))
                    // Without a last authorized city, "-1" is compared instead, so no item is
                    // marked unless a city really has that id.
                    val tempLastAuthCity = lastAuthCity?.cityId ?: "-1"
                    items.addAll(createCityItems(tempLastAuthCity, savedCityViewModels, isAllPermissionGranted = isAllPermissionGranted, shouldShowDistance = true))
                    val otherCityPosition = resources.getString(R.string.other_cities)
                    items.add(CityHeaderItem(otherCityPosition, DEFAULT_POSITION))
                    val lastCityForOtherCities = lastAuthCity?.cityId ?: "-1"
                    // The decoration applies to the whole list, so this call keeps the same divider
                    // choice as the saved section.
                    items.addAll(createCityItems(lastCityForOtherCities, otherCityViewModels, shouldShowDistance = false, isAllPermissionGranted = isAllPermissionGranted))
                    adapter.submit(items)
                } else {
                    // Without saved cities it is one flat list of cityViewModels, with no headers
                    // and no distances.
                    adapter.clear()
                    val tempLastAuthCity = lastAuthCity?.cityId ?: "-1"
                    adapter.submit(createCityItems(tempLastAuthCity, cityViewModels, shouldShowDistance = false, isAllPermissionGranted = isAllPermissionGranted))
                }
                // Dispatched once after each rebuild, never when the rebuild is skipped.
                viewController.dispatch(ViewLoaded)
            }
            // These three values drive the click handling in itemClickListener and onItemAction.
            this@CitySelectionFragment.isProcessing = state.isProcessing
            this@CitySelectionFragment.isConfirmationEnabled = cityDeletionAllowed
            this@CitySelectionFragment.selectedCity = lastAuthCity

            if (state.isLoading) {
                binding?.progress?.progressBar?.let { it.show() }
            } else {
                binding?.progress?.progressBar?.let { it.hide() }
            }

            val items = arrayListOf<BannerItem>()
            // Rebuilt on each render in a fixed order; location off with notifications denied and
            // location permission granted gives [LocationDisabledBanner,
            // NotificationPermissionBanner], and with everything fine the list is empty.
            if (!state.isLocationEnabled) {
                items.add(LocationDisabledBanner)
            }
            if (locationPermission != ReservationStatus.GRANTED) {
                items.add(LocationPermissionBanner)
            }
            if (notificationPermission != ReservationStatus.GRANTED) {
                items.add(NotificationPermissionBanner)
            }
            binding?.bannerContainer?.updateItems(items)
        }
    }

    /**
     * Maps cities to list items and, as a side effect, swaps the list's divider decoration. Both
     * decorations are removed before one is added back, so several calls in one render still leave
     * exactly one attached.
     */
    private fun createCityItems(lastAuthorizedCityId: String, citiesList: List<CityViewModel>, shouldShowDistance: Boolean, isAllPermissionGranted: Boolean): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()

        // The divider style depends on whether all permissions are granted
        if (isAllPermissionGranted) {
            binding?.rvCities?.removeItemDecoration(dividerItemDecorationNoTopBottom)
            binding?.rvCities?.removeItemDecoration(dividerItemDecoration)
            binding?.rvCities?.addItemDecoration(dividerItemDecoration)
        } else {
            binding?.rvCities?.removeItemDecoration(dividerItemDecoration)
            binding?.rvCities?.removeItemDecoration(dividerItemDecorationNoTopBottom)
            binding?.rvCities?.addItemDecoration(dividerItemDecorationNoTopBottom)
        }

        // An item is marked selected when its cityId equals lastAuthorizedCityId; the fragment is
        // passed in as the item's listener.
        citiesList.forEach {
            list.add(
                LocationViewModelUi(
                    it.cityId,
                    it.cityName,
                    it.cityDistance,
                    it.cityId == lastAuthorizedCityId,
                    shouldShowDistance,
                    this
                )
            )
        }
        return list
    }

    override fun onBannerAction(action: BaseBannerAction, banner: BannerItem) {
        // Only BannerAction is handled; for the permission banners the controller gets the
        // context, while the disabled-location banner opens the system location settings directly.
        if (action is BannerAction) {
            when (banner) {
                is LocationPermissionBanner -> viewController.dispatch(ClickedLocationSettings(requireContext()))
                is NotificationPermissionBanner -> viewController.dispatch(ClickedEnableNotificationText(requireContext()))
                is LocationDisabledBanner -> {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }

    private val itemClickListener = object : AdapterItemClickListener {
        override fun onItemClick(item: AdapterItem, view: View) {
            // The processing check comes first, so even a tap on the current city does nothing
            // while processing.
            val id = (item as LocationViewModelUi).cityViewModel
            if (isProcessing) {
                return
            }
            if (id == selectedCity) {
                viewController.dispatch(ActionResult.Empty)
            } else {
                // This one-argument call resolves to the fragment's onItemClick(Any?), not to this
                // object's two-argument method.
                onItemClick(id)
            }
        }
    }

    override fun onItemClick(item: Any?) {
        // The id is passed empty; onItemAction does not use it.
        onItemAction(item, "")
    }

    override fun onItemAction(item: Any?, id: String) {
        val city = item as CityViewModel
        if (!isConfirmationEnabled) return
        // Dispatched before selectedCityId is stored and the snackbar is shown.
        viewController.dispatch(ConfirmationClick(city))

        selectedCityId = city.cityId

        val text = resources.getString(R.string.cityselection_confirmation_dialog, city.cityName)
        // The message is formatted with the city's name; the callback and the action listener both
        // get the fragment and the tapped city.
        val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
            .addCallback(SnackbarCallback(this, city))
            .setAction(
                R.string.cityselection_confirmation_dialog_return,
                ClickListenerDispatcher(this, city, 2),
            )

        val actionColor = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.greenWeak, actionColor, true)
        // The color comes from the resolved attribute's data, not from a resource id.
        snackbar.setActionTextColor(actionColor.data)

        val snackbarView = snackbar.view
        val backgroundColor = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.teaserBackground, backgroundColor, true)
        snackbarView.setBackgroundColor(backgroundColor.data)

        // Reaches into the Material snackbar's own text view to apply the theme's text appearance.
        val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        val textAppearance = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.Text_Alternate, textAppearance, true)
        textView.setTextAppearance(textAppearance.resourceId)

        snackbar.show()
        // Stored so that onPause can dismiss it.
        this.snackbar = snackbar
    }

    companion object {
        /**
         * Used as the position of both section headers.
         */
        const val DEFAULT_POSITION = 0
        /**
         * Argument keys read by confirmCityChange and source.
         */
        const val ARG_CONFIRM_CITY_CHANGE = "confirm_city_change"
        const val ARG_SOURCE = "source"

        /**
         * Created with no arguments, so confirmCityChange is false and source is empty.
         */
        fun newInstance() = CitySelectionFragment()
    }

}
