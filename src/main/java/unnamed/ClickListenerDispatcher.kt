/*
 * A single View.OnClickListener class serves many screens: id picks the branch, and target and
 * extra are cast to that branch's types, so a mismatched pair throws ClassCastException at click
 * time. Ids 0 to 12 each have a branch, and any other id is handled as a tab click on a TabLayout.
 * Branches act on views, open the dialer, or dispatch actions to the target's view controller.
 * ExplanatoryNote, for example, builds one with id 1, the overlay as target and the note as extra.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.view.FeedbackFragment
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.pin.InputPinCodeFragment
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment
import ru.galnelio.coreui.view.TabLayout
import ru.galnelio.domain.entity.fine.FineType
import ru.galnelio.domain.entity.legalentity.LegalEntity

class ClickListenerDispatcher(val target: Any, val extra: Any, val id: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {

            0 -> {
                target as ActionSheet
                extra as View.OnClickListener
                // The wrapped listener runs first and the sheet is closed with 1 afterwards, so
                // the listener runs while the sheet is still open.
                extra.onClick(v)
                target.close(1)
            }

            1 -> {
                target as HighlightOverlayLayout
                extra as ExplanatoryNote
               // The overlay is dismissed before the note's callback runs. The log line and the
               // callback each build their own MyCustomEvent(1), and a null callback skips only
               // the notification.
               target.dismiss()
                "ClickResult ${MyCustomEvent(1)}".log()
                val callback = extra.callback
                if (callback != null) {
                    callback.invoke(MyCustomEvent(1))
                }
            }

            2 -> {
                target as CitySelectionFragment
                extra as CityViewModel
                // The selected id is cleared before dispatching, so the controller handles
                // ClickReturnCity after the fragment's selection is already null.
                target.selectedCityId = null
                target.viewController.dispatch(ClickReturnCity(extra))
            }

            3 -> {
                target as FeedbackFragment
                extra as FeedbackBinding
                val callToAction = target.viewControllerOrThrow()
                // Both fields are read as typed at click time, with no trimming or validation
                // here.
                val email: String = extra.etEmail.text.toString()
                val feedbackText: String = extra.etMessage.text.toString()
                callToAction.dispatch(OnSendButtonClicked(email, feedbackText))
            }

            4 -> {
                target as AddDocumentFragment
                extra as AddDocumentBinding
                target.debouncer.submit {
                    extra.spinnerFineType.selectedItem as FineType

                }


            }

            5 -> {
                target as DocumentsAdapter
                extra as DocumentItem
                // The swipe row keyed by the document number is opened, then the whole list is
                // rebound.
                target.viewBinderHelper.open((extra.document.number))
                target.notifyDataSetChanged()
            }

            6 -> {
                target as ItemFinePhotoBinding
                extra as FinePhotoItem
                // The progress indicator is shown and the retry control hidden before true is
                // pushed to retryClicks.
                target.progressPhoto.show()
                target.loadingPhotoRetry.hide()
                extra.retryClicks.accept(true)
            }

            7 -> {
                target as LegalEntityLimitsFragment
                extra as LegalEntity
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${extra.phone}"))
                target.startActivity(intent)
            }

            8 -> {
                target as ImageItemBinding
                extra as ImagePaymentAdapter
                target.ivRefresh.visibility = View.INVISIBLE
                // extra.data must be a String, otherwise this cast throws. The refresh icon is
                // hidden before the load starts.
                MainPreferences.loadImage(target.ivImage, extra.data as String, target.root, target.progressDownloadGlide, target.ivRefresh, DrawableResources.ic_placeholder_gary_small)
            }

            9 -> {
                target as RestorePasswordFragment
                extra as FragmentRestorePasswordBinding
                // The keyboard is hidden and progress is shown before the value is built and the
                // request is dispatched.
                hideKeyboard(target.requireActivity())
                target.progress.visibility= View.VISIBLE
                val value: String = when(target.selectedTab){
                    RecoveryChannel.EMAIL -> {
                        extra.etEmail.text.toString()
                    }

                    else ->{
                        val textWithPrefix: String = extra.etPhone.getTextWithPrefix()
                        // Every character except digits is dropped, so "+7 (900) 123"
                        // becomes "7900123".
                        val phoneWithoutMask: String = textWithPrefix.replace(Regex("[^\\d]"), "")
                        // A number not starting with 7 goes through StoreHelpers.concatTwo with
                        // "7" as the first argument. For example, "9001234567" takes that path,
                        // while "79001234567" is passed on unchanged.
                        if (!phoneWithoutMask.startsWith("7")){
                            StoreHelpers.concatTwo("7",phoneWithoutMask)
                        } else {
                            phoneWithoutMask
                        }
                    }
                }
                // Any tab other than EMAIL is sent as PHONE, matching how the value was chosen
                // above.
                target.viewController.dispatch(RestoreByMethodRequest(if (target.selectedTab == RecoveryChannel.EMAIL) RecoveryChannel.EMAIL else RecoveryChannel.PHONE, target.cityId, value))
            }

            10-> {
                target as InputPhoneFragment
                extra as InputPhoneBinding

                // A valid phone sends ON_GET_CODE_CLICK through the debouncer. An invalid one
                // dispatches it at once, without debouncing.
                if (target.isValid) {
                    target.debouncer.submit { target.viewController.dispatch(InputPhoneActions.ON_GET_CODE_CLICK) }
                } else {
                    target.viewController.dispatch(InputPhoneActions.ON_GET_CODE_CLICK)
                }
            }

            11->{
                target as InputPinCodeFragment
                extra as String
                target.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$extra")))
            }

            12->{
                target as OnboardingFragment
                extra as OnboardingBinding
                target.updateSkipButtonVisibility()
                target.updateNextButtonTitle()
                // Example: with 3 pages and page 1 showing, nextItem is 2 and the pager moves. On
                // page 2, nextItem 3 is not below 3, so ActionTypeA is dispatched instead.
                val nextItem = extra.viewPager.currentItem + 1
                val count = target.pagerAdapter.count
                if (nextItem < count) {
                    extra.viewPager.currentItem = nextItem
                } else {
                    target.viewController.dispatch(ActionTypeA)
                }
            }

            else -> {
                target as ru.galnelio.coreui.view.TabLayout
                extra as List<Tab>
                // With no listener nothing happens. The tab is found by matching the clicked
                // view's tv_text text against each Tab's text. first throws NoSuchElementException
                // when none matches, and the earliest match wins on duplicates.
                target.tabSelectedListener?.let {
                    val text = v.findViewById<TextView>(CoreUiIds.tv_text).text.toString()
                    val tab = extra.first { tab ->
                        tab.text == text
                    }
                    it.onTabSelected(tab)
                }
            }

        }

    }
}
