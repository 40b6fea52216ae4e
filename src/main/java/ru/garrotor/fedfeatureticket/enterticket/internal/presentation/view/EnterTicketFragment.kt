/*
 * Screen where the user types a parking ticket number. It reads the zone number, parking name,
 * zone type and parking id from its arguments and dispatches them as ParkingZoneParams. Typing,
 * taps, touches, back and screen shown/hidden events all go to EnterTicketViewController through
 * dispatch. render applies the effects it is given to the views. The @Inject fields come from the
 * TicketComponent that EnterTicketComponentProvider holds once its injector has run. GATED zones
 * get a TextInputFilter, and MaxLengthChanged effects add length limits on top of it.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import javax.inject.Inject
import ru.garrotor.fedfeatureticket.enterticket.R
import ru.garrotor.fedfeatureticket.enterticket.di.EnterTicketComponentProvider
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.viewcontroller.EnterTicketViewController
import ru.galnelio.domain.entity.zone.ZoneType
import unnamed.AlternativeOption
import unnamed.BaseFragment
import unnamed.ButtonActive
import unnamed.ButtonDisabled
import unnamed.ButtonStyle
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DeviceManager
import unnamed.EnterTicketBinding
import unnamed.ErrorHandler2
import unnamed.HideLoading
import unnamed.MaxLengthChanged
import unnamed.OnTouchListenerWrapper
import unnamed.ParkingZoneParams
import unnamed.PhoneNumberAction
import unnamed.ResetTicket
import unnamed.ResetTicketNumber
import unnamed.ResourceManager
import unnamed.ScanQrAction
import unnamed.ScreenHidden
import unnamed.ScreenShown
import unnamed.SharedDefaultHolder
import unnamed.ShowError
import unnamed.ShowLoading
import unnamed.ShowMessage
import unnamed.StatefulComponent
import unnamed.TextInputFilter
import unnamed.TicketComponent
import unnamed.TicketState
import unnamed.getClassName

/**
 * Экран ввода номера билета
 */
