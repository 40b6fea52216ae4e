/*
 * Runs the parking payment screen: it reads the zone, parking id, vehicle plate and names from the
 * fragment arguments, sends actions to PaymentParkingViewController and draws each
 * PaymentParkingState it gets back in render. setState takes a ParkingFragmentComponent and fills
 * the view controller, error handler, resource manager, time manager and time picker provider from
 * it. onCreate attaches the view controller to the lifecycle, and onViewCreated dispatches
 * SetZoneAction followed by either VrpSetAction or InitAction. render stores the vehicle plate,
 * which the pay button and changeVehicleClick use later, and opens the start and end time pickers.
 * Their listeners send OpenDateListAction or CloseDateListAction back to the controller.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.viewcontroller.PaymentParkingViewController
import ru.galnelio.coreui.dialog.TimePickerDialogProvider
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

import unnamed.AppComponentImpl
import unnamed.BackAction
import unnamed.BackStackListener
import unnamed.TaggedCallback
import unnamed.BankCardsAdapter
import unnamed.BeginPickerEffect
import unnamed.CloseDateListAction
import unnamed.ComponentKeyProvider
import unnamed.effects
import unnamed.ComponentOwner
import unnamed.DismissMessageAction
import unnamed.DrawableRes
import unnamed.EndPickerEffect
import unnamed.ErrorHandler
import unnamed.FragmentPaymentParkingBinding
import unnamed.IdRes
import unnamed.InitAction
import unnamed.InjectionChecks
import unnamed.LayoutRes
import unnamed.OpenDateListAction
import unnamed.PaymentParkingPayAction
import unnamed.PaymentListeners
import unnamed.PaymentParkingState
import unnamed.ParkingFragmentComponent
import unnamed.VehicleListComponentProvider
import unnamed.ResourceManager
import unnamed.SetZoneAction
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.Throttler
import unnamed.TimeManager
import unnamed.TimePickerListener
import unnamed.ViewFinder
import androidx.core.view.ViewCompat as ViewSupport
import unnamed.VrpSetAction
import unnamed.ZoneDescription
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.getClassName
import unnamed.show

internal class PaymentParkingFragment : BaseFragment<FragmentPaymentParkingBinding>(),
    ComponentKeyProvider,
    StatefulComponent<Any>,
    ComponentOwner {

    /**
     * Besides injection, setState assigns this field and the other lateinit dependencies directly
     * from the app component.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var viewController: PaymentParkingViewController

    @Inject
    lateinit var timeManager: TimeManager
    /**
     * One adapter per fragment instance; it gets the state's content rows in render and is
     * attached to the recycler in onViewCreated.
     */
    private val adapter = BankCardsAdapter()
    /**
     * Handed to the component through PaymentListeners in getState; whatever value the component
     * passes is ignored, and InitAction is dispatched.
     */
    private val componentListener: (Any?) -> Unit = {
        viewController.dispatch(InitAction)
    }
    /**
     * The non-null assertion throws NullPointerException if neither the initializer nor an earlier
     * build has set the provider's component.
     */
    override fun getState(): Any
        {
            // Builds the feature component through the registered initializer
            val listeners = PaymentListeners(componentListener)
            // The initializer may be null; the component built before is then returned as it is,
            // without being built here.
            VehicleListComponentProvider.dependencies?.invoke(VehicleListComponentProvider, listeners)
            return VehicleListComponentProvider.component!!
        }
    /**
     * Gates pay-button taps through shouldTrigger; it is built with 1000L.
     */
    internal val clickDebouncer = Throttler(1000L)
    private val backStackListener = BackStackListener(this)
    /**
     * Overwritten from state.vehicle.vrp on every render, so it is null before the first render or
     * when the state has no vehicle; the pay action then sends "".
     */
    private var vehicleVrp: String? = null
    /**
     * Filled from the "zone_number" argument in onViewCreated; it stays "" when the argument is
     * missing.
     */
    private var zoneNumber: String = ""
    /** The vehicle row's tap (ParkingClickTask 1): the vehicle choice for the screen's zone, with its plate. */
    internal val changeVehicleClick get() = ZoneDescription(zoneNumber, vehicleVrp)

    override fun getComponentKey(): String
        = getClassName()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per fragment instance, so the controller observes the whole fragment
        // lifecycle.
        lifecycle.addObserver(viewController)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed in onPause and added again in onResume, so it is registered only
        // while the fragment is resumed and is never added twice; nothing happens while there is
        // no activity.
        val backStackListener = backStackListener
        val fragmentManager = getActivity()?.supportFragmentManager
        fragmentManager?.removeOnBackStackChangedListener(backStackListener)
    }

    override fun onResume() {
        super.onResume()
        val backStackListener = backStackListener
        val fragmentManager = getActivity()?.supportFragmentManager
        if (fragmentManager != null) {
            fragmentManager.addOnBackStackChangedListener(backStackListener)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        zoneNumber = arguments?.getString("zone_number") ?: ""
        val predifinedVrp = arguments?.getString("predefined_vrp")
        // getInt returns -1 when the key is absent, and the elvis below covers a null arguments
        // bundle, so a screen created without a parking id sends SetZoneAction(zone, -1).
        val id = arguments?.getInt("parking_id", -1)
        viewController.dispatch(SetZoneAction(zoneNumber, id ?: -1))

        // The zone is always set first; a preset plate replaces the InitAction that would
        // otherwise load the screen.
        if (predifinedVrp != null) {
            viewController.dispatch(VrpSetAction(predifinedVrp))
        } else {
            viewController.dispatch(InitAction)
        }
        binding?.run {
            payButton.setOnClickListener {
                // The action takes vehicleVrp and zoneNumber at the moment of the tap, so it uses
                // the plate from the latest render.
                if (clickDebouncer.shouldTrigger()) {
                    viewController.dispatch(
                        PaymentParkingPayAction(
                            vehicleVrp ?: "",
                            zoneNumber,
                        ),
                    )
                }
            }
            rvPaymentParking.adapter = adapter
            rvPaymentParking.layoutManager = LinearLayoutManager(requireContext())
            // Nested scrolling is switched off both through the property and through ViewCompat.
            rvPaymentParking.isNestedScrollingEnabled = false
            ViewSupport.setNestedScrollingEnabled(rvPaymentParking, false)
        }

        // Row taps (zone, payment method, start and end time, payment account) go to the
        // screen's click branch of TaggedCallback.
        adapter.itemClickListener = TaggedCallback(this, 18)

        val cityName = arguments?.getString("city_name") ?: ""
        val zoneName = arguments?.getString("zone_name") ?: ""
        // This local shadows the field but reads the same argument again.
        val zoneNumber = arguments?.getString("zone_number") ?: ""
        // With zoneName "" and zone "12" the title holds only the section area "12"; with a zone
        // name, the name and the number both appear.
        val title = if (zoneName.isEmpty()) {
            resourceManager.getString(
                StringRes.payment_screen_name_section_area,
                zoneNumber,
            )
        } else {
            resourceManager.getString(
                StringRes.payment_screen_name_parking_and_section_area,
                zoneName,
                zoneNumber,
            )
        }
        // The toolbar arrow sends the same BackAction as onBackPressed.
        setupToolbar(
            view = view,
            title = title,
            subtitle = cityName,
            iconRes = DrawableRes.ic_arrow_back,
            onClickListener = {
                viewController.dispatch(BackAction)
            },
        )
    }

    override fun render(
        state: Any,
        extra: Any?,
    ) {
        // Any state other than PaymentParkingState throws ClassCastException here.
        val s = state as PaymentParkingState
        vehicleVrp = s.vehicle?.vrp
        // Only the button style, its visibility and the list rows depend on isUpdateUiNeeded; the
        // error, message, info text and effects below are handled on every render.
        if (s.isUpdateUiNeeded) {
            if (s.isEnabledButtonPay) {
                binding?.payButton?.setState(ButtonStyle.ACTIVE_WITH_SHADOW)
            } else {
                binding?.payButton?.setState(ButtonStyle.DISABLE)
            }
            binding?.payButton?.show()
            adapter.setItems(s.content)
        }
        s.error?.let { error ->
            errorResolutionByCase.handleError(error) {
                viewController.dispatch(InitAction)
            }
        }
        s.userMessage?.let {
            binding?.messageView?.showMessage(text = it)
            // Every message that is shown is followed by DismissMessageAction.
            viewController.dispatch(DismissMessageAction)
        }

        val priceType = s.pastReservationInfoText

        // showInfo is called on every render; an empty pastReservationInfoText is passed as "".
        if (priceType.isNotEmpty()) {
            timePickerDialogProvider.showInfo(priceType)
        } else {
            timePickerDialogProvider.showInfo("")
        }

        val message = StringRes.parking_start
        // Each BeginPickerEffect or EndPickerEffect opens its picker only when the matching dialog
        // config is non-null; other effect types fall through the when and do nothing.
        s.effects.forEach {
            when (it) {
                is BeginPickerEffect -> {
                    s.beginDialogConfig?.let { config ->
                        timePickerDialogProvider.showTimePicker(
                            activity = requireActivity(),
                            config,
                            startListener,
                            startDismissListener,
                            message,
                            isSubHeaderAvailable = false,
                            { _, _ -> "" },
                        )
                    }
                }

                is EndPickerEffect -> {
                    s.endDialogConfig?.let { config ->
                        timePickerDialogProvider.showTimePicker(
                            activity = requireActivity(),
                            config,
                            endListener,
                            endDismissListener,
                            message,
                            isSubHeaderAvailable = false,
                            { _, _ -> "" },
                        )
                    }
                }
            }
        }
    }

    /**
     * The start and end listeners both cast the picked value to Long, which throws for any other
     * type, and send the same OpenDateListAction; both dismiss listeners send CloseDateListAction.
     */
    private val startListener: TimePickerListener = TimePickerListener {
        viewController.dispatch(OpenDateListAction(it as Long))
    }

    private val endListener: TimePickerListener = TimePickerListener {
        viewController.dispatch(OpenDateListAction(it as Long))
    }

    private val startDismissListener: TimePickerListener = TimePickerListener {
        viewController.dispatch(CloseDateListAction)
    }

    private val endDismissListener: TimePickerListener = TimePickerListener {
        viewController.dispatch(CloseDateListAction)
    }

    /**
     * The argument must be a ParkingFragmentComponent whose appComponent is an AppComponentImpl,
     * or a cast throws. Each dependency goes through InjectionChecks.checkProvided before it is
     * stored, and the resource manager is fetched a second time to build the
     * TimePickerDialogProvider.
     */
    override fun setState(t: Any) {
        val component = (t as ParkingFragmentComponent)
        this.viewController = (component.viewControllerProvider.get()) as PaymentParkingViewController
        val appComponent = component.appComponent as AppComponentImpl
        val errorResolutionByCase = appComponent.errorResolutionByCase()
        InjectionChecks.checkProvided(errorResolutionByCase)
        this.errorResolutionByCase = errorResolutionByCase
        val resourceManager = appComponent.resourceManager()
        InjectionChecks.checkProvided(resourceManager)
        this.resourceManager = resourceManager
        val timeManager = appComponent.timeManager()
        InjectionChecks.checkProvided(timeManager)
        this.timeManager = timeManager
        val pickerResourceManager = appComponent.resourceManager()
        InjectionChecks.checkProvided(pickerResourceManager)
        this.timePickerDialogProvider = TimePickerDialogProvider(pickerResourceManager)
    }

    /**
     * The views are looked up in order: pay button, container, recycler, message view. The id
     * variable always holds the last id tried, so when one is missing, for example rl_container,
     * the exception names that id. The root CoordinatorLayout is passed to the binding twice, as
     * its root and as a second view argument.
     */
    override fun createView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentPaymentParkingBinding {
        val view = inflater.inflate(LayoutRes.fragment_payment_parking, parent, false)
        var id = IdRes.inc_rounded
        val payButton: ButtonWithSubtitle? = ViewFinder.findChildViewById(view, id)
        if (payButton != null) {
            id = IdRes.rl_container
            val container: RelativeLayout? = ViewFinder.findChildViewById(view, id)
            if (container != null) {
                val coordinator = view as CoordinatorLayout
                id = IdRes.rv_payment_parking
                val recycler: RecyclerView? = ViewFinder.findChildViewById(view, id)
                if (recycler != null) {
                    id = IdRes.user_message
                    val messageView: MessageView? = ViewFinder.findChildViewById(view, id)
                    if (messageView != null) {
                        return FragmentPaymentParkingBinding(coordinator, payButton, coordinator, recycler, messageView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBackPressed(): Boolean {
        viewController.dispatch(BackAction)
        // Returning true consumes the back press, and the controller decides what happens next.
        return true
    }

    /**
     * Null whenever the fragment has no binding.
     */
    override fun getRootView(): View? = super.binding?.rootView

    companion object {
        const val defaultFlags = 0
    }

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var timePickerDialogProvider: TimePickerDialogProvider
}
