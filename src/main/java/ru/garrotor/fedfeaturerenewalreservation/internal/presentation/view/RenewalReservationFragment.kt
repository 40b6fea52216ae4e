/*
 * Shows the screen for renewing a reservation. The fragment reads a reservation id from its
 * arguments and sends it to the view controller as an event. It then draws each RenewalState into
 * a button, hint text, a card list, messages and one-shot actions. User input returns through
 * dispatches or through listener objects that wrap this fragment. Dependencies come either from
 * injection or from setState, which takes them from the component that getState obtains. The
 * controller is registered as a lifecycle observer in onCreate, before any view work happens.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.viewcontroller.RenewalReservationViewController
import ru.galnelio.coreui.dialog.TimePickerDialogProvider
import ru.galnelio.coreui.view.CollapsibleToolbar
import unnamed.AppComponent
import unnamed.BackPressHandler
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.CommonStringIds
import unnamed.CostLoadAction
import unnamed.ErrorHandler2
import unnamed.IconRes
import unnamed.ListenerHub
import unnamed.LogErrorResolver
import unnamed.RenewalReservationClickListener
import unnamed.MessageDismissedAction
import unnamed.TimeWheelFormatter as RangeFormatter
import unnamed.RenewalReservationBinding
import unnamed.RenewalReservationCallbacks
import unnamed.RenewalReservationComponent
import unnamed.RenewalReservationComponents
import unnamed.RenewalState
import unnamed.ReservationIdReceivedEvent
import unnamed.ResourceManager
import unnamed.SetupToolbarAction
import unnamed.ShowTimePickerAction
import unnamed.StateRenderer
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.Throttler
import unnamed.TimeManager
import androidx.core.view.ViewCompat as ViewHelper
import unnamed.getClassName as requireFragmentName

internal class RenewalReservationFragment :
    BaseFragment<RenewalReservationBinding>(),
    StatefulComponent<Any>,
    BackPressHandler,
    StateRenderer<RenewalState> {

    /**
     * Created once per fragment instance. onViewCreated attaches it to the list, and render
     * refills it.
     */
    private val adapter = BankCardsAdapter()
    /**
     * Both callbacks wrap this fragment. This one is passed to the time picker as the day-and-time
     * selected listener, and the next one as its close listener.
     */
    private val startTimeListener = RenewalReservationCallbacks(this)
    private val endTimeListener = RenewalReservationCallbacks(this)

    /**
     * Set as the adapter's item click listener, carrying PARENT_FLAG (20).
     */
    private val scrollListener = TaggedCallback(this, PARENT_FLAG)

    /**
     * Assigned in onViewCreated. A SetupToolbarAction sets the title only while this is non-null.
     */
    private var toolbar: CollapsibleToolbar? = null

    internal val debouncer = Throttler(1000L)


    /**
     * setState also reassigns every field below, so whichever runs later supplies the instance in
     * use.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorHandler2

    @Inject
    lateinit var viewController: RenewalReservationViewController

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var timePickerDialogProvider: TimePickerDialogProvider

    @Inject
    lateinit var timeManager: TimeManager

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RenewalReservationBinding =
        RenewalReservationBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the controller observes the lifecycle before onViewCreated
        // dispatches the reservation id.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null arguments fall back to UNSET_ID (0). Bundle.getInt also returns 0 for a missing
        // key, so both cases send 0.
        val reservationId = arguments?.getInt(RESERVATION_ID) ?: UNSET_ID
        viewController.dispatch(ReservationIdReceivedEvent(reservationId))

        // The title starts empty and is filled later by SetupToolbarAction. The back icon
        // dispatches CostLoadAction, like onBackPressed. If setupToolbar returns another type, the
        // cast throws.
        toolbar = setupToolbar(
            view = view,
            title = "",
            subtitle = null,
            iconRes = IconRes.ic_arrow_back,
            onClickListener = { viewController.dispatch(CostLoadAction) },
        ) as CollapsibleToolbar

        binding?.button?.setOnClickListener(RenewalReservationClickListener(this, 1))

        binding?.recyclerView?.run {
            setAdapter(this@RenewalReservationFragment.adapter)
            setLayoutManager(LinearLayoutManager(requireContext()))
            setNestedScrollingEnabled(false)
            // This ViewCompat call runs after the direct setter, so it decides the final
            // nested-scrolling flag.
            ViewHelper.setNestedScrollingEnabled(this, true)
        }

        adapter.itemClickListener = scrollListener
    }

    override fun render(state: Any, renderContext: Any?) {
        // Throws ClassCastException for any other type. After it, state is smart-cast to
        // RenewalState.
        state as RenewalState


        // When this is false, the button, hint and list keep their last rendered look. Errors,
        // messages and actions are still handled below.
        if (state.containerRenewalVisible) {
            // Управление видимостью и состоянием кнопки
            if (state.buttonVisible) {
                binding?.button?.visibility = View.VISIBLE
                // For example, buttonVisible true with buttonActive false gives a visible button
                // in the DISABLE style.
                val style = if (state.buttonActive) {
                    ButtonStyle.ACTIVE_WITH_SHADOW
                } else {
                    ButtonStyle.DISABLE
                }
                binding?.button?.setState(style)
            } else {
                binding?.button?.visibility = View.GONE
            }

            // Управление видимостью хинта
            if (state.hintVisible) {
                binding?.hintText?.visibility = View.VISIBLE
                binding?.hintText?.text = state.hintText
            } else {
                // INVISIBLE keeps the hint's layout space, while the hidden button uses GONE and
                // frees it.
                binding?.hintText?.visibility = View.INVISIBLE
            }

            adapter.setItems(state.content, true)
        }

        state.error?.let {
            // The error is handled with an empty completion callback.
            errorResolutionByCase.handleError(it) {
            }
        }


        state.message?.let {
            binding?.messageView?.showMessage(it)
            // Dispatched right after showing, to tell the controller the message has been
            // consumed.
            viewController.dispatch(MessageDismissedAction)
        }

        // Each action in the list is handled on every render. Action types other than these two
        // fall through with no effect.
        state.actions.forEach {
            when (it) {
                is ShowTimePickerAction -> {
                    val footer = CommonStringIds.extend_by
                    val config = state.timePickerConfig
                    // With a null timePickerConfig, the picker is not shown at all.
                    if (config != null) {
                        timePickerDialogProvider.showTimePicker(
                            activity = requireActivity(),
                            bottomSheetDialogConfig = config,
                            onDayAndTimeSelectedListener = startTimeListener,
                            onCloseDialogListener = endTimeListener,
                            head = footer,
                            isSubHeaderAvailable = true,
                            subtitleBuilder = RangeFormatter(state, this)
                        )
                    }
                }

                is SetupToolbarAction -> {

                    // An empty cityTitle picks the section-only string with zoneNumber. Any other
                    // value uses the city-and-zone string with both arguments.
                    toolbar?.title = (
                        if (it.cityTitle.isEmpty()) {
                            resourceManager.getString(
                                CommonStringIds.payment_screen_name_section_area,
                                it.zoneNumber
                            )
                        } else {
                            resourceManager.getString(
                                CommonStringIds.payment_screen_name_parking_and_section_area,
                                it.cityTitle,
                                it.zoneNumber
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Each call passes a new ListenerHub and the current context to getOrInstall.
     */
    override fun getState(): RenewalReservationComponent {
        return RenewalReservationComponents.getOrInstall(
            listeners = ListenerHub(),
            context = requireContext()
        )
    }

    /**
     * Casts the component and wires all five dependencies. The error handler combines a logging
     * resolver with the app's show-error resolver, and the app's resourceManager feeds both the
     * picker provider and the field.
     */
    override fun setState(state: Any) {
        state as RenewalReservationComponent
        viewController = state.viewControllerProvider.get() as RenewalReservationViewController
        val appComponent = (state.appComponent as AppComponent)
        errorResolutionByCase = ErrorHandler2(LogErrorResolver(), appComponent.showErrorMessageResolverProvider.get())
        timePickerDialogProvider = TimePickerDialogProvider(appComponent.resourceManager)
        resourceManager = appComponent.resourceManager
        timeManager = appComponent.getTimeManager()
    }

    /**
     * The key is the fragment's class name.
     */
    override fun getComponentKey(): String
        = requireFragmentName()

    /**
     * Always returns true, consuming the back press, and leaves the response to CostLoadAction.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(CostLoadAction)
        return true
    }

    /**
     * Returns null when the binding is absent.
     */
    override fun getContentView(): View? {
        return binding?.container
    }

    companion object {
        private const val PARENT_FLAG = 20
        const val UNSET_ID = 0
        /**
         * The argument key that RenewalReservationScreen writes and onViewCreated reads.
         */
        const val RESERVATION_ID = "reservationId"
    }
}
