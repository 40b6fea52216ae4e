/*
 * Runs the screen where the user types the code sent by SMS during sign-in by phone. It gets city
 * name, city id, phone and a blocked flag from the arguments set in newInstance. It turns user
 * events (back, code filled, resend, report problem) into actions for InputPinController. That
 * controller watches the fragment lifecycle and sends its state back through render. render
 * switches between a banned layout with contact options and the normal pin layout with a resend
 * countdown, whose text showResendText builds from the time left and the number of attempts.
 * Dependencies come from injection or from setState2, using the component returned by getState.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.pin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isGone
import androidx.core.view.isVisible

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlin.properties.Delegates

import ru.garrotor.fedfeaturesignin.singinbyphone.di.SignInComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.pin.InputPinController
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.domain.usecase.auth.GetCountRequestAttemptsUseCase
import ru.galnelio.pincodeview.OnPinCodeFilledListener
import ru.galnelio.pincodeview.PinCodeView

import unnamed.BaseFragment
import unnamed.CaretGravity
import unnamed.CaretText
import unnamed.ColorRes
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CoreUiIds
import unnamed.DateFormatter
import unnamed.ErrorHandler
import unnamed.FragmentSigninPinBinding
import unnamed.InitPhoneAction
import unnamed.OnBackAction
import unnamed.OnExitAction
import unnamed.OnPinFilledAction
import unnamed.OnReportProblemAction
import unnamed.PhoneFormatter
import unnamed.PinAction.InitPhoneLockedAction
import unnamed.PinAction.OnShowLimitPinMessage
import unnamed.PinAction.RequestAnotherPin
import unnamed.PinOrItemCountDownTimer
import unnamed.PinScreenStatus
import unnamed.InputPinState
import unnamed.PluralsRes
import unnamed.RequestNewPin
import unnamed.RequestPin
import unnamed.ResourceManager
import unnamed.SignInComponent
import unnamed.IdRes
import unnamed.SignInStrings
import unnamed.SignInSubcomponent
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.hideKeyboard

/**
 * Экран ввода кода из смс
 */
internal class InputPinCodeFragment : BaseFragment<FragmentSigninPinBinding>(), ComponentKeyProvider, StatefulComponent<Any?>, ComponentOwner {

    private val countDownInterval = 1000 //один секундный интервал
    /**
     * Countdown started by render when the timer state is START. It is cancelled on back (when not
     * blocked), in onDestroy, and before a new one replaces it.
     */
    private var resendTimer: CountDownTimer? = null
    /**
     * Both colors are resolved from theme attributes in onCreate. Because of the notNull delegate,
     * reading them before onCreate throws. Only secondaryTextColor is used, as the resend hint
     * color.
     */
    private var secondaryTextColor by Delegates.notNull<Int>()
    private var primaryTextColor by Delegates.notNull<Int>()

    /**
     * Turns render errors into text and passes it to renderMessage.
     */
    @Inject
    internal lateinit var errorResolutionByCase: ErrorHandler
    @Inject
    internal lateinit var resourceManager: ResourceManager
    /**
     * Gives showResendText the number of code requests; 3 or more switches to the limit wording.
     */
    @Inject
    internal lateinit var getCountRequestAttemptsUseCase: GetCountRequestAttemptsUseCase

    /**
     * Receives every action this screen dispatches. It is added as a lifecycle observer in
     * onCreate.
     */
    @Inject
    lateinit var viewController: InputPinController

    /**
     * Falls back to an empty string when arguments or the key are missing. It is passed to the
     * component factory and to every pin request action.
     */
    val cityId: String
        get() = arguments?.getString("CITY_ID") ?: ""

    /**
     * Same empty-string fallback as cityId. The value is also formatted for the toolbar title.
     */
    val phone: String
        get() = arguments?.getString("phone") ?: ""

