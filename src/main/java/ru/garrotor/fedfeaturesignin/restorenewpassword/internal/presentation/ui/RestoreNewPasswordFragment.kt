/*
 * Screen for entering and repeating a new password during restore. newInstance stores the PIN,
 * city and phone in the arguments. setState reads them back to get the view controller from the
 * component, and also takes the error handler and resource manager from there. Text watchers and
 * the save button dispatch actions to the controller, and the back press dispatches SetCityAction.
 * render shows any error in the state through the error handler in userMessage.
 */
package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.R
import ru.garrotor.fedfeaturesignin.restorenewpassword.di.RestoreNewPasswordComponentProvider
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.viewcontroller.RestoreNewPasswordViewController

import unnamed.AfterTextChangedWatcher
import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.ErrorHandler
import unnamed.FragmentRestoreNewPasswordBinding
import unnamed.componentKeyOf
import unnamed.PasswordAction
import unnamed.PasswordState
import unnamed.Preconditions
import unnamed.ResourceManager
import unnamed.RestoreNewPasswordComponent
import unnamed.RestoreNewPasswordComponentImpl
import unnamed.SetCityAction
import unnamed.StatefulComponent
import unnamed.StringResources3

/**
 * Ввод нового пароля
 * */

internal class RestoreNewPasswordFragment :
    BaseFragment<FragmentRestoreNewPasswordBinding>(),
    StatefulComponent<RestoreNewPasswordComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    /**
     * Injected, but setState also overwrites it with the app component's resource manager.
     */
    @Inject
    internal lateinit var resourceManager: ResourceManager
    /**
     * False means the next tap on the eye icon unmasks the password field.
     */
    private var passwordVisible = false
    private var repeatedPasswordVisible = false

    /** Гэтэвэей для решения кейсов ошибок */
    @Inject
    internal lateinit var errorResolutionByCase: ErrorHandler

    /**
     * Falls back to an empty string when there are no arguments or the key is absent; cityName
     * does the same.
     */
    val cityId: String
        get() = arguments?.getString(CITY_ID) ?: ""

    val cityName: String
        get() = arguments?.getString(CITY_NAME) ?: ""

    /**
     * Lateinit, so it must be set by setState or by injection before onCreate registers it as a
     * lifecycle observer, or that access throws.
     */
    @Inject
    internal lateinit var viewController: RestoreNewPasswordViewController

    override fun getComponentKey(): String
        = componentKeyOf(this)

    /**
     * Dispatches the whole current text on every change, not just the edited part.
     */
    private val passwordWatcher = object : AfterTextChangedWatcher {
        override fun afterTextChanged(text: String) {
            viewController.dispatch(PasswordAction.PasswordChanged(password = text))
        }
    }

    private val repeatedPasswordWatcher = object : AfterTextChangedWatcher {
        override fun afterTextChanged(text: String) {
            viewController.dispatch(PasswordAction.RepeatedPasswordChanged(password = text))
        }
    }

    /**
     * SetCityAction is the action BackBindActionSource reacts to by calling the router's back.
     * Returning true marks the press as handled here.
     */
    override fun onBackPressed(): Boolean {
        // при нажатии на "назад" передаем данные о городе
        viewController.dispatch(SetCityAction(cityId = cityId, city = cityName))

        return true
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the controller follow this fragment's lifecycle; it needs viewController to be
        // assigned already.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon goes through the activity's back dispatcher instead of navigating itself.
        setupToolbar(
            view,
            StringResources3.restore_title,
            iconRes = DrawableRes.ic_close,
            clickListener = { requireActivity().onBackPressedDispatcher.onBackPressed() }
        )

        // With a null binding, no listeners or watchers are attached.
        binding?.run {
            btnSavePassword.setOnClickListener {
                // список значений, которые будут отправлены
                val valuesToValidation = mutableListOf<String>()
                // Null text becomes "", so the list always has two entries. For example, "abc" and
                // "" give two distinct values, and the save filter then rejects the action.
                valuesToValidation.add(etPassword.text?.toString() ?: "")
                valuesToValidation.add(etRepeatedPassword.text?.toString() ?: "")
                viewController.dispatch(
                    PasswordAction.Validation(
                        values = valuesToValidation,
                    )
                )
            }

            etPassword.addTextChangedListener(passwordWatcher)
            etRepeatedPassword.addTextChangedListener(repeatedPasswordWatcher)

            // Messages stay visible for 2000 ms.
            userMessage.setTimeShowingMessage(TimeUnit.SECONDS.toMillis(2))

            // видимость пароля (показать/скрыть)
            ivEyePassword.setOnClickListener {
                // Toggles the mask. When the field is visible, it restores password masking and
                // shows the open eye; when masked, it removes the transformation and shows the
                // other icon.
                passwordVisible = if (passwordVisible) {
                    etPassword.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                    ivEyePassword.setImageResource(DrawableRes.ic_eye_open)
                    false
                } else {
                    etPassword.transformationMethod = null
                    ivEyePassword.setImageResource(DrawableRes.ic_eye)
                    true
                }
            }

            // видимость повторно вводимого пароля (показать/скрыть)
            ivEyeRepeatedPassword.setOnClickListener {
                // Same toggle for the repeated field, with its own flag.
                repeatedPasswordVisible = if (repeatedPasswordVisible) {
                    etRepeatedPassword.transformationMethod = android.text.method.PasswordTransformationMethod.getInstance()
                    ivEyeRepeatedPassword.setImageResource(DrawableRes.ic_eye_open)
                    false
                } else {
                    etRepeatedPassword.transformationMethod = null
                    ivEyeRepeatedPassword.setImageResource(DrawableRes.ic_eye)
                    true
                }
            }
        }
    }

    override fun getRootView(): View? = binding?.root
    //endregion

    //region StatefulComponent impl
    override fun getState() = RestoreNewPasswordComponentProvider.getComponent()

    /**
     * Assumes the concrete component and app component types; any other implementation fails the
     * casts. A missing PIN or phone becomes an empty string.
     */
    override fun setState(state: RestoreNewPasswordComponent) {
        val component = state as RestoreNewPasswordComponentImpl
        viewController = component.viewControllerFor(arguments?.getString(PIN) ?: "", arguments?.getString(PHONE) ?: "", cityId, cityName)
        val appComponent = component.appComponent as AppComponentImpl
        val errorHandler = appComponent.getErrorHandler()
        // Checks that the component actually supplied the handler before it is assigned.
        Preconditions.checkNotNullFromComponent(errorHandler)
        errorResolutionByCase = errorHandler
        val resources = appComponent.getResourceManager()
        Preconditions.checkNotNullFromComponent(resources)
        this.resourceManager = resources
    }

    /**
     * Renders only errors; a state with a null error draws nothing.
     */
    override fun render(viewState: Any, diff: Any?) {
        viewState as PasswordState
        if (viewState.error != null) {
            errorResolutionByCase.handleError(viewState.error) { error ->
                binding?.userMessage?.showMessage(error)
            }
        }
    }
    //endregion

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRestoreNewPasswordBinding {
        // Inflates with attachToRoot false, so the container does not receive the view here.
        return FragmentRestoreNewPasswordBinding.bind(inflater.inflate(R.layout.fragment_restore_new_password, container, false))
    }

    companion object {

        private const val CITY_ID = "city_id"
        private const val CITY_NAME = "city_name"
        /**
         * The PIN is stored under this key and read back in setState to build the view controller.
         */
        private const val PIN = "pin"
        private const val PHONE = "phone"

        /**
         * The parameter order is pin, cityId, cityName, phone, matching the call in
         * RestoreNewPasswordScreen.
         */
        fun newInstance(
            pin: String,
            cityId: String,
            cityName: String,
            phone: String,
        ): RestoreNewPasswordFragment = RestoreNewPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(CITY_ID, cityId)
                putString(CITY_NAME, cityName)
                putString(PIN, pin)
                putString(PHONE, phone)
            }
        }
    }
}
