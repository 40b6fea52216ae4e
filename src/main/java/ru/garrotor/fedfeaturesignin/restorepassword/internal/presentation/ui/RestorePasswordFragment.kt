/*
 * Shows the password-restore screen, where the user picks e-mail or phone on a tab bar, types the
 * value and presses next. The fragment gets its component from RestorePasswordComponentProvider,
 * injects viewController and the error handler, and registers viewController as a lifecycle
 * observer in onCreate. Typing, tab, next-button, close and back events go to viewController as
 * dispatched actions. render casts the incoming state to RestorePasswordState and shows the
 * matching field, tabs, error message and progress view. createView must succeed before
 * onViewCreated and render use binding, and onViewCreated must run before render because progress
 * is lateinit.
 */
package ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.addTextChangedListener

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.restorepassword.di.RestorePasswordComponentProvider
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.viewcontorller.RestorePasswordViewController
import ru.galnelio.coreui.view.ButtonWithSubtitle
import ru.galnelio.coreui.view.MessageView
import ru.galnelio.coreui.view.TabLayout
import ru.galnelio.coreui.widget.PrefixedPhoneEditText

import unnamed.BackPressedHandler
import unnamed.BaseFragment
import unnamed.CityReference
import unnamed.ComponentOwner
import unnamed.ClickListenerDispatcher
import unnamed.ConfirmRestore
import unnamed.CoreUiIds
import unnamed.DrawableResources
import unnamed.ErrorHandler2
import unnamed.FragmentRestorePasswordBinding
import unnamed.InputEmail
import unnamed.InputPhone
import unnamed.LayoutResources
import unnamed.MaskedTextWatcher
import unnamed.RecoveryMethod
import unnamed.RestorePasswordComponent
import unnamed.RestorePasswordState
import unnamed.SelectRecoveryMethod
import unnamed.StatefulComponent
import unnamed.StringResources
import unnamed.Tab
import unnamed.TextInputFilter
import unnamed.ViewIds
import unnamed.ViewLookup
import unnamed.getClassName
import unnamed.hideKeyboard