    /**
     * Casts state to SignInComponent and then to SignInSubcomponent, so any other object throws
     * ClassCastException. The use case is built here from the city state source rather than taken
     * from the graph.
     */
    override fun setState2(state: Any?) {
        val component = state as SignInComponent
        val subcomponent = component as SignInSubcomponent
        val appComponent = subcomponent.appComponent

        errorResolutionByCase = appComponent.getErrorHandler()
        resourceManager = appComponent.getResourceManager()
        getCountRequestAttemptsUseCase =
            GetCountRequestAttemptsUseCase(appComponent.getCityStateSource())

        viewController = subcomponent.controllerProvider.get()
    }

    /**
     * Calls the component factory, only when it is non-null, with the shared owner and cityId. It
     * then returns whatever component the owner holds.
     */
    override fun getState(): Any? {
        val componentFactory = SignInComponentProvider.componentFactory
        val componentOwner = SignInComponentProvider.instance
        componentFactory?.invoke(componentOwner, cityId)

        return componentOwner.component
    }

    /**
     * Assigned in onViewCreated. render reads it without a check, so render must not run before
     * the view exists.
     */
    lateinit var progress: View

    companion object {
        /**
         * A null isBlocked is stored as false. Null strings are stored as they are, so the cityId
         * and phone getters turn them into empty strings.
         */
        internal fun newInstance(
            cityName: String?,
            cityId: String?,
            phone: String?,
            isBlocked: Boolean?
        ) = InputPinCodeFragment().also {
            it.arguments = Bundle().apply {
                putString("CITY", cityName)
                putString("CITY_ID", cityId)
                putString("phone", phone)
                putBoolean("isBlocked", isBlocked ?: false)
            }
        }
    }

