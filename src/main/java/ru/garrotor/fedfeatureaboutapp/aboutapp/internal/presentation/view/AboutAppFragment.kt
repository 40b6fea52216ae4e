/*
 * Shows the about-app screen and sends each user click to the view controller as an
 * AboutAppAction. It then draws the AboutAppState that comes back: errors, progress, business
 * name, city name and support phone. The controller, build config and error handler come from the
 * component through setState or from injection, and one of those must run before onCreate. The
 * toolbar arrow and all six click listeners go through one throttler, while the system back press
 * dispatches directly.
 */
package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import javax.inject.Inject

import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.viewcontroller.AboutAppViewController

import unnamed.StateRenderer
import unnamed.AboutAppAction
import unnamed.AboutAppBinding
import unnamed.AboutAppComponent
import unnamed.AboutAppComponentRegistry
import unnamed.AboutAppState
import unnamed.AboutAppStringRes
import unnamed.BaseFragment
import unnamed.BuildConfigDeps
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DrawableRes
import unnamed.ErrorHandler2
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.Throttler
import unnamed.getClassName
import unnamed.hide
import unnamed.show

class AboutAppFragment: BaseFragment<AboutAppBinding>(), StatefulComponent<AboutAppComponent>, ComponentKeyProvider, StateRenderer<AboutAppState> {

    @Inject lateinit var viewController: AboutAppViewController
    @Inject lateinit var errorResolutionByCase: ErrorHandler2
    @Inject lateinit var buildConfigDeps: BuildConfigDeps

    /**
     * Shared by the toolbar arrow and every click listener; onBackPressed does not use it.
     */
    private val eventRelay = Throttler(0)
    /**
     * Keeps the phone title that renderState last drew, and supportPhone reads it back.
     */
    private var lastTitle: String = ""

    /** The support phone that the phone button shows (the last rendered phone title). */
    val supportPhone: String
        get() = lastTitle

    /** The throttler that the screen's clicks run through. */
    val actionLauncher: Throttler
        get() = eventRelay

    /**
     * Copies the three dependencies from the component and overwrites any values injected earlier.
     */
    override fun setState(state: AboutAppComponent) {
        viewController = state.viewController()
        buildConfigDeps = state.buildConfigDeps()
        errorResolutionByCase = state.errorHandler()
    }

    override fun getState(): AboutAppComponent = AboutAppComponentRegistry.obtainComponent()


    /**
     * Returning true marks the back press as consumed. Closing the screen is left to the BackClick
     * side effect, which emits ExitScreen.
     */
    override fun onBackPressed(): Boolean {
        viewController.dispatch(AboutAppAction.BackClick)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the controller here lets it follow this fragment's lifecycle, so
        // viewController must already be set at this point.
        lifecycle.addObserver(viewController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation click sends the same BackClick as the system back press does.
        setupToolbar(view, StringRes.menu_navigation_about_application, null, DrawableRes.ic_arrow_back) {
            eventRelay { viewController.dispatch(AboutAppAction.BackClick) }
        }
        binding?.apply {
            // The version text is set once from the build config and is never taken from the
            // state.
            tvVersion.text = requireContext().getString(
                AboutAppStringRes.about_app_screen_version_format, buildConfigDeps.appVersionName
            )
            tvWebPortal.setOnClickListener {
                eventRelay { viewController.dispatch(AboutAppAction.WebPortalClick) }
            }
            tvUserAgreement.setOnClickListener {
                eventRelay { viewController.dispatch(AboutAppAction.UserAgreementClick) }
            }
            tvPrivacyPolicy.setOnClickListener {
                eventRelay { viewController.dispatch(AboutAppAction.PrivacyPolicyClick) }
            }
            tvTermsYandex.setOnClickListener {
                eventRelay { viewController.dispatch(AboutAppAction.TermsYandexClick) }
            }
            // PhoneClick leads to a tel: URL built from the state's phoneSubtitle, the same value
            // that renderState puts on this button.
            btnPhone.setOnClickListener {
                eventRelay { viewController.dispatch(AboutAppAction.PhoneClick) }
            }

            tvThirdPartyLibraries.setOnClickListener {
                eventRelay { viewController.dispatch(AboutAppAction.LibrariesClick) }
            }
        }
    }

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AboutAppBinding = AboutAppBinding.inflate(
        inflater, container, false
    )

    override fun renderState(state: AboutAppState, previousState: Any?) {
        // A non-null error goes to the error handler, which hands its message to messageView. If
        // the binding is gone, the message is dropped.
        state.error?.let {
            errorResolutionByCase.handleError(
                throwable = it,
                send = { message -> binding?.messageView?.showMessage(message) }
            )
        }

        // The progress overlay follows showProgress on every render, not only when it changes.
        if (state.showProgress) {
            binding?.incProgress?.root?.show()
        } else {
            binding?.incProgress?.root?.hide()
        }
        binding?.apply {
            // An empty business name hides the row instead of showing a blank line.
            tvBusinessName.isVisible = state.businessName.isNotEmpty()
            tvBusinessName.text = state.businessName
        }
        binding?.apply {
            // Joins the app name and the formatted city string with a single space between them.
            tvCityName.text = "${requireContext().getString(AboutAppStringRes.about_app_app_name)} ${requireContext().getString(AboutAppStringRes.about_app_city_name, state.cityName)}"
            // also stores the title as it is assigned, so supportPhone always matches what the
            // button shows.
            btnPhone.title = state.phoneSubtitle.also {
                lastTitle = it
            }
        }
    }

    /**
     * The class name serves as this screen's component key.
     */
    override fun getComponentKey(): String = getClassName()

}
