/*
 * Routes a click to one of many screens, list items or widgets, chosen by an integer fixed at
 * construction. Each branch casts the stored target to the type it expects and then, in most
 * branches, dispatches an action object to that target's viewController. A few branches instead
 * call a presenter, pop the back stack, invoke an item callback or move focus. The listener holds
 * nothing but target and kind, so one instance always runs the same branch.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeActivity
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.google.QrScannerActivity
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingFragment
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view.PaymentMethodsFragment
import ru.garrotor.fedfeaturephotogallery.internal.presentation.view.PhotoGalleryFragment
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view.RefillSuccessfulFragment
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.NotificationSettingsFragment
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.fragment.SettingsFragment
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.ui.RestoreEnterPinFragment
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.ui.RestoreNewPasswordFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.ui.SuccessRestorePasswordEmailFragment
import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.ui.SuccessRestorePasswordPhoneFragment
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.view.LostTicketFragment
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity
import ru.garrotor.fixparking.completedreservation.internal.presentation.view.CompletedReservationFragment
import ru.garrotor.fixparking.fixparking.internal.presentation.ui.FixParkingFragment
import ru.garrotor.fixparking.parkingfixed.internal.presentation.view.ParkingFixedFragment
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment
import ru.garrotor.update.internal.presentation.view.UpdateFragment
import ru.galnelio.pincodeview.PinCodeView

// Shared click listener; [kind] selects which screen's click handling runs on [target].
class ClickActionListener(
    private val target: Any?,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view is never read. A target that does not match the type its kind expects
     * throws ClassCastException at that branch's cast.
     */
    override fun onClick(view: View?): Unit {
        // Read on every click but dispatched only by kinds 2 and 3, the two QR scanner activities.
        val clickAction = BackButtonClicked
        when (kind) {
            0 -> {
                val fragment = target as PaymentMethodsFragment
                val defaultFlag = PaymentMethodsFragment.DEFAULT_FLAG
                // Kinds 0 and 1 send the same BackPressedAction.INSTANCE, each to its own
                // fragment's controller.
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }
            1 -> {
                val fragment = target as PhotoGalleryFragment
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }
            2 -> {
                val activity = target as QrScannerAlternativeActivity
                activity.viewController.dispatch(clickAction)
            }
            3 -> {
                val activity = target as QrScannerActivity
                val defaultValue = QrScannerActivity.DEFAULT_VALUE
                activity.viewController.dispatch(clickAction)
            }
            4 -> {
                val fragment = target as RefillSuccessfulFragment
                fragment.viewController.dispatch(RefillSuccessfulBackAction)
            }
            5 -> {
                // Kinds 5 and 6 share the item type and differ only in the item ID string passed
                // on. The item's listener must be a SettingsFragment, or the second cast throws.
                val item = target as SuggestionToEnableItem
                val typeAlarms = SuggestionToEnableItem.TYPE_ALARMS
                (item.listener as SettingsFragment).handleItemClick("ITEM_ID_ALARMS_AND_REMINDERS")
            }
            6 -> {
                val item = target as SuggestionToEnableItem
                val typeAlarms = SuggestionToEnableItem.TYPE_ALARMS
                (item.listener as SettingsFragment).handleItemClick("ITEM_ID_NOTIFICATIONS")
            }
            7 -> {
                val fragment = target as NotificationSettingsFragment
                fragment.viewController.dispatch(NotificationToggleAction.INSTANCE)
            }
            8 -> {
                val fragment = target as SettingsFragment
                fragment.viewController.dispatch(SettingsCloseAction)
            }
            9 -> {
                val fragment = target as RestoreEnterPinFragment
                // Kinds 9 to 11 all pass the fragment's own cityId and cityName, but each wraps
                // them in a different action type.
                fragment.viewController.dispatch(SelectionAction.CitySelectedAction(fragment.cityId, fragment.cityName))
            }
            10 -> {
                val fragment = target as RestoreNewPasswordFragment
                fragment.viewController.dispatch(SetCityAction(fragment.cityId, fragment.cityName))
            }
            11 -> {
                val fragment = target as RestorePasswordFragment
                fragment.viewController.dispatch(CityReference(fragment.cityId, fragment.cityName))
            }
            12 -> {
                val fragment = target as SuccessRestorePasswordEmailFragment
                // The city values come from the fragment arguments instead of fields. Missing
                // arguments or a missing key give an empty string, so the action is still
                // dispatched.
                fragment.viewController.dispatch(CityRef(fragment.arguments?.getString("city_id") ?: "",
                    fragment.arguments?.getString("city_name") ?: ""))
            }
            13 -> {
                val fragment = target as SuccessRestorePasswordPhoneFragment
                val defaultFlags = SuccessRestorePasswordPhoneFragment.DEFAULT_FLAGS
                // Same argument lookup as kind 12, with the same empty-string fallback for a
                // missing bundle or key.
                fragment.viewController.dispatch(SuccessRestorePasswordPhoneAction.CloseScreen(fragment.arguments?.getString("city_id") ?: "",
                    fragment.arguments?.getString("city_name") ?: ""))
            }
            14 -> {
                val fragment = target as LostTicketFragment
                val defaultValue = LostTicketFragment.DEFAULT_VALUE
                fragment.viewController.dispatch(LostTicketBackAction)
            }
            15 -> {
                val adapter = target as VehicleListAdapter
                // The adapter's clickListener must be a VehiclesFragment. The action is built
                // before the call, and clickDebouncer decides when the submitted block invokes it.
                val vehiclesFragment = adapter.clickListener as VehiclesFragment
                val action = UiLambda(vehiclesFragment, 18)
                vehiclesFragment.clickDebouncer.submit { action.invoke() }
            }
            16 -> {
                val activity = target as WebViewContainerActivity
                val defaultExtra = WebViewContainerActivity.DEFAULT_EXTRA
                // This is the only branch that reports the click to a presenter instead of a
                // viewController.
                activity.presenter.onBackPressed()
            }
            17 -> {
                val fragment = target as CompletedReservationFragment
                fragment.viewController.dispatch(DefaultAction.INSTANCE)
            }
            18 -> {
                val fragment = target as FixParkingFragment
                val defaultCode = FixParkingFragment.defaultCode
                fragment.viewController.dispatch(BackAction)
            }
            19 -> {
                // The nullable cast lets a null target through, and the safe call then does
                // nothing.
                val listener = target as OnTimeLimitClickListener?
                listener?.onClick()
            }
            20 -> {
                val fragment = target as FixParkingTermsFragment
                val defaultValue = FixParkingTermsFragment.DEFAULT_VALUE
                // Back navigation is done directly on the host activity's fragment manager. A
                // detached fragment with no activity makes the click do nothing.
                fragment.activity
                    ?.supportFragmentManager
                    ?.popBackStack()
            }
            21 -> {
                val fragment = target as ParkingFixedFragment
                val unsetValue = ParkingFixedFragment.UNSET_VALUE
                fragment.viewController.dispatch(DefaultAction.INSTANCE)
            }
            22 -> {
                val fragment = target as OnboardingFragment
                val initialPage = OnboardingFragment.initialPage
                fragment.viewController.dispatch(OnboardingClickAction)
            }
            23 -> {
                val fragment = target as UpdateFragment
                val defaultValue = UpdateFragment.defaultCode
                // A new UiLambda with kind 24 is created inside the block each time clickThrottle
                // runs it.
                fragment.clickThrottle.submit { UiLambda(fragment, 24).invoke() }
            }
            24 -> {
                val item = target as ButtonWithSubtitleItem
                val viewType = ButtonWithSubtitleItem.VIEW_TYPE
                // A disabled item ignores the click. The item's callback may be null, in which
                // case nothing is called either, and a null view is passed with the item's
                // stableId.
                if (item.state != ButtonStyle.DISABLE) {
                    val callback = item.callback
                        callback?.onItemClick(null, item.stableId)
                }
            }
            25 -> {
                val item = target as IconWithTextItem
                val defaultId = IconWithTextItem.DEFAULT_ID
                // Unlike kind 24, there is no state check here, so the handler is called on every
                // click.
                item.clickHandler.onItemClick(null, item.stableId)
            }
            26 -> {
                val listener = target as Listener
                val version = LeftRightTextAdapter.VERSION
                (listener as PaymentGatedParkingFragment).viewController.dispatch(BackClicked)
            }
            else -> {
                (target as PinCodeView).currentDigit.requestFocus()
            }
        }
    }
}
