/*
 * Shows the settings list and turns user input into store actions. The component is built in
 * getState, and its view controller is handed in through setState. onCreate then registers that
 * controller as a lifecycle observer, so setState must run first. Toggle changes, item clicks,
 * back presses and pause are dispatched as actions, and render draws the resulting SettingsState
 * into the adapter, a toast and the loading view. A reservation toggle may first be blocked by a
 * dialog when its system notification channel is off.
 */
package ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.fragment

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.garrotor.fedfeaturesettings.di.SettingsComponentProvider
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.viewcontroller.SettingsViewController
import unnamed.AccountFeatureUtils
import unnamed.BackPressHandler
import unnamed.BankCardsAdapter
import unnamed.BaseFragment
import unnamed.ClickActionListener
import unnamed.CommonStringIds
import unnamed.ViewControllerHolder
import unnamed.ComponentKeyProvider
import unnamed.ComponentOwner
import unnamed.DeviceInfoProvider
import unnamed.DialogFactory
import unnamed.IconRes
import unnamed.IdRes3
import unnamed.NotificationChannelCallback
import unnamed.NotificationChannelUtils
import unnamed.NotificationSettingsStrings
import unnamed.SettingsBinding
import unnamed.SettingsClearAction
import unnamed.SettingsCloseAction
import unnamed.SettingsComponent
import unnamed.SettingsDefaultAction
import unnamed.SettingsDismissAction
import unnamed.SettingsEditAction
import unnamed.SettingsResetAction
import unnamed.SettingsRetryAction
import unnamed.SettingsSaveAction
import unnamed.SettingsState
import unnamed.SettingsSubmitAction
import unnamed.SettingsUpdateAction
import unnamed.SettingsView
import unnamed.SuggestionItemListener
import unnamed.StatefulComponent
import unnamed.TaggedCallback

