/*
 * Hosts the profile screen. It inflates its layout into a binding by hand, takes its view
 * controller and error handler from a ProfileComponent, and draws each state passed to render.
 * User input goes the other way, as actions dispatched to the view controller for back presses and
 * for the logout dialog's result. render reads two streams in turn: the optional loading events
 * fill the card adapter, report errors and switch the loading group, and then the state's events
 * open the logout, deactivation and deactivated dialogs.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.garrotor.fedfeatureaccount.account.internal.presentation.viewcontroller.ProfileViewController
import ru.galnelio.coreui.view.LoadingViewGroup
import ru.galnelio.coreui.view.MessageView

import unnamed.AppComponentImpl
import unnamed.BackEvent
import unnamed.BaseFragment
import unnamed.BankCardsAdapter
import unnamed.ProfileComponentProvider
import unnamed.ComponentKeyProvider
import unnamed.ConfirmDialogCallback
import unnamed.ComponentOwner
import unnamed.DeactivatedDialogFragment
import unnamed.DeactivatedEvent
import unnamed.DeactivationDialogFragment
import unnamed.DeactivationEvent
import unnamed.DrawableIds
import unnamed.DrawableRes
import unnamed.ErrorEvent2
import unnamed.ErrorResolutionByCase
import unnamed.DefaultTypefaceFactory
import unnamed.AdapterItemRemoveAction
import unnamed.IdRes2
import unnamed.ItemsHolder
import unnamed.LayoutIds5
import unnamed.LogoutConfirmEvent
import unnamed.MessageDialogFragment
import unnamed.ProfileActionLambda
import unnamed.ProfileClickListener
import unnamed.ProfileComponent
import unnamed.ProfileStringRes
import unnamed.ProgressVisibilityEvent
import unnamed.ProviderChecks
import unnamed.ScreenEventHandler
import unnamed.ScreenState4
import unnamed.ShowContentEvent
import unnamed.ShowLoadingEvent
import unnamed.StatefulComponent
import unnamed.StringRes
import unnamed.ViewFinder
import unnamed.FragmentProfileBinding
import unnamed.getClassName

internal class ProfileFragment : BaseFragment<FragmentProfileBinding>(),
    ComponentKeyProvider,
    ConfirmDialogCallback,
    StatefulComponent<ProfileComponent>,
    ComponentOwner,
    ScreenEventHandler {

    /**
     * Set in inject from the app component. render hands ErrorEvent2 errors to it, so reaching
     * that branch before inject throws UninitializedPropertyAccessException.
     */
    @Inject
	lateinit var errorResolutionByCase: ErrorResolutionByCase
    /**
     * Filled in inject from the component's provider. requireViewController returns it, and every
     * dispatch from this fragment goes through it.
     */
    @Inject
	lateinit var viewController: ProfileViewController

    /**
     * Lives as long as the fragment, outlasting each view. onViewCreated attaches it to the
     * recycler, and render replaces its list with each ItemsHolder.
     */
    internal val adapter = BankCardsAdapter()

    /**
     * Put into the logout dialog's arguments; onProgress compares against this same field, so any
     * other code is ignored.
     */
    private val requestCode = 21

    /**
     * Each required child is looked up by id, and a missing one throws NullPointerException naming
     * its resource.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileBinding {
        val view = inflater.inflate(LayoutIds5.fragment_profile, container, false)
        val loadingGroup = ViewFinder.findChildViewById(view, IdRes2.loading_group) as LoadingViewGroup? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(IdRes2.loading_group))
        // The progress bar is only checked for presence; it is not kept in the binding.
        ViewFinder.findChildViewById(view, IdRes2.progress) as ProgressBar? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(IdRes2.progress))
        val recyclerView = ViewFinder.findChildViewById(view, IdRes2.recycler_view) as RecyclerView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(IdRes2.recycler_view))
        val userMessage = ViewFinder.findChildViewById(view, IdRes2.user_message) as MessageView? ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(IdRes2.user_message))
        // The root CoordinatorLayout fills two positions of the binding constructor.
        return FragmentProfileBinding(
            view as CoordinatorLayout,
            loadingGroup,
            recyclerView,
            view as CoordinatorLayout,
            userMessage
        )
    }

    override fun inject(component: ProfileComponent) {
        viewController = component.viewControllerProvider.get()

        // The cast means any app component other than AppComponentImpl throws ClassCastException
        // here.
        val errorHandler = (component.appComponent as AppComponentImpl).provideErrorResolutionByCase()
        ProviderChecks.checkNotNull(errorHandler)
        errorResolutionByCase = errorHandler
    }

    override fun buildComponent(): ProfileComponent {
        // Runs the holder's initializer, if one is set, before reading the component. A null or
        // differently typed component then fails the cast and throws.
        ProfileComponentProvider.holder.initializer?.invoke(ProfileComponentProvider.holder)
        return ProfileComponentProvider.holder.component as ProfileComponent
    }

    /**
     * Only a result carrying this fragment's code, 21, dispatches AdapterItemRemoveAction; for
     * example, a code of 5 does nothing.
     */
    override fun onProgress(requestCode: Int) {
        if (requestCode == this.requestCode) {
            requireViewController().dispatch(AdapterItemRemoveAction)
        }
    }

    override fun getContainer(): View? {
        return binding?.container
    }

    /**
     * Always returns true, so the press counts as handled here, and what follows is left to the
     * BackEvent the controller receives.
     */
    override fun onBackPressed(): Boolean {
        requireViewController().dispatch(BackEvent)
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewController here means inject must already have set it, or the lateinit
        // access throws.
        lifecycle.addObserver(requireViewController())
    }

    override fun getComponentKey(): String {
        return getClassName()
    }

    /**
     * A state that is not a ScreenState4, or loadingEvents that is neither a List nor null, throws
     * ClassCastException at these casts.
     */
    override fun render(state: Any, loadingEvents: Any?) {
        state as ScreenState4
        loadingEvents as List<Any>?
        loadingEvents?.forEach {
            when (it) {
                is ItemsHolder -> adapter.submitList(it.items, true)
                is ErrorEvent2 ->
                    errorResolutionByCase.handle(it.throwable, DefaultTypefaceFactory(this, 22))
                is ShowContentEvent -> binding?.loadingGroup?.showContent()
                is ShowLoadingEvent -> binding?.loadingGroup?.showLoading()
            }
        }

        // Each state event opens at most one dialog in childFragmentManager with a null tag.
        // DeactivationEvent passes two ProfileActionLambda callbacks, with the constants 1 and 2,
        // and DeactivatedEvent passes one, with 0.
        state.events.forEach {
            when (it) {
                is LogoutConfirmEvent -> {
                    val message = getString(ProfileStringRes.do_you_really_want_to_logout)
                    val positiveBtnText = getString(StringRes.confirm_dialog_yes)
                    val negativeBtnText = getString(StringRes.confirm_dialog_no)
                    val dialog = MessageDialogFragment()
                    // The dialog has no title and shows both buttons, may be dismissed by touching
                    // outside it, and carries requestCode, the value onProgress checks.
                    dialog.arguments = Bundle().apply {
                        putString("key_dialog_title", null)
                        putString("key_dialog_text", message)
                        putString("key_positive_button_text", positiveBtnText)
                        putString("key_negative_button_text", negativeBtnText)
                        putBoolean("key_positive_button_visible", true)
                        putBoolean("key_negative_button_visible", true)
                        putBoolean("key_isCanceledOnTouchOutside", true)
                        putInt("key_dialog_request_code", requestCode)
                    }
                    // STYLE_NO_TITLE drops the window title, and a theme of 0 leaves the default
                    // theme for that style.
                    dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                    dialog.show(childFragmentManager, null)
                }
                is DeactivationEvent ->
                    DeactivationDialogFragment(
                        ProfileActionLambda(this, 1),
                        ProfileActionLambda(this, 2)
                    ).show(childFragmentManager, null)
                is DeactivatedEvent -> DeactivatedDialogFragment(ProfileActionLambda(this, 0))
                    .show(childFragmentManager, null)
            }
        }
    }

    override fun onHide() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The close icon is wired to ProfileClickListener with 0 and the red basket icon to the
        // one with 1.
        view.setupToolbar(
            ProfileStringRes.toolbar_title_profile,
            navIconId = DrawableIds.ic_close,
            rightIconIds = listOf(DrawableRes.ic_basket_red),
            navIconClickListener = ProfileClickListener(this, 0),
            rightIconClickListeners = listOf(ProfileClickListener(this, 1))
        )

        // Runs only while the binding exists. LinearLayoutManager(context) lays the rows out
        // vertically by default.
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Returns the lateinit field directly, so calling it before inject throws instead of returning
     * null.
     */
    fun requireViewController(): ProfileViewController = viewController

    /**
     * Like onHide, this does nothing, so showing or hiding the screen triggers no work here.
     */
    override fun onShow() {}
}