class EnterTicketFragment : BaseFragment<EnterTicketBinding>(), StatefulComponent<TicketComponent>,
    ComponentOwner, ComponentKeyProvider {

    /**
     * Every user event goes through this controller's dispatch. It is also added as a lifecycle
     * observer in onCreate, so it must already be injected when onCreate runs.
     */
    @Inject
    internal lateinit var viewController: EnterTicketViewController

    /**
     * Used only for ShowError effects; it turns the error into a message that is shown in
     * userMessage.
     */
    @Inject
    lateinit var errorResolutionByCase: ErrorHandler2

    /**
     * Reformats each edit of the ticket field before it is dispatched as a PhoneNumberAction.
     */
    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Supplies the ellipsis string to ellipsizeParkingName, which onCreate already calls, so it
     * too must be injected before onCreate.
     */
    @Inject
    lateinit var resourceManager: ResourceManager

    // обрабатываем нажатие кнопки НАЗАД
    private val backClickListener: View.OnClickListener = View.OnClickListener {
        // BackBindActionSource handles this action and calls TicketScope.back(); onBackPressed
        // sends the same action.
        viewController.dispatch(SharedDefaultHolder.INSTANCE)
    }

    // отслеживаем изменение поля ввода
    private val ticketTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // The whole field text is reformatted on every edit. When render later calls setText
            // for a PhoneNumberAction effect, this watcher fires again with the formatted text.
            viewController.dispatch(
                PhoneNumberAction(
                    deviceManager.formattedRussianPhoneNumber(editable.toString())
                )
            )
        }
    }

    // обрабатываем нажатие на ссылку утерянного талона
    private val lostTicketClickListener: View.OnClickListener = View.OnClickListener {
        viewController.dispatch(AlternativeOption.INSTANCE)
    }

    // обрабатываем нажатие на кнопку продолжения
    private val scannerClickListener: View.OnClickListener = View.OnClickListener {
        viewController.dispatch(ScanQrAction)
    }

    /**
     * Attached to etEnterTicket through OnTouchListenerWrapper in onViewCreated. A
     * ResetTicketNumber that comes back as an effect is ignored by render.
     */
    private val touchListener: () -> Unit = { viewController.dispatch(ResetTicketNumber) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the ParkingZoneParams dispatch below, so the controller follows this
        // fragment's lifecycle from creation on.
        lifecycle.addObserver(viewController)

        // Missing arguments fall back to an empty zone number and empty parking name.
        val zoneNumber = arguments?.getString(ZONE_NUMBER_KEY) ?: ""
        val parkingName = ellipsizeParkingName(arguments?.getString(PARKING_NAME_KEY) ?: "")
        // A missing zone type reaches fromString as null here, while onViewCreated passes the
        // string of ZoneType.UNKNOWN instead.
        val zoneTypeSelected = ZoneType.fromString(arguments?.getString(ZONE_TYPE_KEY))
        // The -1 default applies only when arguments is null. Bundle.getInt returns 0 when
        // arguments exist but the key is absent.
        val parkingId = arguments?.getInt(PARKING_ID_KEY) ?: -1

        val parkingZoneParams = ParkingZoneParams(
            numberParking = zoneNumber,
            parkingName = parkingName,
            zoneType = zoneTypeSelected,
            parkingId = parkingId
        )

        // The store receives the parking name already shortened by ellipsizeParkingName, not the
        // full argument.
        viewController.dispatch(parkingZoneParams)
    }

    override fun getRootView(): View? = binding?.root

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EnterTicketBinding =
        EnterTicketBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zoneTypeStr = arguments?.getString(ZONE_TYPE_KEY) ?: ZoneType.UNKNOWN.toString()
        val zoneType = ZoneType.fromString(zoneTypeStr)

        val zoneNumber = arguments?.getString(ZONE_NUMBER_KEY) ?: ""

        val parkingName = arguments?.getString(PARKING_NAME_KEY) ?: ""
        val ellipsizedParkingName = ellipsizeParkingName(parkingName)
        // CLOSED zones use a subtitle with only the parking name; every other type also shows the
        // zone number.
        val subtitle = if (zoneType == ZoneType.CLOSED) {
            getString(R.string.enter_ticket_toolbar_subtitle2, ellipsizedParkingName)
        } else {
            getString(R.string.enter_ticket_subtitle, ellipsizedParkingName, zoneNumber)
        }
        setupToolbar(
            view = view,
            titleRes = R.string.enter_ticket_enter_number_ticket,
            subtitle = subtitle,
            iconRes = R.drawable.ic_arrow_back,
            clickListener = backClickListener
        )

        // Assigning filters replaces any filters the field already had, and only GATED zones
        // receive this TextInputFilter.
        val numberFilter = TextInputFilter(1)
        binding?.apply {
            val isGated = zoneType == ZoneType.GATED

            etEnterTicket.apply {
                if (isGated) {
                    filters = arrayOf<InputFilter>(numberFilter)
                }
                addTextChangedListener(ticketTextWatcher)
            }
            tvLostTicket.setOnClickListener(lostTicketClickListener)
            btnResume.setOnClickListener(scannerClickListener)
            etEnterTicket.setOnTouchListener(OnTouchListenerWrapper(touchListener))
        }

        initIfNeeded()
    }

    override fun render(state: Any, effects: Any?) {
        // Any state other than TicketState throws here. The state is not read further: all view
        // updates come from the effects list, and a null list does nothing.
        state as TicketState
        effects as List<Any>?
        effects?.forEach { effect ->
            when (effect) {
                is MaxLengthChanged -> {
                    binding?.etEnterTicket?.let { editText ->
                        val numberFilter = InputFilter.LengthFilter(effect.maxLength)
                        // Each MaxLengthChanged appends another LengthFilter and keeps the earlier
                        // filters, including the GATED TextInputFilter. If several arrive, the
                        // smallest limit wins.
                        editText.filters = editText.filters.plus(
                            numberFilter
                        )
                    }
                }

                is ShowMessage -> binding?.apply {

                    // isInvisible keeps the loader's layout space, so the layout does not shift
                    // between loading and message states.
                    ticketLoader.root.isInvisible = true
                    userMessage.showMessage(effect.message)
                    // No other effect in render resets this background.
                    etEnterTicket.setBackgroundResource(R.drawable.style_medium_12_stroke_edittext)
                }

                is ShowError -> binding?.apply {

                    ticketLoader.root.isInvisible = true

                    // The error handler decides which message to produce; the callback only puts
                    // that message into userMessage.
                    errorResolutionByCase.handleError(effect.error) { message ->
                        userMessage.showMessage(
                            message
                        )
                    }
                }

                is ShowLoading -> binding?.ticketLoader?.root?.isVisible = true

                is HideLoading -> binding?.ticketLoader?.root?.isInvisible = true

                is ButtonActive -> binding?.btnResume?.setState(ButtonStyle.ACTIVE_WITH_SHADOW)

                is ButtonDisabled -> binding?.btnResume?.setState(ButtonStyle.DISABLE)

                is ResetTicket -> Unit

                is ResetTicketNumber -> Unit

                is PhoneNumberAction -> binding?.apply {
                    val number = effect.number
                    etEnterTicket.setText(number)
                    // Places the cursor after the last character, because setText would otherwise
                    // leave it at the start of the replaced text.
                    etEnterTicket.setSelection(etEnterTicket.text.length)
                }

                else -> Unit
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // System back takes the same route as the toolbar arrow. The method always returns true
        // after dispatching.
        viewController.dispatch(SharedDefaultHolder.INSTANCE)
        return true
    }

    override fun onScreenShown() {
        viewController.dispatch(ScreenShown)
    }

    override fun onScreenHidden() {
        viewController.dispatch(ScreenHidden)
    }

    override fun requireStateInitializer(): TicketComponent {
        // The injector runs first so that component is set before it is read. If getInjector()
        // returns null, nothing runs, and reading an uninjected component throws.
        EnterTicketComponentProvider.injectorAccessor.getInjector()?.invoke(EnterTicketComponentProvider)
        return EnterTicketComponentProvider.component
    }

    override fun setState(t: TicketComponent) {
        t.inject(this)
    }

    override fun getComponentKey(): String = getClassName()

    /**
     * Names of 25 characters or more are cut to their first 20 characters and followed by the
     * ellipsis resource. For example, a 30-character name becomes 20 characters plus the ellipsis,
     * while a 24-character name is returned unchanged.
     */
    private fun ellipsizeParkingName(parkingName: String) =
        if (parkingName.length >= 25) parkingName.substring(0, 20) + resourceManager.getString(
            R.string.ellipsize
        ) else parkingName

    companion object {
        /**
         * These keys are shared by newInstance and by the argument reads in onCreate and
         * onViewCreated.
         */
        private const val ZONE_TYPE_KEY = "zone_type_key"
        private const val ZONE_NUMBER_KEY = "zone_number_key"
        private const val PARKING_NAME_KEY = "parking_name_key"
        private const val PARKING_ID_KEY = "parking_id_key"

        /** Puts the zone and parking under the argument keys that the screen reads back. */
        fun newInstance(zoneNumber: String, parkingName: String, zoneType: ZoneType, parkingId: Int) =
            EnterTicketFragment().apply {
                // zoneType is stored as its toString() and parsed back with ZoneType.fromString.
                // parkingId goes in with putInt so that the getInt read matches.
                arguments = Bundle().apply {
                    putString(ZONE_NUMBER_KEY, zoneNumber)
                    putString(PARKING_NAME_KEY, parkingName)
                    putString(ZONE_TYPE_KEY, zoneType.toString())
                    putInt(PARKING_ID_KEY, parkingId)
                }
            }
    }
}
