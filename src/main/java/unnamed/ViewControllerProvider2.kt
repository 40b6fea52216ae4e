/*
 * Creates an object on each get call, choosing what to build from the index fixed at construction.
 * For most indices it takes the object from storeProvider, casts it to the store type that index
 * expects and passes it into a view controller. Indices 5 and 6 instead return the provided object
 * itself after passing it to Preconditions.checkProvided, and index 28 builds a
 * SupportItemsProvider from a ResourceManager. Any index not listed, including negative ones,
 * builds a LostTicketViewController, so one instance always produces the same kind of object.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.viewcontroller.AddDocumentViewController
import ru.garrotor.fedfeaturefines.documents.internal.presentation.viewcontroller.DocumentsViewController
import ru.garrotor.fedfeaturefines.fines.internal.presentation.viewcontroller.FinesViewController
import ru.garrotor.fedfeaturefines.success.internal.presentation.viewcontroller.FineSuccessViewController
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.viewcontroller.LegalEntityLimitsViewController
import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.SelectedParkomatViewController
import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.SelectedTerminalViewController
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.viewcontroller.SelectReservationViewController
import ru.garrotor.fedfeaturemenu.internal.presentation.viewcontroller.MenuItemViewController
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.viewcontroller.DetailNewViewController
import ru.garrotor.fedfeaturenews.news.internal.presentation.viewcontroller.NewsViewController
import ru.garrotor.fedfeaturenotsuccessful.notsuccessful.internal.presentation.viewcontroller.NotSuccessfulViewController
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.viewcontroller.ComParkingSessionInfoViewController
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller.PaymentComParkingViewController
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.viewcontroller.ComparkingPaymentHistoryViewController
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.viewcontroller.EmailReportViewController
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.viewcontroller.PaymentHistoryContainerViewController
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.viewcontroller.PaymentParkingViewController
import ru.garrotor.fedfeaturephotogallery.internal.presentation.viewcontroller.PhotoGalleryViewController
import ru.garrotor.fedfeatureqrscanner.internal.presentation.viewcontroller.QrScannerViewController
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.viewcontroller.NotificationSettingsViewController
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.viewcontroller.SettingsViewController
import ru.garrotor.fedfeaturesignin.loginstub.internal.presentation.viewcontroller.LoginStubViewController
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.viewcontorller.RestorePasswordViewController
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.viewcontroller.InputEmailViewController
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.viewcontroller.SuccessfulViewController
import ru.garrotor.fedfeatureticket.lostticket.internal.presentation.viewcontroller.LostTicketViewController

/**
 * The index never changes after construction, so each kind of object needs its own instance, and
 * storeProvider must supply exactly the type that the chosen branch casts to.
 */
class ViewControllerProvider2(
        private val owner: Any,
        private val storeProvider: Provider<*>,
        private val index: Int
) : Factory {

    /**
     * Calls storeProvider.get once per invocation; whether repeated calls share one store depends
     * on that provider.
     */
    override fun get(): Any {
        // Branches 0 to 28 are listed one by one, and any other value, such as 29 or -1, reaches
        // the else branch. The mapping is positional: moving or inserting a branch changes which
        // object every later index produces.
        return when (index) {
            0 -> {
                // If the provided object is not a SimpleStore, the cast throws ClassCastException
                // and no controller is built; every other cast branch behaves the same way with
                // its own type.
                AddDocumentViewController((storeProvider.get() as SimpleStore))
            }
            1 -> {
                DocumentsViewController((storeProvider.get() as DocumentsStore))
            }
            2 -> {
                FinesViewController((storeProvider.get() as ReducerStateStore))
            }
            3 -> {
                FineSuccessViewController((storeProvider.get() as FineSuccessStore))
            }
            4 -> {
                LegalEntityLimitsViewController((storeProvider.get() as LegalEntityLimitsStore))
            }
            // Unlike the controller branches, this one returns the provided object unchanged,
            // typed as HandicappedCheckedListener, once Preconditions.checkProvided has received
            // it.
            5 -> {
                (storeProvider.get() as HandicappedCheckedListener).also { Preconditions.checkProvided(it) }
            }
            // Follows the same pattern as index 5, with the object typed as DelegatingCallback.
            6 -> {
                (storeProvider.get() as DelegatingCallback).also { Preconditions.checkProvided(it) }
            }
            7 -> {
                SelectedParkomatViewController((storeProvider.get() as SelectedParkomatStore))
            }
            8 -> {
                SelectedTerminalViewController((storeProvider.get() as SelectedTerminalStore))
            }
            9 -> {
                SelectReservationViewController((storeProvider.get() as SelectReservationStore))
            }
            10 -> {
                MenuItemViewController((storeProvider.get() as MenuStore))
            }
            11 -> {
                DetailNewViewController((storeProvider.get() as DetailNewStore))
            }
            12 -> {
                NewsViewController((storeProvider.get() as ActionStore))
            }
            13 -> {
                NotSuccessfulViewController((storeProvider.get() as ReducerStore))
            }
            14 -> {
                ComParkingSessionInfoViewController((storeProvider.get() as ComParkingSessionInfoStore))
            }
            15 -> {
                PaymentComParkingViewController((storeProvider.get() as PaymentComParkingStore))
            }
            16 -> {
                ComparkingPaymentHistoryViewController((storeProvider.get() as ComparkingPaymentHistoryStore))
            }
            17 -> {
                EmailReportViewController((storeProvider.get() as EmailReportStore))
            }
            18 -> {
                PaymentHistoryContainerViewController((storeProvider.get() as PaymentHistoryContainerStore))
            }
            19 -> {
                PaymentParkingViewController((storeProvider.get() as PaymentParkingStore))
            }
            20 -> {
                PhotoGalleryViewController((storeProvider.get() as PhotoGalleryStore))
            }
            21 -> {
                QrScannerViewController((storeProvider.get() as QrScannerStore))
            }
            22 -> {
                NotificationSettingsViewController((storeProvider.get() as NotificationSettingsStore))
            }
            23 -> {
                SettingsViewController((storeProvider.get() as SettingsStore))
            }
            24 -> {
                LoginStubViewController((storeProvider.get() as LoginStubStore))
            }
            25 -> {
                RestorePasswordViewController((storeProvider.get() as RestorePasswordStore))
            }
            26 -> {
                InputEmailViewController((storeProvider.get() as InputEmailStore))
            }
            27 -> {
                SuccessfulViewController((storeProvider.get() as SuccessfulStore))
            }
            28 -> {
                // Index 28 produces a SupportItemsProvider rather than a view controller, built
                // from a ResourceManager supplied by the same provider.
                SupportItemsProvider((storeProvider.get() as ResourceManager))
            }
            else -> {
                // Reached by index 29 and by any value outside 0 to 28, so an unlisted index
                // yields a LostTicketViewController instead of an error.
                LostTicketViewController((storeProvider.get() as LostTicketStore))
            }
        }
    }
}
