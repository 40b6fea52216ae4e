/*
 * Shows the phone-number input screen, sends user input to InputPhoneController as actions, and
 * redraws itself from each PhoneState passed to render. getState builds the SignInComponent keyed
 * by the city id argument, and setState injects the lateinit fields through it. Those fields throw
 * if read before injection, so injection must precede onCreate, which registers the controller as
 * a lifecycle observer, and onViewCreated, which wires the listeners. Both buttons submit their
 * clicks through one shared throttler.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.singinbyphone.di.SignInComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.controlerview.phone.InputPhoneController

import unnamed.BaseFragment
import unnamed.ColorRes
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CoreUiIds
import unnamed.DrawableRes
import unnamed.ErrorHandler
import unnamed.IconRes
import unnamed.InputPhoneActions
import unnamed.InputPhoneBinding
import unnamed.PhoneInputAction
import unnamed.PhoneMaskWatcher
import unnamed.PhoneState
import unnamed.ResourceManager
import unnamed.SignInComponent
import unnamed.StatefulComponent
import unnamed.StringResources
import unnamed.Throttler
import unnamed.getClassName

/**
 * Фрагмент ввода номера телефона.
 */
internal class InputPhoneFragment : BaseFragment<InputPhoneBinding>(), StatefulComponent<SignInComponent>,
    ComponentOwner, ComponentKeyProvider {

    @Inject
    lateinit var viewController: InputPhoneController

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var errorResolutionByCase: ErrorHandler

    @Inject
    lateinit var uiCreator: InputPhoneUiCreator

    private lateinit var progress: View

    /**
     * Both button listeners submit through this single Throttler built with 1000L, so they share
     * its state.
     */
    internal val debouncer = Throttler(1000L)
    /**
     * Copies PhoneState.valid from the latest render and stays false until the first state
     * arrives.
     */
    internal var isValid = false

    /**
     * Sends BACK to the controller and returns true to report the press as handled.
     */
    override fun onBackPressed(): Boolean {
        requireViewController().dispatch(InputPhoneActions.BACK)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title uses the city name argument, which is an empty string when absent. The back
        // arrow dispatches the same BACK action as the system back press.
        setupToolbar(view, StringResources.enter_by_sms,
            getCityName(),
            IconRes.ic_arrow_back, clickListener = {
                requireViewController().dispatch(InputPhoneActions.BACK)
            }
        )
        // progress has to be assigned here, before any render. render reads it directly, and an
        // unassigned lateinit read throws.
        progress = view.findViewById(CoreUiIds.item_progress_bar_transparent)
        uiCreator.createTitleInputPhoneAgreement(binding, ColorRes.greenStrong)
        binding?.run {
            // The watcher callback's second argument is typed Any? and cast to Boolean, so a null
            // or non-Boolean value would throw. Every text change is sent as a PhoneInputAction.
            phone.addTextChangedListener(PhoneMaskWatcher("([000]) [000]-[00]-[00]", true, phone) { variable, isFilled: Any? ->
                viewController.dispatch(PhoneInputAction(variable, isFilled as Boolean))
            })
            getCodeButton.setOnClickListener {
                debouncer.submit {
                    viewController.dispatch(InputPhoneActions.ON_GET_CODE_CLICK)
                }
            }
            enteredByEmail.setOnClickListener {
                debouncer.submit {
                    viewController.dispatch(InputPhoneActions.ON_EMAIL_CLICK)
                }
            }

            // A missing arguments bundle or missing key counts as false. When the flag is true,
            // the relogin message is shown each time the view is created.
            val isRelogin = arguments?.getBoolean("is_relogin") ?: false
            if (isRelogin){
                userMessage.showMessage(getString(StringResources.relogin_required))
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Depends on the injected viewController, so setState must already have run.
        lifecycle.addObserver(requireViewController())
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        InputPhoneBinding.inflate(inflater, container, false)

    override fun getState(): SignInComponent {
        // Looks up the component for the city id argument, so with no arguments the key is an
        // empty string.
        return SignInComponentProvider.getComponent(getCityId())
    }

    override fun setState(t: SignInComponent) {
        t.inject(this)
    }

    /**
     * Casts state to PhoneState, so any other type throws. An error takes precedence over the
     * hint. With error null and showHint true, the hint message and red border appear. With both
     * unset, the border turns green. Button enablement and the layout and progress visibility are
     * set on every call, whichever branch runs.
     */
    override fun render(state: Any, actionType: Any?) {
        val typedState = state as PhoneState
        isValid = typedState.valid

        binding?.getCodeButton?.isEnabled = typedState.enabled
        val error = typedState.error
        when {
            error != null -> {
                // ErrorHandler chooses the message text. It is shown only if the binding still
                // exists when the callback runs.
                errorResolutionByCase.handleError(error) { message ->
                    binding?.userMessage?.showMessage(message)
                }
            }
            typedState.showHint -> {
                binding?.userMessage?.showMessage(getString(StringResources.input_phone_number))
                uiCreator.setPhoneBackground(binding, DrawableRes.border_rectangle_medium_16_red)
            }
            else -> {
                uiCreator.setPhoneBackground(binding, DrawableRes.border_rectangle_medium_16_green)
            }
        }
        // For example, hidden true and loading true hide the whole layout and show only the
        // progress view.
        binding?.layout?.visibility = if (typedState.hidden) View.GONE else View.VISIBLE
        progress.visibility = if (typedState.loading) View.VISIBLE else View.GONE
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    /**
     * Returns an empty string when the arguments or the key are missing.
     */
    internal fun getCityName(): String =
        arguments?.getString("city_name") ?: ""

    /**
     * Returns an empty string when the arguments or the key are missing, and getState uses this
     * value as the component key.
     */
    internal fun getCityId(): String =
        arguments?.getString("city_id") ?: ""

    /**
     * The component key is this class's name, so every instance of this fragment shares one key.
     */
    override fun getComponentKey(): String {
        return getClassName()
    }

    /**
     * Returns the injected controller as is. Before injection, the read throws
     * UninitializedPropertyAccessException.
     */
    private fun requireViewController(): InputPhoneController {
        return viewController
    }
}
