/*
 * Runs one-argument callbacks chosen by an integer kind, where each kind fixes the type expected
 * for both the captured target and the argument, and a wrong combination fails with
 * ClassCastException. Through the Function1 entry point, message kinds cast the argument to String
 * and pass it to the String overload, which shows it in the target's message view and, for some
 * kinds, also dispatches an action to the view controller. The other kinds build actions, states
 * or RxJava Observables from the target and the argument and return them to the caller.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturenews.detailnew.internal.presentation.ui.DetailNewFragment
import ru.garrotor.fedfeaturenews.news.internal.presentation.ui.NewsFragment
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingFragment
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingFragment
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.view.EmailReportFragment
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.view.PaymentHistoryContainerFragment
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.view.SelectingPaymentAccountsFragment
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view.PaymentMethodsFragment
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.garrotor.fedfeaturesettings.ui.screen.SettingsScreens
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.ui.RestoreEnterPinFragment
import ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.ui.RestoreNewPasswordFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.pin.InputPinCodeFragment
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.galnelio.data.model.userdocument.UserDocumentRealm
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.settings.NotificationType
import ru.galnelio.domain.entity.settings.Settings
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.news.MarkNewsReadUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase

// Several single-argument lambdas merged into one class; [kind] selects the body.
class ScreenMessageLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Shows the message for the current kind; a message view reached through a nullable binding or
     * messageView is skipped without error when it is null.
     */
    fun invoke(message: String) {
        when (this.kind) {
            2 -> {
                val fragment = this.target as DetailNewFragment
                fragment.binding?.messageView?.showMessage(message)
                // Dispatched even when binding is null, so the controller is notified even if
                // nothing was shown.
                fragment.viewController.dispatch(DetailNewMessageShown)
            }
            3 -> {
                val fragment = this.target as NewsFragment
                fragment.binding?.messageView?.showMessage(message)
                fragment.viewController.dispatch(NewsErrorShown)
            }
            // Kinds 4 and 5 read messageView directly from the fragment instead of from a binding,
            // and dispatch nothing afterwards.
            4 -> {
                (this.target as PaymentComParkingFragment).messageView?.showMessage(message)
            }
            5 -> {
                (this.target as PaymentGatedParkingFragment).messageView?.showMessage(message)
            }
            6 -> {
                (this.target as EmailReportFragment).binding?.userMessage?.showMessage(message)
            }
            7 -> {
                val fragment = this.target as PaymentHistoryContainerFragment
                fragment.binding?.messageView?.showMessage(message)
            }
            8 -> {
                val fragment = this.target as SelectingPaymentAccountsFragment
                fragment.binding?.messageView?.showMessage(message)
            }
            10 -> {
                val fragment = this.target as PaymentMethodsFragment
                fragment.messageView?.showMessage(message)
                // Dispatched whether or not messageView was null.
                fragment.viewController.dispatch(MessageShownAction)
            }
            12 -> {
                val fragment = this.target as RefillFragment
                fragment.binding?.messageView?.showMessage(message)
            }
            14 -> {
                val fragment = this.target as RenewalReservationFragment
                fragment.binding?.messageView?.showMessage(message)
                // Dispatched right after the show call, with or without a binding, so the dispatch
                // never depends on the view existing.
                fragment.viewController.dispatch(MessageDismissedAction)
            }
            17 -> {
                val fragment = this.target as RestoreEnterPinFragment
                // The fragment's own showMessage decides how the message is displayed.
                fragment.showMessage(message)
            }
            18 -> {
                val fragment = this.target as RestoreNewPasswordFragment
                fragment.binding?.userMessage?.showMessage(message)
            }
            20 -> {
                val fragment = this.target as RestorePasswordFragment
                fragment.binding?.userMessage?.showMessage(message)
            }
            22 -> {
                val fragment = this.target as InputEmailFragment
                fragment.binding?.userMessage?.showMessage(message)
                val binding = fragment.binding
                if (binding != null) {
                    // Both input fields get a red border, but only when a binding exists; nothing
                    // here restores their previous background.
                    binding.tvEmail.setBackgroundResource(R.drawable.border_rectangle_medium_16_red)
                    binding.tvPassword.setBackgroundResource(R.drawable.border_rectangle_medium_16_red)
                }
            }
            24 -> {
                val fragment = this.target as InputPhoneFragment
                fragment.binding?.userMessage?.showMessage(message)
            }
            25 -> {
                val fragment = this.target as InputPinCodeFragment
                fragment.renderMessage(message)
            }
            26 -> {
                // Kind 26 targets a ParkingMessageHolder, whose views are accessed without null
                // checks, so the message and the red border are applied together.
                val holder = this.target as ParkingMessageHolder
                holder.messageView.showMessage(message)
                holder.contentView.setBackgroundResource(R.drawable.border_rectangle_medium_16_red)
            }
            else -> {
                // Fallback for any kind not listed above, which from the Function1 entry point
                // means kind 28: the target must be an EditVehicleFragment, and ClearSaveError is
                // dispatched even when messageView is null.
                val fragment = this.target as EditVehicleFragment
                fragment.messageView?.showMessage(message)
                fragment.viewController.dispatch(ClearSaveError)
            }
        }
    }

    /**
     * Function1 entry point; kinds 2–8, 10, 12, 14, 17, 18, 20, 22, 24–26 and 28 forward to the
     * String overload and return Unit, while every other kind returns a value that the caller
     * consumes.
     */
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Kind 0 wraps the city's id in a CityPreference with the flag set to true and
                // returns whatever the use case returns for it.
                val city = value as City
                (this.target as GetFoundOutFixParkingUseCase).getFoundOutFixParking(
                    CityPreference(city.cityId, true)
                )
            }
            1 -> {
                val news = value as News
                val useCase = this.target as MarkNewsReadUseCase
                // The mark-read source is chained with andThen, so the same News is emitted only
                // after that source completes; if it fails, the stream ends with the error and the
                // news is not emitted.
                useCase.newsRepository.markNewsRead(news.id).andThen(io.reactivex.Observable.just(news))
            }
            2 -> {
                // The String cast throws if a message kind receives a value of any other type.
                invoke(value as String)
                Unit
            }
            3 -> {
                invoke(value as String)
                Unit
            }
            4 -> {
                invoke(value as String)
                Unit
            }
            5 -> {
                invoke(value as String)
                Unit
            }
            6 -> {
                invoke(value as String)
                Unit
            }
            7 -> {
                invoke(value as String)
                Unit
            }
            8 -> {
                invoke(value as String)
                Unit
            }
            // Emits the error (the value) as ErrorOccurred through the target emitter.
            9 -> {
                (this.target as Emitter).emit(ErrorOccurred(value as Throwable))
                Unit
            }
            10 -> {
                invoke(value as String)
                Unit
            }
            11 -> {
                // Kind 11 turns a reservation action into an Observable; the is-checks run in
                // order, and any ActionBase4 that matches none of them yields CostParamsIgnore.
                val action = value as ActionBase4
                val result: io.reactivex.Observable<*>
                if (action is ReservationAction3) {
                    // Looks the vehicle up locally by the reservation's vrp, maps it with the
                    // shared vehicleMapper, then maps that result with a GrantLookupLambda that
                    // captures the action.
                    val vehicle = (this.target as GetVehicleByVrpLocalUseCase).getVehicleByVrp(action.reservation.vrp)
                    val vehicleSource = ObservableMapper(vehicle, MapperFunction(13, SwitchLambda.vehicleMapper), 1)
                    result = ObservableMapper(vehicleSource, MapperFunction(14, GrantLookupLambda(action, 1)), 1)
                } else if (action is ReservationCancelSuccess) {
                    result = io.reactivex.Observable.just(ReservationCancelledState)
                } else if (action is PrevErrorWrapAction) {
                    result = io.reactivex.Observable.just(ReservationErrorDialogAction(action.cause))
                } else if (action is ReservationCancelUserMessage) {
                    result = io.reactivex.Observable.just(UserMessageAction(action.message))
                } else {
                    result = if (action is ReservationErrorCancelAction) {
                        io.reactivex.Observable.just(ErrorCancelledState)
                    } else {
                        io.reactivex.Observable.just(CostParamsIgnore)
                    }
                }
                result
            }
            12 -> {
                invoke(value as String)
                Unit
            }
            13 -> {
                val cost = value as Cost
                // Kind 13 pairs each Cost with the reservationDto that the captured RenewalState
                // holds at the time of the call.
                RenewalCostChanged(cost, (this.target as RenewalState).reservationDto)
            }
            14 -> {
                invoke(value as String)
                Unit
            }
            15 -> {
                // Kind 15 expects a Pair of Account and Settings and navigates only for the first
                // FINE notification: for types [other, FINE, FINE] it opens the screen once with
                // the second entry, and with no FINE entry it does not navigate but still returns
                // NavigationDone.
                val pair = value as Pair<*, *>
                for (notification in (pair.second as Settings).userSettingNotification) {
                    if (notification.notificationType != NotificationType.FINE) {
                        continue
                    }
                    // The screen params combine a fixed fines title resource, whether the account
                    // has an email, and the matched notification.
                    val params = SettingsNotificationScreenParams(
                        R.string.notify_about_new_fines,
                        (pair.first as Account).hasEmail(),
                        notification
                    )
                    val router = this.target as SettingRouterImpl
                    router.navigator.navigateTo(SettingsScreens.NotificationSettingsScreen(params))
                    break
                }
                NavigationDone
            }
            16 -> {
                val isEnabled = value as Boolean
                val action: Any
                // Kind 16: true yields CityEnabled from the captured stub info, with a null id or
                // title replaced by an empty string; false yields UnitResult.FIRST.
                if (isEnabled) {
                    val cityInfo = (this.target as LoginStubState).cityStubInfo
                    action = CityEnabled(cityInfo.cityId ?: "", cityInfo.cityTitle ?: "")
                } else {
                    action = UnitResult.FIRST
                }
                action
            }
            17 -> {
                invoke(value as String)
                Unit
            }
            18 -> {
                invoke(value as String)
                Unit
            }
            19 -> {
                // Kind 19 ignores the argument and wraps the captured String.
                ConfirmSaltLoaded(this.target as String)
            }
            20 -> {
                invoke(value as String)
                Unit
            }
            21 -> {
                val result: Any
                // Kind 21: true selects the city carried by the captured CityChosenAction; false
                // yields an ErrorState holding an UnknownError.
                if (value as Boolean) {
                    result = SelectCityAction((this.target as CityChosenAction).city)
                } else {
                    result = ErrorState(UnknownError())
                }
                result
            }
            22 -> {
                invoke(value as String)
                Unit
            }
            23 -> {
                val snapshot = this.target as PreferencesSnapshot
                // Kind 23 ignores the argument and copies key, value and title from the captured
                // snapshot.
                PreferencesState(snapshot.key, snapshot.value, snapshot.title)
            }
            24 -> {
                invoke(value as String)
                Unit
            }
            25 -> {
                invoke(value as String)
                Unit
            }
            26 -> {
                invoke(value as String)
                Unit
            }
            27 -> {
                // Kind 27 builds a document stream for the given vehicle flag from the remote and
                // local sources of the use case's repository, which must be a
                // UserDocumentsRepositoryImpl or the cast throws.
                val flag = value as VehicleWithDefaultFlag
                val useCase = this.target as GetUserDocumentsUseCase
                val repository = useCase.documentRepository as UserDocumentsRepositoryImpl
                val mapper = repository.realmToEntityMapper
                // The local list is created once and used twice, as the second part of the
                // concatenation and as the error fallback.
                val localList = repository.dataProvider.getLocalList(UserDocumentRealm::class.java, null, mapper)
                val remoteList = repository.getUserDocuments().flatMap<Any?>(TaggedDispatcher(useCase, 5) as Mapper2<Any?, io.reactivex.Observable<Any?>>)
                // Concatenation subscribes to the local list only after the remote part completes;
                // an error anywhere before this point switches the stream to the local list.
                val documents = Observable.concat(IgnoredElementsStream(remoteList).asEventStream(), localList)
                    .onErrorResumeNext(localList)
                // Documents are filtered and mapped with the shared documentsFilter and
                // documentsMapper, then passed through FirstElementSource before the
                // flag-capturing steps.
                val filtered = FilteredStream(documents, PredicateAdapter(1, PaymentResultMapper2.documentsFilter), 0)
                val mapped = MapStream(filtered, MapperAdapter(29, PaymentResultMapper2.documentsMapper), 1)
                val element = FirstElementSource(mapped)
                // Both DefaultVehicleDocumentLambda instances capture the same flag; the
                // flat-mapped result then goes through one final map.
                val transformed = FlatMappedObservable(element, MapperAdapter(0, DefaultVehicleDocumentLambda(flag, 0)), 1)
                MapStream(transformed, MapperAdapter(1, DefaultVehicleDocumentLambda(flag, 1)), 1)
            }
            28 -> {
                invoke(value as String)
                Unit
            }
            else -> {
                // Fallback for any kind outside 0–28: the argument must be a List, and it is
                // paired with the captured account's vehicles, with both kept as given.
                val drivers = value as List<*>
                Pair((this.target as Account).vehicles, drivers)
            }
        }
    }
}
