/*
 * Implements a javax.inject Provider whose get() picks one of eleven construction branches by the
 * integer id. Each branch reads its six providers, casts each result to the type it expects and
 * passes the values to a single constructor. Branches 0 to 4 combine a router with mediators or
 * senders. Branch 5 builds PlayUpdateManager. The remaining branches assemble state stores from a
 * fixed initial state, a reducer, an ErrorHandler and lists of side effects, action sources or
 * handlers.
 */
package unnamed

import android.content.Context
import javax.inject.Provider
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.actionsource.RequestDataActionSource
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.ExitScreenSideEffect
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.LibrariesOpenSideEffect
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.WebSiteOpenSideEffect
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.bindactionsource.ChangesSaveBindActionSource
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.AddDocumentClickSideEffect
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.ExitClickSideEffect
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.MapToChangesSaveActionSideEffect
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.GetActualTabsActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.SuccessEmailReportActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.TabsErrorActionSource
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.OpenReportSideEffect
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.actionhandlers.OutputActionHandler
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.OpenEmailRestoreSuccessBindActionSource
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.OpenPhoneRestorePinBindActionSource
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.bindactionsource.RestoreBindActionSource
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.store.sideeffect.SuccessRestoreSideEffect
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.OpenRestorePasswordBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.RegistrationBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.SingInBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource.SuccessSignInBindActionSource
import ru.galnelio.domain.usecase.appupdate.CheckUpdateUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase
import ru.galnelio.domain.usecase.vendor.GetVendorUseCase

