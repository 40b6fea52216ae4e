/*
 * Shows the restore PIN entry step. In setState the fragment takes its view controller, router,
 * error handler and resource manager from a RestoreEnterPinComponent, and it reads city id, city
 * name and phone from its arguments. A filled PIN dispatches ButtonSendPinCodeClicked, the toolbar
 * close icon dispatches BackButtonClicked, and system back dispatches CitySelectedAction. render
 * reports any error through the ErrorHandler as a toast.
 */
package ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.restoreenterpin.di.RestoreEnterPinComponentProvider
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.viewcontroller.RestoreEnterPinViewController

import unnamed.AppComponent
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CoroutineUtils
import unnamed.ErrorHandler
import unnamed.IconRes
import unnamed.R
import unnamed.ResourceManager
import unnamed.RestoreEnterPinBinding
import unnamed.RestoreEnterPinComponent
import unnamed.RestoreEnterPinComponentImpl
import unnamed.RestoreEnterPinErrorState
import unnamed.SelectionAction
import unnamed.StatefulComponent
import unnamed.getClassName
import unnamed.hideKeyboard

class RestoreEnterPinFragment : BaseFragment<RestoreEnterPinBinding>(), StatefulComponent<RestoreEnterPinComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    @Inject lateinit var viewController: RestoreEnterPinViewController
    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var errorResolutionByCase: ErrorHandler

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RestoreEnterPinBinding {
        return RestoreEnterPinBinding.inflate(inflater, container, false)
    }

    /**
     * Assigns the fields by hand from the component. The cast throws ClassCastException for any
     * RestoreEnterPinComponent other than RestoreEnterPinComponentImpl.
     */
    override fun setState(state: RestoreEnterPinComponent) {
        // Injects the dependencies provided by the component
        viewController = (state as RestoreEnterPinComponentImpl).viewControllerProvider.get()
        // The new password screen opens for this screen's city and phone.
        state.router.also { it.cityId = cityId; it.city = cityName; it.phone = phone }

        // The error handler and resource manager come from the app component and overwrite the
        // injected fields.
        val appComponent = state.appComponent

        val errorHandler = appComponent.getErrorHandler()
        CoroutineUtils.checkNotNull(errorHandler)
        errorResolutionByCase = errorHandler
        val resources = appComponent.getResourceManager()
        CoroutineUtils.checkNotNull(resources)
        resourceManager = resources
    }

    override fun render(state: Any, oldState: Any?) {
        // Throws ClassCastException for any state that is not a RestoreEnterPinErrorState, and a
        // null error renders nothing.
        state as RestoreEnterPinErrorState
        state.error?.let { error ->
            errorResolutionByCase.handleError(
                throwable = error,
                resultHandler = { message ->
                    showMessage(
                        message = message,
                    )
                }
            )
            // Clears the entered digits after each reported error. The safe calls make this a
            // no-op while binding is null.
            binding?.pinCodeView?.clearDigits()
        }
    }

    /** Shows [message] as a toast: this screen's layout has no message view. */
    internal fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun getRootView(): View? = binding?.root

    override fun getComponentKey(): String {
        return this.getClassName()
    }

    /**
     * Runs initializerHolder's initializer, if one is set, so that the provider's lateinit
     * component is filled before it is read.
     */
    override fun getState(): RestoreEnterPinComponent {
        RestoreEnterPinComponentProvider.initializerHolder.initializer?.invoke(RestoreEnterPinComponentProvider)

        return RestoreEnterPinComponentProvider.component
    }

    /**
     * System back dispatches CitySelectedAction with this screen's city rather than
     * BackButtonClicked. Returning true marks the press as handled.
     */
    override fun onBackPressed(): Boolean {
        viewController
            .dispatch(
                action = SelectionAction.CitySelectedAction(
                    cityId = cityId,
                    city = cityName,
                )
            )

        return true
    }

    @Suppress("MagicNumber")
    companion object {
        @JvmStatic
        fun newInstance(cityId: String, city: String, phone: String): RestoreEnterPinFragment {
            val args = Bundle().apply {
                putString(ARG_CITY_ID, cityId)
                putString(ARG_CITY_NAME, city)
                putString(ARG_PHONE, phone)
            }
            return RestoreEnterPinFragment().apply { arguments = args }
        }

        private const val ARG_CITY_ID = "city_id"
        private const val ARG_CITY_NAME = "city_name"
        private const val ARG_PHONE = "phone"
    }

    /**
     * The lambda reads viewController only when a PIN is filled, so viewController must be set by
     * then but not at construction.
     */
    private val pinFilledListener: (String) -> Unit = { pinCode -> viewController.dispatch(SelectionAction.ButtonSendPinCodeClicked(pin = pinCode)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController must already be assigned at this point, or the lateinit read throws
        // UninitializedPropertyAccessException.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar close icon dispatches BackButtonClicked, unlike system back in
        // onBackPressed.
        initToolbar(view, R.string.restore_title, iconRes = IconRes.ic_close, leftIconClickListener = {viewController.dispatch(SelectionAction.BackButtonClicked)})

        binding?.pinCodeView?.setOnPinCodeFilledListener(pinFilledListener)

        binding?.pinCodeView?.showKeyboardOnCurrentDigit()
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard on every pause, pairing with showKeyboardOnCurrentDigit in
        // onViewCreated.
        activity.hideKeyboard()
    }

    /**
     * Missing arguments yield an empty string for this and the two properties below, for example
     * when the fragment was not created through newInstance.
     */
    internal val cityName: String
        get() = arguments?.getString(ARG_CITY_NAME) ?: ""

    internal val cityId: String
        get() = arguments?.getString(ARG_CITY_ID) ?: ""

    internal val phone: String
        get() = arguments?.getString(ARG_PHONE) ?: ""
}
