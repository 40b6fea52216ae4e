/*
 * Shows the email-change screen. It starts from an email passed in its arguments, sends the user's
 * text edits, continue taps and back presses to the view controller as actions, and turns the
 * controller's effects into view updates: button state, field text, loading state, the
 * confirmed-email label and error toasts. The view controller and error resolver come from the
 * component that getState returns and setState reads. onCreate registers the controller as a
 * lifecycle observer and dispatches Init before any view exists. onViewCreated then sets up the
 * toolbar, the disabled continue button and the listeners.
 */
package ru.garrotor.fedfeatureaccount.email.change.internal.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import android.view.ViewGroup

import androidx.core.view.isVisible

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.email.change.internal.presentation.viewcontroller.EmailChangeViewController

import unnamed.AppComponentImpl
import unnamed.BaseFragment
import unnamed.ButtonStyle
import unnamed.ComponentChecks
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.EmailChangeAction
import unnamed.EmailChangeBinding
import unnamed.EmailChangeClickListener
import unnamed.EmailChangeComponent
import unnamed.EmailChangeComponentProvider
import unnamed.EmailChangeEffect
import unnamed.EmailChangeState
import unnamed.ErrorResolutionByCase
import unnamed.ProfileStringRes
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.getClassName

internal class EmailChangeFragment : BaseFragment<EmailChangeBinding>(),
    StatefulComponent<Any>, ComponentOwner, ComponentKeyProvider {

    companion object {
        /**
         * Stores the email under "key_email", the key onCreate reads to dispatch Init.
         */
        fun create(email: String): EmailChangeFragment {
            val fragment = EmailChangeFragment()
            val bundle = Bundle()
            bundle.putString("key_email", email)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Uses the class name as the key, so every instance of this fragment shares one key.
     */
    override fun getComponentKey(): String
        = getClassName()

    @Inject
    lateinit var errorResolutionByCase: ErrorResolutionByCase

    @Inject
    lateinit var viewController: EmailChangeViewController

    /**
     * Casts the component to EmailChangeComponent and throws ClassCastException for any other
     * type; it replaces both injected fields.
     */
    override fun setState(component: Any) {
        val emailChangeComponent = component as EmailChangeComponent
        viewController = emailChangeComponent.viewControllerProvider.get()
        val resourceProvider = (emailChangeComponent.appComponent as AppComponentImpl).errorResolutionByCase()
        // Checks the resolver taken from the app component before assigning it to
        // errorResolutionByCase.
        ComponentChecks.checkNotNullFromComponent(resourceProvider)
        errorResolutionByCase = resourceProvider
    }

    override fun getState(): Any {
        // The initializer is optional and runs against the holder only when get() returns one; the
        // holder's component is returned either way.
        EmailChangeComponentProvider.initializer.get()?.invoke(EmailChangeComponentProvider.componentHolder)
        return EmailChangeComponentProvider.componentHolder.emailChangeComponent
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EmailChangeBinding {
        return EmailChangeBinding.inflate(inflater, parent, false)
    }

    override fun getContentView(): View? {
        return binding?.contentView
    }

    /**
     * Returning true consumes the back press, so all back navigation is left to the controller's
     * handling of NavBack.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(EmailChangeAction.NavBack)
        return true
    }

    private val navigationClickListener = View.OnClickListener {
        viewController.dispatch(EmailChangeAction.NavBack)
    }

    private val continueClickListener = View.OnClickListener {
        viewController.dispatch(EmailChangeAction.ContinueClick)
    }

    private val emailTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Sends the whole current text after every edit; a null Editable would be sent as the
        // string "null". Text set through ShowEmailText also fires this callback.
        override fun afterTextChanged(s: Editable?) {
            viewController.dispatch(EmailChangeAction.EmailTextChange(s.toString()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewController is lateinit, so setState must have assigned it before this line, or the
        // access throws UninitializedPropertyAccessException.
        lifecycle.addObserver(viewController)

        // Without a "key_email" argument, Init is never dispatched.
        arguments?.getString("key_email")?.let { email ->
            viewController.dispatch(EmailChangeAction.Init(email))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(
            view,
            ProfileStringRes.toolbar_title_email_change,
            null,
            DrawableRes.ic_close,
            navigationClickListener,
        )
        binding?.continueButton?.title = getString(StringRes.to_continue)
        // The button stays disabled until an EnableButton effect arrives.
        binding?.continueButton?.setState(ButtonStyle.DISABLE)
        binding?.continueButton?.setOnClickListener(EmailChangeClickListener(this, 1))
        binding?.emailEditText?.addTextChangedListener(emailTextWatcher)
    }

    /**
     * Each effect maps to exactly one view change; with the binding null, the safe calls make the
     * change a no-op.
     */
    private fun EmailChangeState.renderEvent(event: EmailChangeEffect) {
        when (event) {
            is EmailChangeEffect.Error -> {
                // The resolver handles the error and passes a message to this lambda, which shows
                // it as a short toast.
                errorResolutionByCase.handleError(event.error) {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }

            is EmailChangeEffect.ShowEmailText -> {
                binding?.emailEditText?.setText(event.text)
            }

            EmailChangeEffect.EnableButton -> {
                binding?.continueButton?.setState(ButtonStyle.ACTIVE_WITH_SHADOW)
            }

            EmailChangeEffect.DisableButton -> {
                binding?.continueButton?.setState(ButtonStyle.DISABLE)
            }

            EmailChangeEffect.ShowContent -> {
                binding?.loadingGroup?.showContent()
            }

            EmailChangeEffect.ShowLoading -> {
                binding?.loadingGroup?.showLoading()
            }

            EmailChangeEffect.ShowConfirmedEmail -> {
                binding?.tvConfirmedEmail?.isVisible = true
            }

            EmailChangeEffect.HideConfirmedEmail -> {
                binding?.tvConfirmedEmail?.isVisible = false
            }
        }
    }

    /**
     * Effects are applied in list order; a null list renders nothing.
     */
    override fun render(state: Any, events: Any?) {
        state as EmailChangeState
        events as List<EmailChangeEffect>?
        events?.forEach { state.renderEvent(it) }
    }
}
