/*
 * Adapts one object to many callback roles: RxJava emitter and completable sources, a two-argument
 * combining function, a consumer, and tab, PIN and location-settings listeners. The kind number
 * picks the branch inside each callback, and target is cast to the type that branch expects. A
 * binder must therefore be built with a kind and target that belong together, or the cast throws
 * ClassCastException. Both fields are set once and never change, so an instance takes the same
 * path on every call. Kinds not listed in a method fall to its else branch, which has its own
 * fixed target type.
 */
package unnamed

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.ObservableEmitter
import java.io.IOException
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.ui.RestoreEnterPinFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.pin.InputPinCodeFragment
import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryUnleash
import ru.galnelio.data.model.account.AccountRealm
import ru.galnelio.data.repositoryimpl.appupdate.AppUpdateRepositoryImpl
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.payment.Payment
import ru.galnelio.domain.entity.paymenttype.PaymentType
import ru.galnelio.pincodeview.OnPinCodeFilledListener

class ViewEventBinder(
    val target: Any,
    val kind: Int
) : ActionSubscriber, CompletableTaskSource, EmitterSource, ResultFunction, OnPinCodeFilledListener,
    TabSelectedListener, OnSuccessListener<LocationSettingsResponse>,
    Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, InnerData>, Consumer {
    /**
     * Kind 14 turns the tab id into a RecoveryMethod and dispatches it to the restore-password
     * controller. Any other kind treats tab.id as a PaymentType and passes it to the adapter's
     * callback.
     */
    override fun onTabSelected(tab: Tab) {
        when (kind) {
            14 -> {
                val fragment = target as RestorePasswordFragment
                val id = tab.id as RecoveryMethod
                fragment.viewController.dispatch(SelectRecoveryMethod(id))
            }
            else -> {
                val viewModel = target as ImagePaymentAdapter
                (viewModel.callback as (PaymentType) -> Unit).invoke(tab.id as PaymentType)
            }
        }
    }

    /**
     * Combines the latest paginator state with the config into one content action: the payments
     * are rebuilt into adapter items using the config, and the paginator's finished flag is copied
     * unchanged.
     */
    override fun apply(first: Any, second: Any): Any {
        val paginator = target as PaymentItemsSource
        val state = first as PaginatorState
        val config = second as Config
        // A state without data yields an empty list instead of null, so buildItems always gets a
        // list.
        val items = state.data ?: emptyList<Payment>()
        return ContentChangeAction4(
            content = paginator.buildItems(items as List<Payment>, config) as List<AdapterItem>,
            isFinishedPaginator = state.isFinished
        )
    }

    /**
     * Kind 25 stores a vehicle list on an account; every other kind writes the evacuation list to
     * local storage.
     */
    @Throws(JsonProcessingException::class)
    override fun accept(t: Any?) {
        when (kind) {
            25 -> {
                val vehicles = target as List<Any?>
                val account = t as AccountRealm
                // Jackson serialises the whole target list into one JSON string on the account,
                // and a serialisation failure surfaces as the declared JsonProcessingException.
                account.vehicles = ObjectMapper().writeValueAsString(vehicles)
            }
            else -> {
                val viewModel = target as EvacuationRepository
                val billing = t as OptionalValue<*>
                // An empty optional leaves the stored evacuations untouched; only a present value
                // replaces them.
                if (billing.isPresent()) {
                    val list = billing.get() as List<*>?
                    val storage = viewModel.storage
                    try {
                        // Removing first clears the previous entry under this key before put
                        // writes the new list under the same key.
                        storage.store.remove("key_evacuations")
                    } catch (e: Throwable) {
                        // a failed removal is ignored, the list is written anyway
                    }
                    storage.put(list, "key_evacuations")
                }
            }
        }
    }

    /**
     * Each branch pushes one event to the emitter, and some branches make a router call first so
     * navigation happens before subscribers see the event.
     */
    override fun emit(emitter: Emitter) {
        when (kind) {
            7 -> {
                val viewModel = target as CurrencyResolver
                emitter.onNext(CurrencyLoaded(viewModel.getCurrency()))
            }
            // Emits RefillExited without reading anything from the target.
            8 -> {
                val param = target as PaymentMethodScope
                emitter.onNext(RefillExited)
            }
            9 -> {
                // The router goes back before the exit event is emitted.
                val viewModel = target as RenewalReservationOutput
                (viewModel as RenewalStore).router.backTo(null)
                emitter.onNext(RenewalReservationExited)
            }
            // Only the value that matches the selected method is sent. If that value is null, or
            // the method is neither EMAIL nor PHONE, nothing is emitted. Example: method PHONE
            // with a phone set sends RestoreByMethodRequest(PHONE, cityId, phone), even if an
            // email is also set.
            13 -> {
                val viewModel = target as RestorePasswordState
                val recoveryMethod = viewModel.recoveryMethod
                val cityId = viewModel.cityId
                val cityName = viewModel.city
                if (recoveryMethod == RecoveryMethod.EMAIL) {
                    val value = viewModel.email
                    if (value != null) {
                        emitter.onNext(RestoreByMethodRequest(RecoveryMethod.EMAIL, cityId, value))
                        return
                    }
                }
                if (recoveryMethod == RecoveryMethod.PHONE) {
                    val value = viewModel.phone
                    if (value != null) {
                        emitter.onNext(RestoreByMethodRequest(RecoveryMethod.PHONE, cityId, value))
                    }
                }
            }
            16 -> {
                val viewModel = target as SuccessfulPresenter
                val message = viewModel.message
                val router = viewModel.router
                // The message names the screen that opened this success screen. The
                // renew-reservation and plain parking flows exit the router and then notify their
                // parent. The gated-parking and abonnement flows only notify their parent, and an
                // unknown message only exits.
                when (message) {
                    "payment_com_parking_screen_id" -> {
                        viewModel.paymentComParkingAndSuccessfulMediator.sendToParent(PaymentComParkingEvent.REFILL_SUCCESSFUL)
                    }
                    "renew_reservation_screen_id" -> {
                        router.exit()
                        viewModel.renewalReservationAndSuccessfulMediator.sendToParent(RenewalReservationEvent.REFILL_SUCCESSFUL)
                    }
                    "payment_parking_screen_id" -> {
                        router.exit()
                        viewModel.paymentParkingAndSuccessfulMediator.sendToParent(PaymentParkingEvent.REFILL_SUCCESSFUL)
                    }
                    "payment_gated_parking_screen_id" -> {
                        viewModel.paymentGatedParkingAndSuccessfulMediator.sendToParent(
                            PaymentGatedParkingEvent.REFILL_SUCCESSFUL
                        )
                    }
                    "abonnement_screen_id" -> {
                        viewModel.abonementAndSuccessfulMediator.sendToParent(AbonnementEvent.REFILL_SUCCESSFUL)
                    }
                    else -> {
                        router.exit()
                    }
                }
                // Whatever the message, the placeholder state is emitted after the routing step.
                emitter.onNext(PlaceholderState.SECONDARY)
            }
            18 -> {
                val viewModel = target as FilterAction
                // The cast to CheckVehicle supplies the vrp, label and sts carried by the save
                // event.
                val event = viewModel as CheckVehicle
                emitter.onNext(OnSaveVehicleClicked(event.vrp, event.label, event.sts))
            }
            // Leaves the edit screen through the router, then emits EditVehicleExited.
            19 -> {
                val viewModel = target as EditVehicleOutput
                (viewModel as EditVehiclePresenter).router.exit()
                emitter.onNext(EditVehicleExited)
            }
            else -> {
                // The fallback branch reads one string preference by its own key from local
                // storage and emits it.
                val param = target as StringPreference
                emitter.onNext((param.localStorageService as LocalStorageImpl).getString(param.key, ""))
            }
        }
    }

    /**
     * Kind 21 deletes the Firebase messaging token; every other kind syncs the remote city.
     */
    @Throws(IOException::class)
    override fun subscribe(callback: CompletionEmitter) {
        when (kind) {
            21 -> {
                // deleteToken returns a Task, so onComplete runs once the deletion has been
                // requested. Only an exception thrown by the call itself reaches onError.
                try {
                    FirebaseMessaging.getInstance().deleteToken()
                    callback.onComplete()
                } catch (e: Exception) {
                    callback.onError(e)
                }
            }
            else -> {
                (target as CityRemoteRepositoryUnleash).syncRemoteCity(0).subscribe(callback::onComplete, callback::onError)
            }
        }
    }

    /**
     * Passes the seven values unchanged to the target, so the target must itself be a Function7
     * returning InnerData.
     */
    override fun invoke(t1: Any?, t2: Any?, t3: Any?, t4: Any?, t5: Any?, t6: Any?, t7: Any?): InnerData {
        return (target as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, InnerData>).invoke(
            t1,
            t2,
            t3,
            t4,
            t5,
            t6,
            t7
        )
    }

    /**
     * Kind 12 sends the PIN to the restore flow. Any other kind sends it, together with the
     * fragment's phone and city id, to the sign-in flow.
     */
    override fun onFilled(pinCode: String) {
        when (kind) {
            12 -> {
                val fragment = target as RestoreEnterPinFragment
                fragment.viewController.dispatch(
                    SelectionAction.ButtonSendPinCodeClicked(
                        pin = pinCode
                    )
                )
            }
            else -> {
                val fragment = target as InputPinCodeFragment
                fragment.viewController.dispatch(
                    OnPinFilledAction(
                        phone = fragment.phone,
                        pin = pinCode,
                        cityId = fragment.cityId
                    )
                )
            }
        }
    }

    /**
     * A successful location-settings check is reported to the target as LOCATION_ENABLED.
     */
    override fun onSuccess(response: LocationSettingsResponse) {
        (target as LocationListener2).onResult(LocationResponseType.LOCATION_ENABLED)
    }

    /**
     * Some branches complete the stream and some emit values. Kinds 3 and 17 perform their action
     * without emitting or completing.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            // Leaves the email report screen and completes without emitting a value.
            0 -> {
                val viewModel = target as EmailReportOutput
                (viewModel as EmailReportPresenter).router.exit()
                (emitter as ObservableEmitter<Any?>).onComplete()
            }
            // The event goes to the observer's own events stream before the result is emitted to
            // this subscriber.
            1 -> {
                val viewModel = target as EmailReportObserver
                viewModel.events.onNext(EmailReportEvent)
                (emitter as ObservableEmitter<Any?>).onNext(EmailReportResult)
            }
            3 -> {
                (target as PaymentPaginatorHolder).paymentPaginator.reload()
            }
            4 -> {
                val target = target as BaseStateModel
                val content = ArrayList<Any?>()
                val realmsState = target as LoadedViewModels
                // The first non-agent model (the personal account) gets a title and detail row; agents
                // are the legal entities' driver accounts. If an agent exists, it
                // gets a title, then every model except that non-agent one gets a detail row,
                // agent included.
                val primaryRealm = (realmsState.viewModels as List<DriverItem>).firstOrNull { it.id == DriverItem.PERSONAL_ID }
                if (primaryRealm != null) {
                    content += PaymentAccountTitleItem(primaryRealm)
                    content += PaymentAccountDetailItem(primaryRealm)
                }
                val primaryAgent = (realmsState.viewModels as List<DriverItem>).firstOrNull { it.id != DriverItem.PERSONAL_ID }
                if(primaryAgent != null){
                    content += PaymentAccountTitleItem(primaryAgent)
                    // Example: models [personal P, agent A1, agent A2] give Title(P), Detail(P),
                    // Title(A1), Detail(A1), Detail(A2). With only [A1, A2] the result is
                    // Title(A1), Detail(A1), Detail(A2), because no item equals a null
                    // primaryRealm. An empty list emits an empty ItemsContent.
                    for (item in realmsState.viewModels as List<DriverItem>){
                        if (item == primaryRealm) continue
                        else content += PaymentAccountDetailItem(item)
                    }
                }
                emitter.onNext(ItemsContent(content))
            }
            // Navigates back through the parking router and completes without emitting.
            5 -> {
                val viewModel = target as ReservationPresenter
                (viewModel as PaymentParkingPresenter).router.backTo(null)
                (emitter as ObservableEmitter<Any?>).onComplete()
            }
            6 -> {
                val viewModel = (target as ActionBase) as TimeRangeAction
                // The end range starts at startTime only when the start is selected and earlier
                // than time; otherwise it starts at time. Example: start selected, startTime 100
                // and time 500 give current 100 and an end range of (100, endTime, duration +
                // 100).
                val current = if (viewModel.isStartSelected && viewModel.startTime < viewModel.time) {
                    viewModel.startTime
                } else {
                    viewModel.time
                }
                // The begin range's first value is time shifted by period in the action's time
                // zone, taken in milliseconds.
                val plus = viewModel.time.dateTimeInZone(viewModel.timeZone).plus(viewModel.period)
                val startMillis = plus.millis
                emitter.onNext(
                    BeginEndTimeDate(
                        beginTimelineDate = TimeRange(startMillis, viewModel.startTime, viewModel.time),
                        endTimelineDate = TimeRange(current, viewModel.endTime, viewModel.duration + current)
                    )
                )
            }
            // Tells the sign-in coordinator to close the contacts screen, then emits one
            // UnitResult.FIRST.
            11 -> {
                val target = target as ContactsOutput
                val requireOutput = (target as ContactsRouter).presenter
                val coordinator = (requireOutput as SignInPresenter).signInCoordinatorSender
                coordinator.sendToParent(SignInCoordinatorAction.CloseContacts)
                emitter.onNext(UnitResult.FIRST)
            }
            // Exits the payment router only.
            17 -> {
                (target as PaymentCoordinator).router.exit()
            }
            // The success screen's exit is created as an Observable (SuccessfulPresenter.route); its body is in emit().
            16 -> emit(emitter as Emitter)
            // The city config subscription is run by the storage's static helper with this
            // emitter.
            22 -> {
                CityLocalStorageImpl.subscribeToCityConfig(target as CityLocalStorageImpl, emitter as ObservableEmitter<Any?>)
            }
            // Keeps a listener on the app-update repository for as long as the subscription lives.
            26 -> {
                val target = target as AppUpdateRepositoryImpl
                val createEmitter = emitter as ObservableEmitter<Any?>
                val listener = UpdateCallback(createEmitter)
                // The listener is added before setDisposable, so disposing the stream removes a
                // listener that is already registered.
                target.listeners.add(listener)
                createEmitter.setDisposable(
                    ListenerRemover(
                        target,
                        listener,
                        9,
                        0
                    )
                )
                // The current retry count is emitted at once, so a new subscriber gets a value
                // before any update callback fires.
                createEmitter.onNext(target.retryCount)
            }
            else -> {
                // Registers a push recipient for the life of the subscription, then delivers any
                // stored foreground push map.
                val target = target as PushRecipientRepositoryImpl
                val createEmitter = emitter as ObservableEmitter<Any?>
                val recipient =
                    PushRecipient(createEmitter, target)
                target.recipients.add(recipient)
                createEmitter.setDisposable(
                    ListenerRemover(
                        target,
                        recipient,
                        11,
                        0
                    )
                )
                val storage = target.localStorageService as LocalStorageImpl
                val map = storage.getMap(String::class.java, "foreground_push", String::class.java).orEmpty()
                // The map is removed right after it is read, so a stored map is delivered to one
                // subscription and not replayed to later ones.
                storage.remove("foreground_push")
                // An absent map becomes empty through orEmpty, and an empty map emits nothing.
                if (map.isNotEmpty()) {
                    createEmitter.onNext(map)
                }
            }
        }
    }
}
