/*
 * Shows the notification settings screen and turns toggles and back presses into actions for its
 * view controller. It builds its DI component from params stored in its arguments, takes the
 * controller from injection or from a persisted holder, and renders each state as a toast, list
 * contents and a loading or content view.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.garrotor.fedfeaturesettings.di.NotificationSettingsComponentProvider
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.viewcontroller.NotificationSettingsViewController
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ClickActionListener
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.NotificationChangedAction
import unnamed.NotificationSettingsBinding
import unnamed.NotificationSettingsComponent
import unnamed.NotificationSettingsState
import unnamed.SettingsScope
import unnamed.NotificationToggleAction
import unnamed.StatefulComponent
import unnamed.TaggedCallback
import unnamed.ViewControllerHolder
import unnamed.getClassName

internal class NotificationSettingsFragment :
    BaseFragment<NotificationSettingsBinding>(),
    ComponentOwner, ComponentKeyProvider, StatefulComponent<Any>, SettingsScope {

    /**
     * Assigned only in onViewCreated, and onToggleChanged reads it, so a toggle callback before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var settingsNotificationScreenParams: SettingsNotificationScreenParams

    @Inject
    lateinit var viewController: NotificationSettingsViewController

    private val adapter = BankCardsAdapter()

    private val navigationClickListener = ClickActionListener(this, 7)

    /**
     * Only the two ids below act, and any other id is ignored. Both branches change the same
     * notification object held in the params and dispatch it, so each action also carries the
     * earlier toggle: sms on, then email off, gives isSms true and isEmail false.
     */
    override fun onToggleChanged(id: String, isChecked: Boolean) {
        when (id) {
            "toggle_sms" -> {
                settingsNotificationScreenParams.notification.isSms = isChecked
                requireViewController().dispatch(NotificationChangedAction(settingsNotificationScreenParams.notification))
            }

            "toggle_email" -> {
                settingsNotificationScreenParams.notification.isEmail = isChecked
                requireViewController().dispatch(NotificationChangedAction(settingsNotificationScreenParams.notification))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        NotificationSettingsBinding.inflate(inflater, parent)

    override fun onBackPressed(): Boolean {
        requireViewController().dispatch(NotificationToggleAction.INSTANCE)
        return true
    }

    override val anchorView: View? get() = binding?.anchorView

    override fun onViewClick(v: View, id: String) {
    }

    /**
     * The cast throws ClassCastException for any state that is not a NotificationSettingsState.
     */
    override fun render(state: Any, popupParams: Any?) {
        state as NotificationSettingsState

        // Shown on every render whose message is non-empty, so rendering the same state again
        // shows the toast again.
        if (state.message.isNotEmpty()) {
            Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
        }

        // An empty item list leaves the previous items in place instead of clearing the adapter.
        if (state.items.isNotEmpty()) {
            adapter.clear()
            adapter.addAll(state.items)
        }

        when (state.isLoading) {
            true -> {
                binding?.loadingView?.showLoading()
            }

            else -> {
                binding?.loadingView?.showContent()
            }
        }
    }

    override fun getComponentKey(): String
        = this.getClassName()
    /**
     * Each read gets the params again and throws NullPointerException if the arguments lack them.
     * It invokes the factory again when one is set; with no factory, the injected field may still
     * be unassigned and the return throws.
     */
    override val component: NotificationSettingsComponent
        get() {
            val params = arguments?.getParcelable<SettingsNotificationScreenParams>(
                "key_settings_notification_screen_params"
            )!!
            NotificationSettingsComponentProvider.factoryHolder.factory?.invoke(
                NotificationSettingsComponentProvider.instance,
                params,
                this
            )
            return NotificationSettingsComponentProvider.instance.notificationSettingsComponent
        }


    /**
     * Replaces the injected controller with the persisted one from the holder; the casts throw if
     * the holder or its controller has another type.
     */
    override fun setState(t: Any) {
        t as ViewControllerHolder

        viewController = t
            .persistentViewController
            .get() as NotificationSettingsViewController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller must already be assigned here, by injection or by setState, or
        // requireViewController throws.
        lifecycle.addObserver(requireViewController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        settingsNotificationScreenParams = arguments?.getParcelable(
            "key_settings_notification_screen_params"
        )!!

        setupToolbar(
            view,
            settingsNotificationScreenParams.title,
            null,
            null,
            navigationClickListener
        )

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        adapter.itemClickListener = TaggedCallback(this, 21)
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached before the view is destroyed.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    fun requireViewController(): NotificationSettingsViewController =
        viewController

    companion object {
        /** The screen for [params], which it reads back from its arguments. */
        fun initialValue(params: SettingsNotificationScreenParams): NotificationSettingsFragment =
            NotificationSettingsFragment().apply {
                // This key must match the one the component getter and onViewCreated read, or
                // their non-null assertions throw.
                arguments = Bundle().apply { putParcelable("key_settings_notification_screen_params", params) }
            }
    }
}