// Builds the instance selected by [id] from up to six dependency providers.
class SwitchingProvider3(
  @JvmField val module: Any?,
  @JvmField val firstProvider: Provider<*>,
  @JvmField val secondProvider: Provider<*>,
  @JvmField val thirdProvider: Provider<*>,
  @JvmField val fourthProvider: Provider<*>,
  @JvmField val fifthProvider: Provider<*>,
  @JvmField val sixthProvider: Provider<*>,
  @JvmField val id: Int,
) : Provider<Any> {
  /**
   * Nothing is cached here. Every call runs the selected branch again, calls get() on the
   * providers it reads and constructs a new object; whether those providers hand back shared
   * instances is up to them.
   */
  override fun get(): Any {
    // Only 0 through 9 have their own branches. Any other id, whether negative or above 9, falls
    // to the last branch and builds an InputEmailStore, so no id fails to match here.
    return when (id) {
      0 -> {
        // Each provider result is cast with as. If a provider yields an object of another type,
        // the cast throws ClassCastException before any constructor runs.
        val router = firstProvider.get() as Router3
        val abonementAndInnerMediator = secondProvider.get() as AbonementInnerMediator
        val abonementAndSuccessfulMediator = thirdProvider.get() as AbonementSuccessfulMediator
        val abonementAndVehiclesMediator = fourthProvider.get() as AbonementAndVehiclesMediator
        val abonementAndPaymentMethodsMediator = fifthProvider.get() as AbonementPaymentMethodsMediator
        val abonementAndPaymentMediator = sixthProvider.get() as AbonementPaymentMediator
        // Arguments follow the order the providers were read, so swapping two provider arguments
        // where this class is constructed changes which value each branch casts and usually makes
        // a cast fail.
        AbonementStore(router, abonementAndInnerMediator, abonementAndSuccessfulMediator, abonementAndVehiclesMediator, abonementAndPaymentMethodsMediator, abonementAndPaymentMediator)
      }
      1 -> {
        val fixParkingAndInnerMediator = firstProvider.get() as FixParkingInnerMediator
        val fixParkingAndPaymentMethodsMediator = secondProvider.get() as FixParkingPaymentMethodsMediator
        val fixParkingAndPaymentMediator = thirdProvider.get() as FixParkingPaymentMediator
        val fixParkingAndVehiclesMediator = fourthProvider.get() as FixParkingVehiclesMediator
        // In this branch the router comes from the fifth provider rather than the first, and it is
        // passed fifth to the constructor.
        val router = fifthProvider.get() as Router3
        val fixParkingAndMapLiteMediator = sixthProvider.get() as FixParkingMapLiteMediator
        FixParkingEffectHandler(fixParkingAndInnerMediator, fixParkingAndPaymentMethodsMediator, fixParkingAndPaymentMediator, fixParkingAndVehiclesMediator, router, fixParkingAndMapLiteMediator)
      }
      2 -> {
        val router = firstProvider.get() as Router3
        val paymentParkingAndSuccessfulMediator = secondProvider.get() as PaymentParkingSuccessfulMediator
        val mainAndPaymentParkingMediator = thirdProvider.get() as MainAndPaymentParkingMediator
        val paymentParkingAndVehiclesMediator = fourthProvider.get() as PaymentParkingAndVehiclesMediator
        val paymentParkingAndPaymentMethodsMediator = fifthProvider.get() as PaymentParkingPaymentMethodsMediator
        val paymentParkingAndPaymentMediator = sixthProvider.get() as PaymentParkingPaymentMediator
        PaymentParkingPresenter(router, paymentParkingAndSuccessfulMediator, mainAndPaymentParkingMediator, paymentParkingAndVehiclesMediator, paymentParkingAndPaymentMethodsMediator, paymentParkingAndPaymentMediator)
      }
      3 -> {
        val router = firstProvider.get() as Router3
        val paymentParkingAndSuccessfulMediator = secondProvider.get() as PaymentParkingSuccessfulMediator
        val renewalReservationAndSuccessfulMediator = thirdProvider.get() as RenewalReservationSuccessfulMediator
        // AbonementSuccessfulMediator is read from the fourth provider here but from the third in
        // branch 0, so the slot that holds a given type differs between branches and must be
        // checked per id.
        val abonementAndSuccessfulMediator = fourthProvider.get() as AbonementSuccessfulMediator
        val paymentGatedParkingAndSuccessfulMediator = fifthProvider.get() as ConnectivityReceiver
        val paymentComParkingAndSuccessfulMediator = sixthProvider.get() as PaymentComParkingSuccessfulMediator
        SuccessfulPresenter(router, paymentParkingAndSuccessfulMediator, renewalReservationAndSuccessfulMediator, abonementAndSuccessfulMediator, paymentGatedParkingAndSuccessfulMediator, paymentComParkingAndSuccessfulMediator)
      }
      4 -> {
        val router = firstProvider.get() as Router3
        val vehicleOutputSender = secondProvider.get() as VehicleOutputSender
        val abonementAndVehiclesMediator = thirdProvider.get() as AbonementAndVehiclesMediator
        val vehiclesAndInnerMediator = fourthProvider.get() as VehiclesAndInnerMediator
        // PaymentParkingAndVehiclesMediator comes from the fifth provider here and from the fourth
        // in branch 2, while AbonementAndVehiclesMediator comes from the third here and the fourth
        // in branch 0.
        val paymentParkingAndVehiclesMediator = fifthProvider.get() as PaymentParkingAndVehiclesMediator
        val legalEntityAndVehiclesMediator = sixthProvider.get() as LegalEntityAndVehiclesMediator
        VehicleActionHandler(router, vehicleOutputSender, abonementAndVehiclesMediator, vehiclesAndInnerMediator, paymentParkingAndVehiclesMediator, legalEntityAndVehiclesMediator)
      }
      5 -> {
        // Every dependency is resolved, but the observer only takes the context and two use cases.
        val context = firstProvider.get() as Context
        val getVendorUseCase = secondProvider.get() as GetVendorUseCase
        val isAppInBackgroundUseCase = thirdProvider.get() as IsAppInBackgroundUseCase
        val checkUpdateUseCase = fourthProvider.get() as CheckUpdateUseCase
        val getAuthorizedCityUseCase = fifthProvider.get() as GetAuthorizedCityUseCase
        val fedparkingDependencies = sixthProvider.get() as FedParkingDependencies
        // PlayUpdateManager receives checkUpdateUseCase before isAppInBackgroundUseCase, the
        // reverse of the order in which they were read.
        PlayUpdateManager(context, checkUpdateUseCase, isAppInBackgroundUseCase)
      }
      6 -> {
        // Branches 6 through 9 and the last branch all read an ErrorHandler from the sixth
        // provider and build a store from an initial state, a reducer and lists of collaborators.
        val reducer = firstProvider.get() as StateReducer
        val exitScreenSideEffect = secondProvider.get() as ExitScreenSideEffect
        val librariesOpenSideEffect = thirdProvider.get() as LibrariesOpenSideEffect
        val webSiteOpenSideEffect = fourthProvider.get() as WebSiteOpenSideEffect
        val requestDataActionSource = fifthProvider.get() as RequestDataActionSource
        val errorHandler = sixthProvider.get() as ErrorHandler
        // The initial AboutAppState is a literal built on every call, so each new store starts
        // from the same state. This is the only store branch whose reducer comes from a provider
        // rather than being constructed inline.
        StateStore(AboutAppState("", "", "", true, null), reducer, errorHandler, listOf<SideEffect>(exitScreenSideEffect, librariesOpenSideEffect, webSiteOpenSideEffect), listOf(requestDataActionSource))
      }
      7 -> {
        // The fully qualified name selects the documents feature's RequestDataActionSource, a
        // different type from the RequestDataActionSource imported for branch 6 under the same
        // simple name.
        val requestDataActionSource = firstProvider.get() as ru.garrotor.fedfeaturefines.documents.internal.presentation.store.actionsource.RequestDataActionSource
        val exitClickSideEffect = secondProvider.get() as ExitClickSideEffect
        val changesSaveBindActionSource = thirdProvider.get() as ChangesSaveBindActionSource
        val addDocumentClickSideEffect = fourthProvider.get() as AddDocumentClickSideEffect
        val mapToChangesSaveActionSideEffect = fifthProvider.get() as MapToChangesSaveActionSideEffect
        val errorHandler = sixthProvider.get() as ErrorHandler
        // The reducer is created inline as ScreenReducers(14), with the argument passed as given.
        // The store then takes three lists: the three side effects in their listed order, the
        // single action source and the single bind action source.
        DocumentsStore(DocumentsState(false, emptyList(), emptyList(), true, null, false), ScreenReducers(14), errorHandler, listOf<SideEffect>(exitClickSideEffect, addDocumentClickSideEffect, mapToChangesSaveActionSideEffect), listOf(requestDataActionSource), listOf(changesSaveBindActionSource))
      }
      8 -> {
        val openReportSideEffect = firstProvider.get() as OpenReportSideEffect
        val exitSideEffect = secondProvider.get() as ExitSideEffect
        val getActualTabsActionSource = thirdProvider.get() as GetActualTabsActionSource
        val tabsErrorActionSource = fourthProvider.get() as TabsErrorActionSource
        val successEmailReportActionSource = fifthProvider.get() as SuccessEmailReportActionSource
        val errorHandler = sixthProvider.get() as ErrorHandler
        // The side-effect list holds two entries, the action-source list holds three and the last
        // list is empty. ReducerDispatcher is created with 5 here, 15 in branch 9 and 16 in the
        // last branch, each value passed unchanged.
        PaymentHistoryContainerStore(PaymentHistoryContainerState(false, emptyList(), false, false, true, null), ReducerDispatcher(5), errorHandler, listOf(openReportSideEffect, exitSideEffect), listOf<ActionSource>(getActualTabsActionSource, tabsErrorActionSource, successEmailReportActionSource), emptyList())
      }
      9 -> {
        val restoreBindActionSource = firstProvider.get() as RestoreBindActionSource
        val openEmailRestoreSuccessBindActionSource = secondProvider.get() as OpenEmailRestoreSuccessBindActionSource
        val openPhoneRestorePinBindActionSource = thirdProvider.get() as OpenPhoneRestorePinBindActionSource
        val successRestoreSideEffect = fourthProvider.get() as SuccessRestoreSideEffect
        val outputActionHandler = fifthProvider.get() as OutputActionHandler
        val errorHandler = sixthProvider.get() as ErrorHandler
        // The store starts from a state whose first value is RecoveryChannel.EMAIL. The three bind
        // action sources, the one side effect and the one output action handler are passed as
        // separate lists.
        RestorePasswordStore(RestorePasswordState(RecoveryChannel.EMAIL, null, null, null, true, "", ""), ReducerDispatcher(15), errorHandler, listOf<BindActionSource>(restoreBindActionSource, openEmailRestoreSuccessBindActionSource, openPhoneRestorePinBindActionSource), listOf(successRestoreSideEffect), listOf(outputActionHandler))
      }
      else -> {
        val singInBindActionSource = firstProvider.get() as SingInBindActionSource
        val successSignInBindActionSource = secondProvider.get() as SuccessSignInBindActionSource
        // This fully qualified OutputActionHandler is the sign-in-by-email type, distinct from the
        // restore-password OutputActionHandler imported for branch 9. It is read from the third
        // provider but passed in the last list.
        val outputActionHandler = thirdProvider.get() as ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.actionhandlers.OutputActionHandler
        val openRestorePasswordBindActionSource = fourthProvider.get() as OpenRestorePasswordBindActionSource
        val registrationBindActionSource = fifthProvider.get() as RegistrationBindActionSource
        val errorHandler = sixthProvider.get() as ErrorHandler
        // The side-effect list is empty, the four bind action sources keep the order in which they
        // were read, and the output action handler goes alone into the final list.
        InputEmailStore(InputEmailState(false, null, false), ReducerDispatcher(16), errorHandler, emptyList(), listOf<BindActionSource>(singInBindActionSource, successSignInBindActionSource, openRestorePasswordBindActionSource, registrationBindActionSource), listOf(outputActionHandler))
      }
    }
  }
}
