/*
 * Shows the phone password restore success screen. The back key and the close button both dispatch
 * a CloseScreen action that carries the city id and city name stored by createInstance. The
 * viewController comes from the SuccessRestorePasswordPhoneComponent that getState reads from the
 * provider, and setState assigns it. Because it is lateinit, it must be assigned before onCreate
 * registers it as a lifecycle observer, or the first access throws. render is empty, so the
 * store's state never changes this view.
 */
package ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.garrotor.fedfeaturesignin.successrestorephone.di.SuccessRestorePasswordPhoneComponentProvider
import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.viewcontroller.SuccessRestorePasswordPhoneViewController
import unnamed.BaseFragment
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.StatefulComponent
import unnamed.SuccessRestorePasswordPhoneAction
import unnamed.SuccessRestorePasswordPhoneBinding
import unnamed.SuccessRestorePasswordPhoneComponent
import unnamed.getClassName
import unnamed.hideKeyboard
import unnamed.setOnBackKeyListener

class SuccessRestorePasswordPhoneFragment: BaseFragment<SuccessRestorePasswordPhoneBinding>(),
    StatefulComponent<SuccessRestorePasswordPhoneComponent>,
    ComponentOwner, ComponentKeyProvider {
    @Inject
    lateinit var viewController: SuccessRestorePasswordPhoneViewController

    companion object{
        const val DEFAULT_FLAGS = 0

        /** The screen for the city that the user came from, read from its "city_id" and "city_name" arguments. */
        fun createInstance(cityId: String, cityName: String): SuccessRestorePasswordPhoneFragment =
            SuccessRestorePasswordPhoneFragment().apply {
                arguments = Bundle().apply {
                    putString("city_id", cityId)
                    putString("city_name", cityName)
                }
            }
    }

    override fun setupView(view: View) {
        // Routes the hardware back key through onBackPressed, so back and the close button produce
        // the same action.
        view.setOnBackKeyListener { onBackPressed() }
    }

    override fun onBackPressed(): Boolean {
        // A missing argument becomes an empty string, so CloseScreen always gets two non-null
        // values.
        viewController.dispatch(SuccessRestorePasswordPhoneAction.CloseScreen(
            arguments?.getString("city_id") ?:"",
            arguments?.getString("city_name") ?:""))
        // Returning true reports that the back press was handled here.
        return true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From this point the controller follows the fragment's lifecycle events.
        lifecycle.addObserver(viewController)
    }

    override fun onResume() {
        super.onResume()
        (activity).hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        // binding may be null, and then no click listener is set and only the back key can close
        // the screen.
        binding?.btnClose?.setOnClickListener {
            viewController.dispatch(
                SuccessRestorePasswordPhoneAction.CloseScreen(
                arguments?.getString("city_id") ?:"",
                arguments?.getString("city_name") ?:""))
        }
        }

    /**
     * Does nothing, so store updates have no visible effect on this screen.
     */
    override fun render(state: Any, extra: Any?) {
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun getState(): SuccessRestorePasswordPhoneComponent {
        // Lets the host initialize the component before it is read
        SuccessRestorePasswordPhoneComponentProvider.initializer?.invoke(SuccessRestorePasswordPhoneComponentProvider.instance)
        return SuccessRestorePasswordPhoneComponentProvider.instance.component
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SuccessRestorePasswordPhoneBinding =
        SuccessRestorePasswordPhoneBinding.inflate(inflater, parent, false)
    override fun setState(component: SuccessRestorePasswordPhoneComponent) {
        // This is the only place in this class that assigns the injected field.
        viewController = component.internalViewController()
    }

    /**
     * The component key is the class name, so every instance of this fragment uses the same key.
     */
    override fun getComponentKey(): String
        = getClassName()
}
