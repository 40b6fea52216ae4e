/*
 * Shows the success screen after a password-restore email was sent, with the email taken from its
 * arguments. createInstance stores city id, city name and email in a Bundle. provideComponent runs
 * the externally set initializer on the shared provider and returns its component, which inject
 * uses to obtain the view controller. onCreate registers that controller as a lifecycle observer,
 * so injection has to be done by then. A back press dispatches a CityRef built from the stored
 * city arguments and consumes the event.
 */
package ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.successrestoreemail.di.SuccessRestorePasswordEmailComponentProvider
import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.viewcontroller.SuccessRestorePasswordEmailViewController

import unnamed.BaseFragment
import unnamed.CityRef
import unnamed.ClickActionListener
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.FragmentSuccessRestoreEmailBinding
import unnamed.componentKeyOf
import unnamed.hideKeyboard
import unnamed.StatefulComponent
import unnamed.SuccessRestorePasswordEmailAction
import unnamed.SuccessRestorePasswordEmailComponent
import unnamed.SuccessRestorePasswordEmailComponentImpl
import unnamed.SuccessRestorePasswordEmailState

class SuccessRestorePasswordEmailFragment :
    BaseFragment<FragmentSuccessRestoreEmailBinding>(),
    ComponentOwner,
    StatefulComponent<SuccessRestorePasswordEmailComponent>,
    ComponentKeyProvider {

    @Inject
    lateinit var viewController: SuccessRestorePasswordEmailViewController

    override fun getComponentKey(): String
        = componentKeyOf(this)

    override fun render(state: Any, previousState: Any?) {
        state as SuccessRestorePasswordEmailState

    }

    override fun inject(t: SuccessRestorePasswordEmailComponent) {
        // The controller comes from the component implementation's provider rather than from field
        // injection, so the component passed in must be a SuccessRestorePasswordEmailComponentImpl
        // or the cast throws.
        viewController = (t as SuccessRestorePasswordEmailComponentImpl).viewControllerProvider.get()
    }

    override fun provideComponent(): SuccessRestorePasswordEmailComponent {
        // The initializer is what fills the provider's lateinit component; if none has been set,
        // reading component on the next line throws UninitializedPropertyAccessException.
        SuccessRestorePasswordEmailComponentProvider.initializer?.invoke(SuccessRestorePasswordEmailComponentProvider.instance)
        return SuccessRestorePasswordEmailComponentProvider.instance.component
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSuccessRestoreEmailBinding.inflate(
        inflater, container, false
    )

    override fun getRootView(): View? = binding?.root

    override fun onBackPressed(): Boolean {
        val controller = viewController
        // Missing arguments fall back to empty strings, so the CityRef never holds null; returning
        // true tells the caller the back press was handled here.
        val cityId = arguments?.getString(ARG_CITY_ID) ?: ""
        val cityName = arguments?.getString(ARG_CITY_NAME).orEmpty()
        controller.dispatch(CityRef(cityId, cityName))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController must already be injected at this point, otherwise reading the lateinit
        // property throws.
        lifecycle.addObserver(viewController)
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        // With a null binding both the text and the click listener are skipped; a missing email
        // argument shows as empty text.
        binding?.tvEmail?.text = arguments?.getString(ARG_CITY_EMAIL).orEmpty()
        binding?.btnClose?.setOnClickListener(ClickActionListener(this, 12))
    }

    companion object {
        private const val ARG_CITY_ID = "city_id"
        private const val ARG_CITY_NAME = "city_name"
        private const val ARG_CITY_EMAIL = "email"

        /**
         * The values travel in the arguments Bundle so they are still there when the fragment is
         * recreated, and they are read back with the same keys in onViewCreated and onBackPressed.
         */
        fun createInstance(cityId: String, cityName: String, email: String): SuccessRestorePasswordEmailFragment {
            val fragment = SuccessRestorePasswordEmailFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_CITY_ID, cityId)
                putString(ARG_CITY_NAME, cityName)
                putString(ARG_CITY_EMAIL, email)
            }
            return fragment
        }
    }
}