class RestorePasswordFragment :
    BaseFragment<FragmentRestorePasswordBinding>(),
    StatefulComponent<RestorePasswordComponent>,
    ComponentOwner,
    BackPressedHandler {

    companion object {
        private const val ARG_KEY_CITY_ID = "city_id"
        private const val ARG_KEY_CITY_NAME = "city_name"

        /**
         * Both values go into the arguments bundle so they survive fragment recreation; the cityId
         * and cityName getters read them back.
         */
        fun newInstance(cityId: String, city: String) =
            RestorePasswordFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_CITY_ID,  cityId)
                    putString(ARG_KEY_CITY_NAME,  city)
                }
            }
    }

    @Inject lateinit var viewController: RestorePasswordViewController

    @Inject lateinit var errorResolutionByCase: ErrorHandler2

    /**
     * Written only by render, so it stays null until the first state is rendered.
     */
    var selectedTab: RecoveryMethod? = null
    /**
     * Tabs appear in the declaration order of RecoveryMethod's constants.
     */
    val tabs: Array<RecoveryMethod> = RecoveryMethod.values()
    /**
     * A missing bundle or key yields an empty string rather than null.
     */
    val cityId: String get() = arguments?.getString(ARG_KEY_CITY_ID).orEmpty()
    val cityName: String get() = arguments?.getString(ARG_KEY_CITY_NAME).orEmpty()
    /**
     * Assigned in onViewCreated; a render before that throws UninitializedPropertyAccessException.
     */
    lateinit var progress: View

    override fun inject(t: RestorePasswordComponent) {
        t.inject(this)
    }

    /**
     * Runs the registered initializer, if any, on the shared provider so that it can inject
     * component, then returns it; with no initializer and no earlier injection the read throws.
     */
    override fun createComponent(): RestorePasswordComponent {
        RestorePasswordComponentProvider.initializerHolder.getInitializer()
            ?.invoke(RestorePasswordComponentProvider.instance)
        return RestorePasswordComponentProvider.instance.component
    }

    override fun getComponentKey(): String
        = getClassName()

    override fun getRootView(): View? = binding?.root

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRestorePasswordBinding {
        // Inflated without attaching to container, so the returned root is added later by the
        // fragment machinery.
        val view = inflater.inflate(LayoutResources.fragment_restore_password, container, false)
        // Every child view is required; the id of the first missing one is reported
        var id = ViewIds.btn_restore_next
        val btnRestoreNext = ViewLookup.findChildViewById(view, id) as ButtonWithSubtitle?
        if (btnRestoreNext != null) {
            id = ViewIds.et_email
            val etEmail = ViewLookup.findChildViewById(view, id) as AppCompatEditText?
            if (etEmail != null) {
                id = ViewIds.et_phone
                val etPhone = ViewLookup.findChildViewById(view, id) as PrefixedPhoneEditText?
                if (etPhone != null) {
                    id = ViewIds.tab_layout
                    val tabLayout = ViewLookup.findChildViewById(view, id) as TabLayout?
                    if (tabLayout != null) {
                        id = ViewIds.tv_restore_info
                        val tvRestoreInfo = ViewLookup.findChildViewById(view, id) as TextView?
                        if (tvRestoreInfo != null) {
                            id = ViewIds.user_message
                            val userMessage = ViewLookup.findChildViewById(view, id) as MessageView?
                            if (userMessage != null) {
                                // The root is cast to CoordinatorLayout, so a layout with another
                                // root type fails here with ClassCastException.
                                return FragmentRestorePasswordBinding(
                                    root = view as CoordinatorLayout,
                                    btnRestoreNext = btnRestoreNext,
                                    etEmail = etEmail,
                                    etPhone = etPhone,
                                    tabLayout = tabLayout,
                                    tvRestoreInfo = tvRestoreInfo,
                                    userMessage = userMessage
                                )
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null; for example, if et_phone is absent the
        // message names et_phone even though btn_restore_next and et_email were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Back does not pop the screen here; it sends CityReference with the stored city and always
     * returns true.
     */
    override fun onBackPressed(): Boolean {
        viewController dispatch CityReference(cityId = cityId, city = cityName)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on viewController receives this fragment's lifecycle events.
        lifecycle.addObserver(viewController)
    }

    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden whenever the screen pauses, for example when another screen
        // opens over it.
        activity.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon dispatches the same CityReference as onBackPressed, so both exits behave
        // alike.
        setupToolbar(
            view = view,
            titleRes = StringResources.restore_title,
            iconRes = DrawableResources.ic_close,
            clickListener = { viewController dispatch CityReference(cityId = cityId, city = cityName) }
        )
        // Looked up on the whole view, not through binding; if the id is absent, assigning the
        // null platform value to this non-null property throws NullPointerException.
        progress = view.findViewById<View>(CoreUiIds.item_progress_bar_transparent)
        // With no binding, no listeners are attached at all.
        binding?.apply {
            // The restore request with the typed e-mail or phone (ClickListenerDispatcher 9); the
            // store's restore effect takes it (ConfirmRestore, without the value, was taken by nothing).
            btnRestoreNext.setOnClickListener(ClickListenerDispatcher(this@RestorePasswordFragment, this, 9))


            // Phone input is shaped by the mask, and only the watcher's callback sends InputPhone
            // to viewController.
            etPhone.addTextChangedListener(
                MaskedTextWatcher("([000]) [000]-[00]-[00]", true, etPhone) { inputPhone ->
                    viewController dispatch InputPhone(inputPhone = inputPhone.toString())
                }
            )

            // Each change dispatches the field's full current text, not just the edited part.
            etEmail.addTextChangedListener {
                val inputEmail = it.toString()
                viewController dispatch InputEmail(inputEmail = inputEmail)
            }
            // Assigning the array replaces any filters set in the layout with this single one.
            etEmail.filters = arrayOf<InputFilter>(TextInputFilter(0))


            // render sets each tab's id to its RecoveryMethod, which is why this cast holds.
            tabLayout.setOnTabSelectedListener {
                val selectRecoveryMethod = it.id as RecoveryMethod
                viewController dispatch SelectRecoveryMethod(selectRecoveryMethod)
            }
        }

    }

    /**
     * A state of any other type throws ClassCastException at the cast; previousState is not
     * consulted.
     */
    override fun render(state: Any, previousState: Any?) {
        state as RestorePasswordState
        selectedTab = state.recoveryMethod

        binding?.run {
            // Every method other than EMAIL is treated as phone, showing the phone field and its
            // info text.
            if (state.recoveryMethod == RecoveryMethod.EMAIL) {
                etPhone.visibility = View.GONE
                etEmail.visibility = View.VISIBLE
                tvRestoreInfo.text = getString(StringResources.email_restore_info)
            } else {
                etPhone.visibility = View.VISIBLE
                etEmail.visibility = View.GONE
                tvRestoreInfo.text = getString(StringResources.phone_restore_info)
            }


            // Tabs are rebuilt on every render, with the selected one following
            // state.recoveryMethod.
            tabLayout.renderTabs(
                tabs = tabs.map {
                    Tab(
                        text =  if(it  == RecoveryMethod.EMAIL)  getString(StringResources.restore_email) else  getString(StringResources.phone) ,
                        selected = it == state.recoveryMethod,
                        id = it,
                        badge = null
                    )
                }
            )
        }

        // With no comparison to previousState, the same error is handled again on each render that
        // still carries it; the message appears only if binding exists when the handler calls
        // back.
        state.error?.let {
            errorResolutionByCase.handleError(it) { message ->
                binding?.userMessage?.showMessage(text = message)
            }
        }
        // The progress view follows the state on every render.
        progress.visibility = if (state.progress) View.VISIBLE else View.GONE
    }
}