    /**
     * A blocked number exits the flow; otherwise the screen steps back and stops the countdown.
     * Returning true always consumes the press.
     */
    override fun handleBackPressed(): Boolean {
        if (arguments?.getBoolean("isBlocked") == true) {
            viewController.dispatch(OnExitAction)
        } else {
            viewController.dispatch(OnBackAction)
            resendTimer?.cancel()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the view exists, so the controller sees the whole fragment lifecycle.
        lifecycle.addObserver(viewController)
        // resolveAttribute with resolveRefs true follows references, so data ends up holding the
        // final color int.
        secondaryTextColor = TypedValue()
            .apply {
                requireContext().theme.resolveAttribute(
                    ColorRes.secondaryText,
                    this, true
                )
            }
            .data
        primaryTextColor = TypedValue()
            .apply {
                requireContext().theme.resolveAttribute(
                    ColorRes.primaryText,
                    this, true
                )
            }
            .data
    }

    /**
     * Cancelling here stops the timer from ticking into a destroyed fragment.
     */
    override fun onDestroy() {
        resendTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Hides the keyboard from the focused view only while the pin view exists. onResume reopens it
     * on the current digit.
     */
    override fun onPause() {
        if (binding?.pin != null) {
            val activity = requireActivity()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            val view = activity.currentFocus
            if (view != null && imm != null) {
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.pin?.showKeyboardOnCurrentDigit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is the phone run through the mask shown, with the caret placed after
        // its last character.
        setupToolbar(
            view,
            PhoneFormatter.getOrCreate("+7 ([000]) [000]-[00]-[00]", emptyList())
                .format(CaretText(phone, phone.length, CaretGravity(true))).formatted.text,
            arguments?.getString("CITY"),
            onClickListener = {
                viewController.dispatch(OnBackAction)
            }
        )

        val userMessage = view.findViewById<MessageView>(IdRes.user_message)
        progress = view.findViewById<View>(CoreUiIds.item_progress_bar_transparent)

        // A blocked number only initialises the locked state: no code is requested and no filled
        // listener is attached. Otherwise a code is requested and a completed code is sent to the
        // controller.
        if (arguments?.getBoolean("isBlocked") == true) {
            viewController.dispatch(InitPhoneLockedAction)
        } else {
            viewController.dispatch(RequestPin(phone, cityId))
            binding?.pin?.setOnPinCodeFilledListener(onPinFilledListener)
        }
        binding?.reportProblem?.setOnClickListener {
            viewController.dispatch(OnReportProblemAction)
        }
        // Dispatched in both cases, after the blocked check.
        viewController.dispatch(InitPhoneAction(phone))
    }


    override fun getComponentKey(): String
        = getClassName()

    /**
     * bState must be an InputPinState, or the cast throws. oState is not used.
     */
    override fun render(bState: Any, oState: Any?) {
        val state = bState as InputPinState
        progress.isVisible = state.loading

        if (state.hideKeyboard)
            activity.hideKeyboard()

        val isUserBan: Boolean = state.userBan
        val error: Throwable? = state.error
        val isSupport: String = state.emailSupport
        val callCenter: String = state.phoneCallCenter
        val timeToRequestNewPin: Long = state.timeToLastRequest
        val timerState = state.timerState
        val isReadyRequestNewPinCode: Boolean = state.readyRequestNewPinCode

        // A banned user gets no pin entry or resend controls, only the blocked subtitle and
        // contact options.
        if (isUserBan) {
            binding?.apply {
                pin.isGone = true
                refreshNewPinHint.isGone = true
                refreshNewPin.isGone = true
                pinSubtitle.isGone = true
                pinSubtitleBlocked.isVisible = true
            }

            // The report-problem button shows only when a support email is present.
            setClearButtonVisibility(isSupport)

            // The call button is wired and shown only for a non-empty number. It opens the dialer
            // with a tel: URI in a new task.
            if (callCenter.isNotEmpty()) {
                binding?.btnCallTheContactCenter?.setOnClickListener {
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$callCenter"))
                        .apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity?.startActivity(this)
                        }
                }
                binding?.btnCallTheContactCenter?.title = callCenter
                binding?.btnCallTheContactCenter?.isVisible = true
            }
        } else {
            // With hints enabled, the digits already typed are cleared.
            if (state.isHintsEnabled) {
                binding?.pin?.clearDigits()
                setClearButtonVisibility(isSupport)
            }
            binding?.apply {
                pin.isVisible = true
                pinSubtitle.isVisible = true
                pinSubtitleBlocked.isGone = true
            }

            // START shows the time left, hides the resend button and removes its listener, then
            // marks resend disabled. A new timer is started for timeToRequestNewPin ticking every
            // 1000 ms, after which RequestAnotherPin is dispatched. View changes are skipped when
            // the fragment is detached, but the timer and dispatch still run.
            if (timerState == PinScreenStatus.START) {
                if (activity != null && isAdded) {
                    showResendText(timeToRequestNewPin)
                    binding?.refreshNewPinHint?.setTextColor(secondaryTextColor)
                    binding?.refreshNewPinHint?.isVisible = true
                    binding?.refreshNewPin?.isGone = true
                    binding?.refreshNewPin?.setOnClickListener(null)
                }
                resendEnabled.set(false)
                // The previous resendTimer is cancelled before it is replaced, so only one
                // countdown runs.
                resendTimer?.cancel()
                resendTimer =
                    PinOrItemCountDownTimer(
                        timeToRequestNewPin,
                        this,
                        countDownInterval.toLong()
                    ).start()
                viewController.dispatch(RequestAnotherPin)
            } else if (timerState == PinScreenStatus.STOP) {
                if (activity != null && isAdded) {
                    binding?.refreshNewPin?.isVisible = true
                    binding?.refreshNewPinHint?.isGone = true
                    binding?.refreshNewPin?.setOnClickListener(onResendClickListener)
                    setClearButtonVisibility(isSupport)
                }
            }

            // If the state is not ready for a new code, the resend button is hidden, even if the
            // STOP branch just showed it in the same pass.
            if (isReadyRequestNewPinCode) {
                binding?.pin?.clearDigits()
                setClearButtonVisibility(isSupport)
            } else {
                binding?.refreshNewPin?.isGone = true
            }

            // On error the keyboard reopens on the current digit, and the handler's message goes
            // to renderMessage.
            if (error != null) {
                binding?.pin?.showKeyboardOnCurrentDigit()
                errorResolutionByCase.handleError(error, this::renderMessage)
            }
        }
    }

    /** Shows [message] in the screen's message view. */
    fun renderMessage(message: String) {
        view?.findViewById<MessageView>(IdRes.user_message)?.showMessage(message)
    }

    /**
     * Attached only in the STOP state and removed again on START.
     */
    private val onResendClickListener: OnClickListener =
        OnClickListener {
            viewController.dispatch(RequestNewPin(phone, cityId))
        }

    /**
     * Receives the entered code as it and sends it together with the phone and city id.
     */
    private val onPinFilledListener: OnPinCodeFilledListener =
        OnPinCodeFilledListener {
            viewController.dispatch(OnPinFilledAction(it, phone, cityId))
        }

    /**
     * Set to false each time render starts a countdown.
     */
    internal val resendEnabled = AtomicBoolean(false)

    /**
     * The parameter receives the support email: an empty string hides the report-problem button
     * and any other value shows it.
     */
    private fun setClearButtonVisibility(isHintsEnabled: String) {
        binding?.reportProblem?.isGone = isHintsEnabled.isEmpty()
    }

    override fun getContentView(): View? = binding?.root

    /**
     * attachToRoot is false, so the parent only supplies layout params.
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSigninPinBinding = FragmentSigninPinBinding.inflate(layoutInflater, parent, false)

    /**
     * Reads the attempt count before checking that the fragment is attached. With 3 or more
     * attempts it dispatches OnShowLimitPinMessage and picks a unit by strict comparison. For
     * example, 5 400 000 ms is over an hour, and ceil(1.5) gives 2 hours. Exactly 3 600 000 ms is
     * not over an hour, so it falls to the minutes branch. Below 3 attempts, or under a minute,
     * the time is formatted as seconds.
     */
    internal fun showResendText(timeToRequestNewPin: Long) {
        val countRequest = getCountRequestAttemptsUseCase.getCountRequestAttempts()

        if (activity == null || !isAdded) {
            return
        }

        var resendText = if (countRequest >= 3) {
            viewController.dispatch(OnShowLimitPinMessage)
            if (timeToRequestNewPin > TimeUnit.HOURS.toMillis(1)) {
                val hours =
                    Math.ceil(timeToRequestNewPin.toDouble() / TimeUnit.HOURS.toMillis(1))
                        .toInt()
                "$hours ${resourceManager.getQuantityString(PluralsRes.hour_plurals, hours)}"
            } else if (timeToRequestNewPin > TimeUnit.MINUTES.toMillis(1)) {
                val minutes = DateFormatter.toMinutesCeil(timeToRequestNewPin)
                "$minutes ${resourceManager.getQuantityString(PluralsRes.minute_count_plurals, minutes)}"
            } else {
                DateFormatter.formatSecondsCount(timeToRequestNewPin, resourceManager)
            }
        } else {
            DateFormatter.formatSecondsCount(timeToRequestNewPin, resourceManager)
        }

        // At 3 or more attempts every time range is wrapped in the hour-limit format string; below
        // that, in the regular request-again format string.
        if (countRequest >= 3) {
            if (timeToRequestNewPin > TimeUnit.HOURS.toMillis(1)) {
                resendText = getString(SignInStrings.request_pin_code_again_hour_limit_format_string).format(resendText)
            } else if (timeToRequestNewPin > TimeUnit.MINUTES.toMillis(1)) {
                resendText = getString(SignInStrings.request_pin_code_again_hour_limit_format_string).format(resendText)
            } else {
                resendText = getString(SignInStrings.request_pin_code_again_hour_limit_format_string).format(resendText)
            }
        } else {
            resendText = getString(SignInStrings.request_pin_code_again_format_string).format(resendText)
        }
        binding?.refreshNewPinHint?.text = resendText
    }
}
