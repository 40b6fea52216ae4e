/*
 * Maps a click to one of 29 UI actions, chosen by the integer kind given at construction, so one
 * listener class can serve many screens. onClick casts target to the type that kind expects, then
 * dispatches an action to that screen's viewController, calls a stored callback, or edits a view
 * directly. The cast is unchecked, so a target that does not match its kind throws
 * ClassCastException on the first click. Two private helpers hold the longer steps for kinds 0 and
 * 13.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.ui.BenefitsFragment
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.view.SelectAbonementFragment
import ru.garrotor.fedfeatureaboutapp.libraries.internal.view.LibrariesFragment
import ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.view.DeactivationRulesFragment
import ru.garrotor.fedfeatureaccount.email.confirm.internal.view.EmailChangeConfirmFragment
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.view.FeedbackSubjectsFragment
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment
import ru.garrotor.fedfeaturefines.success.internal.presentation.ui.FineSuccessFragment
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.SelectingCorporateAccountsFragment
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.SelectingOrganisationFragment
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.view.ComParkingSessionInfoFragment
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.view.SelectingPaymentAccountsFragment

/**
 * Shared click listener; [kind] selects which action is performed on [target].
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The clicked view is kept under another name because branches 21, 24 and 25 declare a
        // local view that hides the parameter, and branches 24 and 25 still need the view that was
        // clicked.
        val clicked = view
        when (kind) {
            0 -> {
                handleDatePickerClick(target as DatePickerHeader)
            }

            1 -> {
                val field = target as ClearableField
                // If the field has no input view, nothing happens, and refresh is skipped too.
                field.input?.let {
                    it.text?.clear()
                    field.refresh()
                }
            }

            2 -> {
                val errorView = target as ErrorView
                errorView.update()
            }

            3 -> {
                val field = target as PasswordField
                field.textView?.run {
                    // The cursor position is saved before the transformation changes so it can be
                    // put back afterwards; selectionEnd is -1 when the view has no selection.
                    val start = selectionEnd

                    // A PasswordTransformationMethod means the text is masked, so clearing it
                    // shows the text; any other method, including none, switches to masked.
                    if (field.textView?.transformationMethod is PasswordTransformationMethod) {
                        transformationMethod = null
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    // Restoring is skipped for -1, which setSelection would not accept as an
                    // index.
                    if (start >= 0) {
                        setSelection(start)
                    }

                    // refresh runs only when textView is not null, after both the transformation
                    // and the cursor are updated.
                    field.refresh()
                }
            }

            4 -> {
                val fragment = target as BenefitsFragment
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }

            5 -> {
                val grantItem = target as AbonementItem
                // The grant's id is passed together with the fixed tag "payGrant", which tells the
                // listener which action was chosen.
                grantItem.onPayClickListener.onItemClick(
                    grantItem.grant.id,
                    "payGrant"
                )
            }

            6 -> {
                val fragment = target as SelectAbonementFragment
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }

            7 -> {
                val fragment = target as LibrariesFragment
                fragment.viewController.dispatch(PartAppender.ToAccount)
            }

            8 -> {
                val dialog = target as DeactivatedDialogFragment
                // The close callback runs before the dialog is dismissed, while the dialog is
                // still attached.
                dialog.onDeactivatedCloseClickListener.invoke()
                dialog.dismiss()
            }

            9 -> {
                val fragment = target as DeactivationRulesFragment
                fragment.viewController.dispatch(DeactivationRulesAction.BackAction)
            }

            10 -> {
                val fragment = target as EmailChangeConfirmFragment
                fragment.viewController.dispatch(PlainOption.INSTANCE)
            }

            11 -> {
                val item = target as CityLocationItem
                // A new CityViewModel is built on every click from the item's id, name and
                // distance.
                item.clickListener
                    .onClick(CityViewModel(item.cityId, item.cityName, item.cityDistance))
            }

            12 -> {
                val fragment = target as FeedbackSubjectsFragment
                fragment.viewController.dispatch(FeedbackSubjectEvent.Exit)
            }

            13 -> {
                // The helper dispatches AddDocumentAction.OnBack to the fragment.
                handleNoOpClick(target as AddDocumentFragment)
            }

            14 -> {
                val fragment = target as EvacuationDetailFragment
                fragment.viewController.dispatch(BackClickedAction)
            }

            15 -> {
                val item = target as CallbackItem
                item.onClick.invoke(item.value)
            }

            16 -> {
                val documentItem = target as SectionUserDocumentAdapter
                documentItem.clickListener.onClick(documentItem.userDocument)
            }

            17 -> {
                val fragment = target as FineSuccessFragment
                fragment.viewController.dispatch(FineSuccessAction)
            }

            18 -> {
                val fragment = target as LegalEntityLimitsFragment
                fragment.viewController.dispatch(BackAction)
            }

            19 -> {
                val fragment = target as SelectingCorporateAccountsFragment
                fragment.viewController.dispatch(SelectingCorporateAccountsAction.Back)
            }

            20 -> {
                val fragment = target as SelectingOrganisationFragment
                fragment.viewController.dispatch(SelectingOrganisationActions.BACK)
            }

            21 -> {
                val view = target as ru.garrotor.fedfeaturemap.draggableview.internal.DraggablePanelView
                view.draggablePanelListener.handle(ru.garrotor.fedfeaturemap.draggableview.internal.WebViewPanelClicked())
            }

            22 -> {
                val fragment = target as ru.garrotor.fedfeaturemap.legend.internal.presentation.view.LegendFragment
                fragment.viewController.dispatch(LegendBackPressed)
            }

            23 -> {
                val fragment = target as ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
                fragment.viewController.dispatch(MainFlowAction)
            }

            24 -> {
                val view = target as ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.SelectedParkingView
                // The throttler wraps the call, so the viewController receives the clicked view
                // only when the throttler lets the click through; kind 25 follows the same
                // pattern.
                view.throttler.run { view.viewController.onClick(clicked) }
            }

            25 -> {
                val view = target as ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view.SelectedParkingLiteView
                view.throttler.run { view.viewController.onClick(clicked) }
            }

            26 -> {
                val fragment = target as ru.garrotor.fedfeaturenews.detailnew.internal.presentation.ui.DetailNewFragment
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }

            27 -> {
                val fragment = target as ru.garrotor.fedfeaturenews.news.internal.presentation.ui.NewsFragment
                fragment.viewController.dispatch(NewsBackAction)
            }

            28 -> {
                val fragment = target as ComParkingSessionInfoFragment
                // Unlike its neighbours, this kind dispatches no action and opens the fragment's
                // confirmation dialog instead.
                fragment.showConfirmDialog()
            }

            else -> {
                // Every kind not matched above, including negative values and anything above 28,
                // is treated as a SelectingPaymentAccountsFragment.
                val fragment = target as SelectingPaymentAccountsFragment
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }
        }
    }

    /**
     * The confirm button is enabled only when the date selector reports a complete selection; the
     * steps after it toggle the header and switch the input mode.
     */
    private fun handleDatePickerClick(picker: DatePickerHeader) {
        val okButton = picker.confirmButton
        okButton.setEnabled(picker.getDateSelector().isSelectionComplete())
        picker.headerToggleButton.toggle()
        // The input mode flips between 1 and any other value, with 1 mapping to 0 and everything
        // else to 1, so repeated clicks alternate between two states.
        picker.inputMode = if (picker.inputMode == 1) 0 else 1
        // The content description is updated after the toggle, so it matches the button's new
        // state.
        picker.updateToggleContentDescription(picker.headerToggleButton)
        // The picker fragment starts last, after inputMode already has its new value.
        picker.startPickerFragment()
    }

    private fun handleNoOpClick(fragment: AddDocumentFragment) {
        fragment.viewController.dispatch(AddDocumentAction.OnBack)
    }
}