internal class SettingsFragment :
  BaseFragment<SettingsBinding>(),
  BackPressHandler,
  SettingsView,
  SuggestionItemListener,
  ComponentOwner,
  StatefulComponent<SettingsComponent>,
  ComponentKeyProvider {

  /**
   * Handed to setupToolbar together with the back-arrow icon in onViewCreated.
   */
  private val backClickListener = ClickActionListener(this, 8)

  /**
   * Created once with the fragment, so it outlives view recreation; render refills it and
   * onViewCreated attaches it to the RecyclerView.
   */
  private val adapter = BankCardsAdapter()

  override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): SettingsBinding {
    return SettingsBinding.inflate(inflater, parent)
  }

  /**
   * Initializes the provider with this fragment as both listener and suggestion listener before
   * reading the component, so the component is wired to this instance.
   */
  override fun getState(): SettingsComponent {
    SettingsComponentProvider.initComponent(listener = this, suggestionItemListener = this)
    return SettingsComponentProvider.instance.settingsComponent
  }

  @Inject
  lateinit var viewController: SettingsViewController

  /**
   * Expects the component to also be a ViewControllerHolder, and the cast throws otherwise. Fills
   * the lateinit viewController that onCreate and every dispatch depend on.
   */
  override fun setState(state: SettingsComponent) {
    viewController = (state as ViewControllerHolder).persistentViewController.get() as SettingsViewController
  }

  override fun render(state: Any, flag: Any?) {
    state as SettingsState
    // An empty message shows no toast, so a non-empty message is the only thing that triggers one.
    if (state.message.isNotEmpty()) Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
    // An empty list leaves the items already shown in place. A non-empty list replaces them all: 3
    // old items and 2 new ones leave 2.
    if (state.items.isNotEmpty()) {
      adapter.clear()
      adapter.addAll(state.items)
    }
    // Safe calls make this a no-op when there is no binding, for example when render runs outside
    // the view's lifetime.
    if (state.isLoading) {
      binding?.loadingView?.showLoading()
    } else {
      binding?.loadingView?.showContent()
    }
  }

  override fun getComponentKey(): String
    = AccountFeatureUtils.componentKeyOf(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if setState has not filled viewController yet, since the property is lateinit.
    lifecycle.addObserver(viewController)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.apply {
      findViewById<RecyclerView>(IdRes3.recycler_view).apply {
        layoutManager = LinearLayoutManager(this@SettingsFragment.context)
        adapter = this@SettingsFragment.adapter
      }
      setupToolbar(
        this,
        NotificationSettingsStrings.toolbar_title_settings,
        null,
        IconRes.ic_arrow_back,
        backClickListener
      )
    }
    adapter.itemClickListener = TaggedCallback(this, 22)
  }

  /**
   * Returns true on every call, so the press counts as handled here and the dispatched
   * SettingsCloseAction is this fragment's only reaction to it.
   */
  override fun onBackPressed(): Boolean {
    viewController.dispatch(SettingsCloseAction)
    return true
  }

  override fun onPause() {
    // Dispatches the controller's pause action before the base class pauses.
    viewController.onPause()
    super.onPause()
  }

  override val anchorView: View?
    get() = binding?.anchorView

  /**
   * Only the two reservation toggles are checked against a notification channel, and other ids do
   * nothing. The resolved string text is what gets passed as the channel id.
   */
  override fun onViewClick(v: View, id: String) {
    when(id) {
      "TOGGLE_TEXT_ITEM_RESERVATION_NOTIFICATION_BEFORE_15_MINUTES" -> {
        val text = getString(CommonStringIds.settings_notify_15_minutes_before_parking_reservation_end)
        showNotificationPermissionDialog(v, text)
      }

      "TOGGLE_TEXT_ITEM_RESERVATION_NOTIFICATION_BEFORE_END" -> {
        val text = getString(CommonStringIds.settings_notify_before_parking_reservation_end)
        showNotificationPermissionDialog(v, text)
      }
    }
  }

  // While the item's notification channel is disabled in the system, an unchecked switch
  // is locked and a dialog offering to open the settings is shown instead.
  fun showNotificationPermissionDialog(item: View?, itemChannelId: String?) {
    val deviceInfoProvider = DeviceInfoProvider(requireContext())
    // Channels exist only from API 26 (O). On older devices the channel stays null and the switch
    // is simply made clickable.
    val notificationChannel: NotificationChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannelUtils.getNotificationChannel(deviceInfoProvider.notificationManager, itemChannelId)
    } else {
      null
    }
    if (item is Switch) {
      // Only a channel switched off in system settings (IMPORTANCE_NONE) blocks the switch. A
      // missing channel gives null importance and falls through.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
        // A checked switch is never locked, so the user can still turn it off.
        if (!item.isChecked) {
          // Locks the switch and forces it unchecked while the dialog offers to open the system
          // settings.
          item.isClickable = false
          item.isChecked = false
          DialogFactory.createMessageDialog(
            title = getString(NotificationSettingsStrings.fedfeaturesettings_fedfeaturesettings_title_dialog_permission),
            message = getString(NotificationSettingsStrings.fedfeaturesettings_fedfeaturesettings_message_dialog_permission),
            positiveButton = getString(NotificationSettingsStrings.fedfeaturesettings_fedfeaturesettings_settings_dialog_permission),
            negativeButton = getString(NotificationSettingsStrings.fedfeaturesettings_fedfeaturesettings_close_dialog_permission),
            cancelable = true,
            simpleModal = true,
            withBlur = false
          ).apply {
            // The callback receives the disabled channel and this fragment.
            this.callback = NotificationChannelCallback(
              notificationChannel,
              this@SettingsFragment
            )
          }.showNow(childFragmentManager, "")
          // Returning early keeps the switch unclickable. Every other path for a Switch reaches
          // the re-enable below.
          return
        }
      }
      // Re-enables a switch that an earlier call may have locked.
      item.isClickable = true
    }
  }

  /**
   * Each known id maps to one action carrying the new checked value. Unknown ids match no branch
   * here.
   */
  override fun onToggleChanged(id: String, isChecked: Boolean) {
    when(id) {
      "TOGGLE_TEXT_ITEM_RADAR" -> viewController.dispatch(SettingsEditAction(isChecked))
      "TOGGLE_TEXT_ITEM_FOR_DISABLED" -> viewController.dispatch(SettingsSubmitAction(isChecked))
      "TOGGLE_TEXT_ITEM_LEAVING_PARKING" -> viewController.dispatch(SettingsDismissAction(isChecked))
      "TOGGLE_TEXT_CONGESTION" -> viewController.dispatch(SettingsClearAction(isChecked))
      "TOGGLE_TEXT_ITEM_RESERVATION_NOTIFICATION_BEFORE_15_MINUTES" -> viewController.dispatch(SettingsRetryAction(isChecked))
      "TOGGLE_TEXT_ITEM_RESERVATION_NOTIFICATION_BEFORE_END" -> viewController.dispatch(SettingsUpdateAction(isChecked))
    }
    // Sent after every toggle change, including ids not matched above.
    viewController.dispatch(SettingsDefaultAction)
  }

  /**
   * Ids other than these two are ignored.
   */
  override fun handleItemClick(itemId: String) {
    when (itemId) {
      "ITEM_ID_NOTIFICATIONS" -> viewController.dispatch(SettingsResetAction)
      "ITEM_ID_ALARMS_AND_REMINDERS" -> viewController.dispatch(SettingsSaveAction)
    }
  }
}
