/*
 * Shows the email-and-password sign-in screen for a city passed in the fragment arguments and
 * forwards user actions to InputEmailViewController. getState fetches the component from
 * SingInByEmailComponentProvider, and setState injects it into the three @Inject fields. onCreate
 * reads viewController, so that injection has to have happened by then. onViewCreated wires up the
 * toolbar, the click listeners and a shared text watcher. render reacts to each InputEmailState by
 * toggling the progress overlay, clearing the fields and handing errors to ErrorResolutionByCase,
 * while createBinding fails with the resource name of the first missing view.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.singinbyemail.di.SingInByEmailComponentProvider
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.viewcontroller.InputEmailViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView

import unnamed.BaseFragment
import unnamed.CityInfo
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.CoreUiIds
import unnamed.EmailSignInClickListener
import unnamed.ErrorResolutionByCase
import unnamed.FragmentSignInEmailBinding
import unnamed.InputEmailActionLambda
import unnamed.InputEmailState
import unnamed.MultiTextWatcher
import unnamed.R
import unnamed.ResourceManager
import unnamed.ScreenMessageLambda
import unnamed.SingInByEmailComponent
import unnamed.StatefulComponent
import unnamed.StringResources
import unnamed.Throttler
import unnamed.ViewFinder
import unnamed.getClassName
import unnamed.hideKeyboard

class InputEmailFragment : BaseFragment<FragmentSignInEmailBinding>(),
    StatefulComponent<SingInByEmailComponent>,
    ComponentOwner,
    ComponentKeyProvider {

    val debounceTimer = Throttler(1000L)

    @Inject
    lateinit var errorResolutionByCase : ErrorResolutionByCase
    @Inject
    lateinit var viewController: InputEmailViewController
    @Inject
    lateinit var resourceManager: ResourceManager
    /**
     * Assigned only in onViewCreated; render reads it, so a render before the view exists would
     * throw for this lateinit field.
     */
    private lateinit var progress: View

    var isPasswordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view controller follows this fragment's lifecycle from here on; if injection has not
        // run yet, the lateinit viewController throws at this point.
        lifecycle.addObserver(viewController)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the screen pauses, so it does not stay open over
        // whatever comes next.
        activity.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the enter_by_email string and the city name from the arguments; the back icon's
        // listener is InputEmailActionLambda with 0.
        setupToolbar(
            this,
            view,
            StringResources.enter_by_email,
            getCityName(),
            iconResource = R.drawable.ic_arrow_back,
            actionClickListener = InputEmailActionLambda(this, 0)
        )
        // The progress view is not part of the binding, so it is looked up by its core UI id in
        // the inflated view.
        progress = view.findViewById(CoreUiIds.item_progress_bar_transparent)

        // When binding is null, no listeners or watchers are attached.
        binding?.run {
            btnEnter.setOnClickListener(EmailSignInClickListener(this@InputEmailFragment, this, 0))
            registration.setOnClickListener(InputEmailActionLambda(this@InputEmailFragment, 1))
            ivEye.setOnClickListener(EmailSignInClickListener(this@InputEmailFragment, this, 1))
            forgotPassword.setOnClickListener(InputEmailActionLambda(this@InputEmailFragment, 2))

            // Both fields share one watcher instance, so a change in either one reaches the same
            // handler.
            tvEmail.addTextChangedListener(textWatcher)
            tvPassword.addTextChangedListener(textWatcher)
        }
    }

    internal fun getCityName(): String {
        // Falls back to an empty string when the arguments or the key are absent, for example when
        // the fragment was not created through of.
        return arguments?.getString("city_name") ?: ""
    }

    internal fun getCityId(): String {
        return arguments?.getString("city_id") ?: ""
    }

    override fun getRootView(): View? = binding?.root

    override fun onBackPressed() : Boolean {
        // Sends the current city id and name as a CityInfo action and returns true, which reports
        // the back press as handled.
        viewController.dispatch(CityInfo(getCityId(), getCityName()))
        return true
    }

    /**
     * Property initializers run at construction, so this watcher exists before onViewCreated uses
     * it even though it is declared below.
     */
    private val textWatcher = MultiTextWatcher(this, 7)

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSignInEmailBinding {
        // Inflated without attaching it to parent, as attachToRoot is false.
        val view: View = inflater.inflate(R.layout.fragment_signin_email, parent, false)
        // Each lookup first stores its id here, so if tv_email is missing, id is R.id.tv_email
        // when the exception below is built.
        var id: Int = R.id.btn_enter
        val btnEnter: ButtonWithSubtitle? = ViewFinder.findChild(
            view,
            id
        )
        if (btnEnter != null) {
            id = R.id.forgot_password
            val forgotPassword: TextView? = ViewFinder.findChild(
                view,
                id
            )
            if (forgotPassword != null) {
                id = R.id.iv_eye
                val ivEye: ImageView? = ViewFinder.findChild(
                    view,
                    id
                )
                if (ivEye != null) {
                    id = R.id.registration
                    val registration: TextView? = ViewFinder.findChild(
                        view,
                        id
                    )
                    if (registration != null) {
                        id = R.id.tv_email
                        val tvEmail: AppCompatEditText? = ViewFinder.findChild(
                            view,
                            id
                        )
                        if (tvEmail != null) {
                            id = R.id.tv_password
                            val tvPassword: AppCompatEditText? = ViewFinder.findChild(
                                view,
                                id
                            )
                            if (tvPassword != null) {
                                id = R.id.user_message
                                val userMessage: MessageView? = ViewFinder.findChild(
                                    view,
                                    id
                                )
                                if (userMessage != null) {
                                    // Requires the layout's root to be a CoordinatorLayout; any
                                    // other root type throws ClassCastException here.
                                    return FragmentSignInEmailBinding(
                                        view as CoordinatorLayout,
                                        btnEnter,
                                        forgotPassword,
                                        ivEye,
                                        registration,
                                        tvEmail,
                                        tvPassword,
                                        userMessage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the message names that view through
        // its resource name.
        throw NullPointerException("Missing required view with ID: " + view.getResources()
            .getResourceName(id))
    }

    override fun render(state: Any, previousState: Any?) {
        // Any state that is not an InputEmailState throws ClassCastException here.
        state as InputEmailState

        if (state.progress) {
            progress.visibility = View.VISIBLE
        } else {
            progress.visibility = View.GONE
        }

        // previousState is never compared, so the fields are cleared on every render in which this
        // flag is true, not only when it changes.
        if (state.isNeededClearFields) {
            binding?.run {
                tvPassword.text?.clear()
                tvPassword.clearFocus()
                tvEmail.text?.clear()
                tvEmail.clearFocus()
            }
        }
        // Likewise, a non-null error is handed over again on each render that still carries it,
        // together with ScreenMessageLambda built with 22.
        if (state.error != null) {
            errorResolutionByCase.handle(state.error, ScreenMessageLambda(this, 22))
        }
    }

    override fun setState(t: SingInByEmailComponent) {
        // Fills errorResolutionByCase, viewController and resourceManager from the component.
        t.inject(this)
    }

    override fun getState() : SingInByEmailComponent {
        // Lets outside code prepare or inject the provider before component is read; if no
        // initializer is set and nothing injected it, reading component throws.
        SingInByEmailComponentProvider.componentInitializer?.invoke(SingInByEmailComponentProvider.instance)

        return SingInByEmailComponentProvider.instance.component
    }

    override fun getComponentKey() = getClassName()

    companion object {
        // Builds the fragment with the city_id and city_name keys that getCityId and getCityName
        // read back; changing a key on one side only makes the getter return an empty string.
        @JvmStatic
        fun of(cityId: String, city: String): InputEmailFragment =
            InputEmailFragment().apply {
                arguments = Bundle().apply {
                    putString("city_id", cityId)
                    putString("city_name", city)
                }
            }
    }
}
