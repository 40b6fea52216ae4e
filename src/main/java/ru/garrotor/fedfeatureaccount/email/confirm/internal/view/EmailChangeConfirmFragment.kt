/*
 * Hosts the screen that shows an email address handed in through the fragment arguments under
 * KEY_EMAIL. In getState the DI component comes from EmailChangeConfirmComponentHolder, after the
 * same email is passed to an optional hook. setState then takes the view controller from that
 * component. onCreate registers the controller as a lifecycle observer and dispatches EmailInput
 * with the email. render writes the email from the state into tvEmail.
 */
package ru.garrotor.fedfeatureaccount.email.confirm.internal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import ru.garrotor.fedfeatureaccount.email.confirm.internal.viewcontroller.EmailChangeConfirmViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import unnamed.BaseFragment
import unnamed.ClickHandler
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.EmailBase
import unnamed.EmailChangeConfirmBinding
import unnamed.EmailChangeConfirmComponent
import unnamed.EmailChangeConfirmComponentHolder
import unnamed.EmailInput
import unnamed.IdRes2
import unnamed.LayoutIds5
import unnamed.PlainOption
import unnamed.SearchQuery2
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.UseCaseLambda
import unnamed.ViewFinder
import unnamed.getClassName
import unnamed.runWhenAttached

internal class EmailChangeConfirmFragment :
    BaseFragment<EmailChangeConfirmBinding>(), ComponentKeyProvider,
    ComponentOwner, StatefulComponent<EmailChangeConfirmComponent> {

    companion object {
        /**
         * This must match the literal "key_email" that EmailChangeConfirmScreen writes into the
         * arguments. Otherwise the email reads as null.
         */
        private const val KEY_EMAIL = "key_email"
        const val defaultCode = 0
    }

    /**
     * onCreate and onBackPressed read this field, so it must be set first, either by injection or
     * by setState. Reading a lateinit before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewController: EmailChangeConfirmViewController
    /**
     * This listener is created once per fragment instance and is attached again to the new
     * btnClose each time onViewCreated runs.
     */
    private val closeClickListener = ClickHandler(this, 10)

    override fun getComponentKey(): String {
        return getClassName()
    }

    override fun setState(state: EmailChangeConfirmComponent) {
        // The provider's result is cast, so a provider that yields another controller type throws
        // ClassCastException here.
        viewController = (state.viewControllerProvider.get() as EmailChangeConfirmViewController)
    }

    override fun getState(): EmailChangeConfirmComponent {
        // The email can be null here when there are no arguments or the key is absent, and it
        // reaches the hook unchanged. onCreate, by contrast, turns null into an empty string.
        val email = arguments?.getString(KEY_EMAIL)

        val getEmailChangeConfirmComponent =
            EmailChangeConfirmComponentHolder.hooks.provideHook()

        // The hook is optional: when provideHook returns null, nothing runs and the holder's
        // current componentChange is returned as it is.
        getEmailChangeConfirmComponent?.invoke(
            EmailChangeConfirmComponentHolder.instance,
            email
        )
        return EmailChangeConfirmComponentHolder.instance.componentChange
    }

    override fun onBackPressed(): Boolean {
        // This always returns true after dispatching PlainOption, so back is reported as handled
        // by this screen.
        viewController.dispatch(PlainOption.INSTANCE)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewController)

        // orEmpty makes a missing email an empty string, so EmailInput never receives null.
        viewController.dispatch(
            EmailInput(arguments?.getString(KEY_EMAIL).orEmpty())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInsets(view)

        binding?.btnClose?.apply {
            title = getString(StringRes.about_app_screen_close)
        }
        binding?.btnClose?.setOnClickListener(closeClickListener)
    }

    override fun render(state: Any, events: Any?) {
        // This is an unchecked-at-compile-time cast: a state of any other type throws
        // ClassCastException before tvEmail is touched.
        state as SearchQuery2
        binding?.tvEmail?.text = state.email
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    fun setupInsets(view: View) {
        view.runWhenAttached(UseCaseLambda(this, 18)::applyInsets)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EmailChangeConfirmBinding {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework adds the view itself.
        val rootView = inflater.inflate(
            LayoutIds5.fragment_email_change_confirm, container,
            false
        )
        // Each required child is looked up by ID. A missing one throws NullPointerException whose
        // message names the resource, for example the entry for btn_close.
        val btnClose = ViewFinder.findChildViewById(rootView, IdRes2.btn_close) as ButtonWithSubtitle?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.btn_close)
                )
            )
        val gradientContent = ViewFinder.findChildViewById(rootView, IdRes2.gradient_content) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.gradient_content)
                )
            )
        val tvEmail = ViewFinder.findChildViewById(rootView, IdRes2.tv_email) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.tv_email)
                )
            )
        val tvInfo = ViewFinder.findChildViewById(rootView, IdRes2.tv_info) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(IdRes2.tv_info)
                )
            )
        // The layout root is cast to ConstraintLayout, so a layout with a different root type
        // throws ClassCastException.
        return EmailChangeConfirmBinding(
            rootView as ConstraintLayout,
            btnClose,
            gradientContent,
            tvEmail
        )
    }
}
