/*
 * Implements one single-argument function whose behaviour depends on caseId, so one class serves
 * as many unrelated callbacks across the map, payment, vehicle, sign-in, reservation, timer and
 * app-update flows. Each instance carries two captured values, receiver and argument, whose real
 * types depend on caseId and are recovered by unchecked casts inside invoke. A wrong pairing
 * therefore fails with ClassCastException when the function is called, not when it is built.
 * invoke dispatches on caseId, and for several ids it hands off to helpers (loadMapItems,
 * updatePeekHeight, resolveLegalEntity, resolveVehicleOrError) that check caseId again to pick
 * their variant. Some branches return Rx Observables for further chaining, others return state or
 * action objects, and a few return Unit after side effects.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.Observable

import java.util.Calendar
import java.util.TimeZone

import kotlin.jvm.internal.Lambda

import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapItemUseCase
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemUseCase
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.SelectedParkingView
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view.SelectedParkingLiteView
import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase
import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.SuccessRestorePasswordPhoneScreen
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.domain.InitBitmapsUseCase
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.galnelio.corepayment.RefillAccountUseCase
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.data.model.mapitem.MapItemRealm
import ru.galnelio.data.model.parkomat.ParkomatRealm
import ru.galnelio.data.model.syncinfo.SyncInfoRealm
import ru.galnelio.data.model.terminal.TerminalRealm
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.info.GetInfoProblemRequestPinCodeUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.sync.ClearLastSyncInfoUseCase
import ru.galnelio.error.AppInternalError

/**
 * Combines multiple lambda expressions; [caseId] selects the one that runs.
 * */
@Suppress("UNCHECKED_CAST")
class MultiActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Ids 0 to 28 have their own branches, and any other id treats the input as a
     * WebPaymentAction. The input objIR is cast to the type that id expects, for example a push
     * payload map for 0, MapItemsParams for 2 and 3, and a Config for 11, 12 and 14.
     */
    @Suppress("RedundantExplicitType")
    override fun invoke(objIR: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The push payload arrives as a string-to-string map and is copied into a
                // HashMap<String, Any?>, the map type that mapToExternalData receives.
                val objII: Map<String, String> = objIR as Map<String, String>

                val pushFields: HashMap<String, Any?> = HashMap()
                pushFields.putAll(objII)

                val pushData = (receiver as PushNotificationDataMapper).mapToExternalData(pushFields)

                // Only a legal-entity push refreshes the account. Every other push type, including
                // one the mapper cannot classify, yields ActionResult.Empty.
                if (pushData is ExternalData.LegalEntityInfoExternal) {
                    val syncAccountMeUseCase = argument as SyncAccountMeUseCase
                    // ignoreElements keeps only the completion or error of the account fetch. The
                    // fetched account is not passed on; the refresh happens for its side effect in
                    // the repository.
                    val syncAccountMe = (syncAccountMeUseCase.accountRepository as AccountRepositoryImpl)
                        .fetchAccountMe()
                        .ignoreElements()

                    // The foreground event is emitted on the main thread, and only after the fetch
                    // completes. If the fetch errors, the error propagates instead and no
                    // PushForegroundEvent is emitted.
                    syncAccountMe.observeOn(UiSchedulers.mainThread())
                        .andThen(Observable.just(PushForegroundEvent(pushData)))
                } else {
                    Observable.just(ActionResult.Empty)
                }
            }
            1 -> {
                // The stored sync info of the authorized city is cleared (MainMenuLambda 3: once the
                // map items and the GeoJSON are ready), then the same value is passed on.
                val clearLastSyncInfoUseCase = receiver as ClearLastSyncInfoUseCase
                // The authorized city is read each time this function runs, so a city change
                // between emissions is picked up.
                val cityId = (argument as GetAuthorizedCityUseCase).getCity().cityId
                clearLastSyncInfoUseCase.syncInfoRepository.deleteAllFromRealm(cityId)
                    .andThen(Observable.just(objIR as Any))
            }
            // Cases 2 and 3 share loadMapItems, which checks caseId again to choose the full map
            // (2) or the lite map (3).
            2 -> {
                loadMapItems(objIR as MapItemsParams)
            }
            3 -> {
                loadMapItems(objIR as MapItemsParams)
            }
            // Cases 4 and 5 share updatePeekHeight, which picks the full (4) or lite (5) parking
            // panel. The branch result is Unit.
            4 -> {
                updatePeekHeight(objIR as List<Int>)
                Unit
            }
            5 -> {
                updatePeekHeight(objIR as List<Int>)
                Unit
            }
            6 -> {
                // The incoming coordinates are measured against the parkomat's center, which was
                // captured when this function was built. The result is wrapped in a
                // distance-changed event.
                val coordinates = objIR as MapCoordinates
                val calculator = receiver as DistanceCalculator
                val center = (argument as ParkomatDataLoaded).parkomat.center
                ParkomatDistanceChanged(calculator.distanceBetween(coordinates, center))
            }
            7 -> {
                // Same as case 6, but measures against a terminal's center.
                val coordinates = objIR as MapCoordinates
                val calculator = receiver as DistanceCalculator
                val center = (argument as TerminalDataLoaded).terminal.center
                TerminalDistanceChanged(calculator.distanceBetween(coordinates, center))
            }
            8 -> {
                // Matching is by id only. If no entry in the updated list has the selected id, the
                // captured reservation is kept unchanged, so the OptionalValue always holds a
                // reservation.
                val updatedReservationList = (objIR as List<Reservation>)
                val selectedReservation = argument as Reservation

                // take the updated copy of the last requested reservation, if the list has one
                val actualSelectedReservation = updatedReservationList.firstOrNull {
                    selectedReservation.id == it.id
                } ?: selectedReservation

                OptionalValue(actualSelectedReservation)
            }
            9 -> {
                // The open-reservation event is emitted before the timer controller starts, so
                // listeners see the event before any tick.
                val navigator = receiver as TimerNavigatorImpl
                val params = (argument as TimerOpenReservationAction).params
                navigator.events.emit(OpenReservationEvent(params))
                (navigator.timerController as TimerController).start()
                Unit
            }
            10 -> {
                // remaining is the reservation end minus the current time, clamped at 0. For
                // example, with end 10000 and now 12500 the difference is -2500, it becomes 0, and
                // the result is TimerFinished. With now 7000 the result is TimerUpdateAction(3000,
                // …).
                val timeOutLoading = (objIR as Long)
                var remaining = (receiver as ReservationDataLoaded).reservation.end -
                        (argument as TimeManager).currentTimeMillis()
                if (remaining < 0L) {
                    remaining = 0L
                }
                if (remaining == 0L) {
                    TimerFinished
                } else {
                    // The second TimerUpdateAction flag is true only when the incoming Long is 0. Any
                    // other value, including a negative one, gives false.
                    TimerUpdateAction(remaining, timeOutLoading.toInt() == 0)
                }
            }
            11 -> {
                // Payment-method row for the refill screen, rebuilt for each emitted config.
                val config = objIR as Config
                val refillState = receiver as RefillState
                val payMethod = refillState.payMethodWrapper
                val mapper = argument as PaymentMethodToViewModelMapper
                // A null pay method shows the "no payment methods" row, and the state keeps that null pay
                // method.
                val selection = if (payMethod == null) {
                    ShadowSectionAdapterWrapper(NoPaymentMethodsItem())
                } else {
                    val viewModel = mapper.toViewModel(payMethod, false, config)
                    ShadowSectionAdapterWrapper(
                        PaymentMethodItem(viewModel.methodName, viewModel.methodCommission, viewModel.logoId, null, 48)
                    )
                }
                // The two trailing fields of the new state are left null.
                RefillPayMethodState(selection, refillState.payMethodWrapper, null, null)
            }
            12 -> {
                // Maps the pay method of the captured selection action, together with the emitted
                // config, into a view model for SelectedPaymentMethodsAction. Case 13 builds this
                // case with the mapper as receiver and the action as argument.
                val config = objIR as Config
                val objectMapperResult = (receiver as PaymentMethodToViewModelMapper)
                (argument as PayMethodSelectedAction).let {
                    SelectedPaymentMethodsAction(
                        objectMapperResult.toViewModel(it.payMethod, false, config),
                        it.payMethod,
                        null,
                        null
                    )
                }
            }
            13 -> {
                // For case 13 the captured argument must be a PaymentMethodToViewModelMapper,
                // because it becomes the receiver of the case-12 instance built below.
                val xv4Result = objIR as PayMethodSelectedAction

                val configObservable = (receiver as GetConfigLocalUseCase).buildUseCaseObservable()
                // Empty config optionals are filtered out and the rest unwrapped, so nothing is
                // emitted until a local config exists.
                val presentConfig = FilteredObservable(configObservable, RxLambdaWrapper(10, OptionalLambdas.hasValue), 0)
                val config = MappedObservable(presentConfig, RxFunctionWrapper(16, OptionalLambdas.getValue), 1)
                // doOnError only logs the error. The error still reaches the subscriber and ends
                // the stream.
                val loggedConfig = RxInterop.observable(config).doOnError { ErrorLogger.DEFAULT.log(it) }
                // Each config is turned into a SelectedPaymentMethodsAction by a new instance
                // running case 12.
                MappedObservable(
                    loggedConfig,
                    RxFunctionWrapper(17, MultiActionLambda(argument, xv4Result, 12)),
                    1
                )
            }
            // Same as case 11, but for the payment screen's PaymentState.
            14 -> {
                val config = objIR as Config
                val paymentState = receiver as PaymentState
                val payMethod = paymentState.payMethodWrapper
                val paMethods = argument as PaymentMethodToViewModelMapper
                // A null pay method shows the "no payment methods" row, and the state keeps that null pay
                // method.
                val selection = if (payMethod == null) {
                    ShadowSectionAdapterWrapper(NoPaymentMethodsItem())
                } else {
                    val viewModel = paMethods.toViewModel(payMethod, false, config)
                    ShadowSectionAdapterWrapper(
                        PaymentMethodItem(viewModel.methodName, viewModel.methodCommission, viewModel.logoId, null, 48)
                    )
                }
                PaymentPayMethodState(selection, paymentState.payMethodWrapper, null, null)
            }
            15 -> {
                // True navigates to the success screen first and then reports success. False
                // reports an UnknownError without navigating.
                if (objIR as Boolean) {
                    val navigator = receiver as RestorePasswordNavigatorImpl
                    val sendEmail = (argument as RestorePasswordData)
                    navigator.router.navigateTo(
                        SuccessRestorePasswordPhoneScreen(sendEmail.cityId, sendEmail.city)
                    )
                    RestorePasswordSuccess
                } else {
                    RestorePasswordError(UnknownError())
                }
            }
            16 -> {
                (objIR as Boolean).let {
                    if (it) {
                        val signInUseCase = receiver as SingInByEmailUseCase
                        val authRepository = signInUseCase.authRepository as AuthRepositoryImpl
                        // The signed-in signal of the auth repository (ResponseHandler 0), run as a
                        // completable body (ObservableWrapper 1).
                        ObservableWrapper(ResponseHandler(authRepository, 0), 1)
                            .andThen(
                                // The account's profile (GetAccountMeUseCase: accounts/me, of the signed-in user).
                                RxInterop.completable(signInUseCase.loadProfileUseCase.buildUseCaseObservable())
                            )
                            .andThen(Observable.just(it))
                    } else Observable.just(it)
                }
            }
            17 -> {
                // Cases 17 and 20 share resolveLegalEntity. Case 17 opens registration; case 20
                // looks up a legal entity by plate.
                resolveLegalEntity(objIR as OptionalValue<*>)
            }
            18 -> {
                // The time of the last pin-code request is formatted with the default date-time
                // format for the support message.
                val requestDate = DateTime((objIR as LastRequestedPinCodeInfo).requestTime.toLong()).formatDateTimeDefault()
                val deviceInfo = (receiver as GetInfoProblemRequestPinCodeUseCase).installInfo as DeviceInfoProvider
                val phone = argument as String
                // Builds a support-message body that starts with four blank lines and is framed by
                // separator lines. It lists the OS version, device model, app version, phone
                // number and pin-code request date.
                SupportMessage(
                    "\n\n\n\n=================\nВерсия ОС: " + deviceInfo.getOsVersion() +
                            "\nУстройство: " + deviceInfo.getDeviceModel() +
                            "\nВерсия приложения: " + deviceInfo.appVersion +
                            "\nНомер телефона: " + phone +
                            "\nДата запроса пин-кода: " + requestDate +
                            "\n================="
                )
            }
            19 -> {
                val account = objIR as Account

                // Vehicle bitmaps are prebuilt only when the config has the redesign flag set. The
                // branch returns Unit either way.
                if ((receiver as ApplicationConfig).isRedesign) {
                    connectActivityToFragmentContainer(
                        account,
                        receiver,
                        argument as InitBitmapsUseCase
                    )
                }
                Unit
            }
            20 -> {
                resolveLegalEntity(objIR as OptionalValue<*>)
            }
            21 -> {
                // Cases 21 and 22 share resolveVehicleOrError. Case 21 checks the plate for a
                // duplicate, and case 22 builds the save action.
                resolveVehicleOrError(objIR as List<Vehicle>)
            }
            22 -> {
                resolveVehicleOrError(objIR as List<Vehicle>)
            }
            23 -> {
                // Turns the selected vehicle type into its display name, using strings from the
                // form binding's context.
                mapVehicleTypeToString(objIR as VehicleType, receiver as EditVehicleFragment, argument as VehicleFormBinding)
            }
            24 -> {
                // The input combines the user's vehicles with the legal-entity drivers, the
                // legal-entity vehicles, and the short reservations.
                val triple = objIR as Triple<Pair<List<Vehicle>,
                        List<LegalEntityDriver>>,
                        List<Vehicle>,
                        List<Reservation>>
                val vehicleList = triple.first.first
                val legalEntityDriverList = triple.first.second
                val legalEntityVehicleList = triple.second
                val shortReservations = triple.third

                val activeReservationList = ArrayList<ActiveReservationItem>()

                // The first vehicle in the list is the one selected for payment. With an empty
                // list there is none, and no reservation is marked.
                val selectedVehicle = if (vehicleList.size > 0) vehicleList.first() else null

                val currentTime = (argument as TimeManager)

                // Only reservations whose end is strictly after the current time are listed. The
                // clock is read again for each reservation.
                shortReservations.filter { it.end > currentTime.currentTimeMillis() }.forEach { shortReservation ->

                    val reservationVehicle = vehicleList.firstOrNull { vehicle ->
                        VrpNormalizer.normalize(vehicle.vrp) ==
                                VrpNormalizer.normalize(shortReservation.vrp)
                    }

                    // A reservation is marked for payment when its normalized plate equals the
                    // first vehicle's normalized plate.
                    val isSelectedForPayment = selectedVehicle != null &&
                            VrpNormalizer.normalize(shortReservation.vrp) == VrpNormalizer.normalize(selectedVehicle.vrp)

                    // A reservation whose plate matches none of the user's vehicles is still
                    // listed, with a null title and a null color.
                    activeReservationList.add(

                        ActiveReservationItem(
                            isSelectedForPayment,
                            shortReservation,
                            reservationVehicle?.let { vehicle ->
                                vehicleTitle(
                                    vehicle,
                                    receiver as ResourceManager
                                )
                            },
                            reservationVehicle?.color
                        )
                    )
                }


                // One card per vehicle. Only the card at index 0 is flagged, which matches the
                // vehicle chosen above for payment.
                val vehicleCardModelList = vehicleList.mapIndexed { index, vehicle ->
                    val legalEntityIds = ArrayList<LegalEntityViewModel>()

                    // the last vehicle with a matching plate wins
                    var legalEntityVehicle: Vehicle? = null
                    for (candidate in legalEntityVehicleList) {
                        if (VrpNormalizer.isSameVrp(vehicle.vrp, candidate.vrp)) {
                            legalEntityVehicle = candidate
                        }
                    }

                    // A vehicle with no matching legal-entity vehicle, or one with no legal-entity
                    // ids, gets an empty legal-entity list.
                    legalEntityVehicle
                        ?.legalEntityIds
                        ?.forEach { userLegalEntityId ->
                            var shortName: String? = null
                            var formatPhone: String? = null

                            // Every driver entry is scanned, so if several entries share the id,
                            // the last match decides both the name and the phone (none: "").
                            for ((legalEntityInfo) in legalEntityDriverList) {
                                val legalEntity = legalEntityInfo?.legalEntity

                                if (legalEntity != null && legalEntity.id != null && legalEntity.id == userLegalEntityId) {
                                    shortName = legalEntity.shortName
                                    // The list row (LegalEntityItem) formats the phone with the +7 mask itself.
                                    formatPhone = legalEntity.phone
                                }
                            }

                            // An id with no matching driver entry has no short name and is left
                            // out of the card. A missing phone becomes an empty string.
                            if (shortName != null) {
                                legalEntityIds.add(
                                    LegalEntityViewModel(shortName, userLegalEntityId, formatPhone ?: "")
                                )
                            }
                        }

                    // A vehicle without a color is given color 0.
                    VehicleItemModel(
                        vehicle,
                        index == 0,
                        legalEntityIds,
                        vehicle.color ?: 0
                    )
                }


                VehiclesScreenData(vehicleCardModelList, activeReservationList)


            }
            25 -> {
                // Status is decided in order: a zero duration change means NO_CHANGES, then a
                // reported failed limit means CHANGES_INVALID, and only then are the current and
                // new values compared.
                val durationAndNewCost = objIR as DurationAndNewCost
                val duration = durationAndNewCost.duration
                val newCost = durationAndNewCost.newCost

                if (duration == 0) {
                    ReservationChangeStatus.NO_CHANGES
                } else if (newCost?.failedLimit != null) {
                    ReservationChangeStatus.CHANGES_INVALID
                } else {
                    val operationInfo = (receiver as ReservationChangeStateImpl).reservation.let {
                        // The current duration is converted from milliseconds to whole minutes
                        // with Math.rint, which rounds halves to even. For example, 5400000 ms
                        // gives 90, and 5430000 ms (90.5 minutes) also gives 90.
                        Pair(
                            Math.rint(it.duration.toDouble() / 60000).toInt(),
                            it.sum
                        )
                    }
                    // Example: current 90 minutes at sum 100 against a new duration of 60 at sum
                    // 150 gives EXTRA_PAYMENT_REQUIRED_BY_DURATION. At sum 80 it gives
                    // HAS_BECOME_CHEAPER_BY_DURATION. A null new sum falls back to the current
                    // sum, so no sum comparison fires.
                    if (operationInfo.first > duration && operationInfo.second < (newCost?.sum
                            ?: operationInfo.second)
                    ) {
                        ReservationChangeStatus.EXTRA_PAYMENT_REQUIRED_BY_DURATION
                    } else if (operationInfo.first > duration) {
                        ReservationChangeStatus.HAS_BECOME_CHEAPER_BY_DURATION
                    } else if (operationInfo.second < (newCost?.sum ?: operationInfo.second)) {
                        ReservationChangeStatus.EXTRA_PAYMENT_REQUIRED
                    } else if (operationInfo.second > (newCost?.sum ?: operationInfo.second)) {
                        ReservationChangeStatus.HAS_BECOME_CHEAPER
                    } else {
                        ReservationChangeStatus.CHANGES_VALID
                    }
                }.let {
                    // Whatever the status, the result carries the new cost, the requested duration
                    // and the same fixed resource string.
                    ReservationChangeResult(
                        newCost,
                        duration,
                        it,
                        (argument as ResourceManagerImpl).getString(ResourceKeysCompleted.reservation_ended_today_change_do_no_change_vrp)
                    )
                }
            }
            26 -> {
                // A value of 0 always yields true without reading the clock or the timezone.
                // Otherwise the current time is converted to the configured timezone, and the tick
                // passes at the start of a day there (00:00:00).
                if (objIR as Long != 0L) {
                    val now = (receiver as TimeManager).currentTimeMillis()
                    val timezone = (argument as SetConfigAction).config.timezone
                    // The timezone id comes from the config. Per java.util.TimeZone, an
                    // unrecognized id resolves to GMT rather than failing.
                    val dateTime = Calendar.getInstance(TimeZone.getTimeZone(timezone))
                    dateTime.timeInMillis = now
                    // All three fields must be zero, so only a time in the first second of the
                    // local day passes. For example, 00:00:00.900 passes, but 00:00:01 does not.
                    dateTime.get(Calendar.HOUR_OF_DAY) == 0 && dateTime.get(Calendar.MINUTE) == 0 &&
                        dateTime.get(Calendar.SECOND) == 0
                } else {
                    true
                }
            }
            27 -> {
                val updateInfo = objIR as AppUpdateInfo
                val manager = receiver as PlayUpdateManager
                val callback = argument as UpdateCheckCallback

                // A downloaded update (install status 11) or an available one (availability 2) is
                // reported with the status the check found; anything else is no update.
                if (updateInfo.installStatus() == 11) {
                    callback.onUpdateStatus(manager.updateStatus)
                } else if (updateInfo.updateAvailability() == 2) {
                    callback.onUpdateStatus(manager.updateStatus)
                } else {
                    callback.onUpdateStatus(UpdateStatus.NO_UPDATE)
                }
                // The outcome is reported through the callback only. The branch itself returns
                // Unit.
                Unit
            }
            28 -> {
                // Builds the parameters for an account refill request. accountId, sum and method
                // are always sent, and each optional field is added only when it is non-null.
                val account = objIR as Account
                val accountRepository = (receiver as RefillAccountUseCase).accountRepository
                val accountId = account.id

                (argument as PaymentInfo).let {
                    val repository = accountRepository as AccountRepositoryImpl
                    val map = HashMap<String, Any>()
                    map["accountId"] = accountId
                    map["sum"] = it.sum
                    map["method"] = it.method
                    it.phone?.let { phone -> map["phone"] = phone }
                    it.bankCardNumber?.let { bankCardNumber -> map["bankCardNumber"] = bankCardNumber }
                    it.provider?.let { provider -> map["provider"] = provider }
                    it.returnUrl?.let { returnUrl -> map["returnUrl"] = returnUrl }
                    it.rejectUrl?.let { rejectUrl -> map["rejectUrl"] = rejectUrl }
                    it.googlePayToken?.let { googlePayToken -> map["googlePayToken"] = googlePayToken }

                    // When neither a phone nor a bank card number is given, the request is built
                    // with paymentUrl as its entity path. Otherwise no entity path is set.
                    val entityPath = if (it.phone == null && it.bankCardNumber == null) "paymentUrl" else null
                    val api = repository.api
                    // Returns whatever the API's execute produces for a request to the
                    // accounts/refill endpoint, with the parameters above and a string result
                    // handler and mapper.
                    api.execute(
                        RemoteRequest.Builder<String>(api.apiBaseUrl + "accounts/refill", 2)
                            .params(map)
                            .entityPathRemote(entityPath)
                            .resultHandler(StringResultHandler())
                            .mapper(StringObjectMapper())
                            .build()
                    )
                }
            }
            else -> {
                // Reached for any caseId outside 0 to 28. The input must be one of the three
                // WebPaymentAction kinds, or the last branch throws.
                when (val qrPaymentInfo = objIR as WebPaymentAction) {
                    is WebPaymentError -> {
                        // An error from the payment page is reported as an interrupted payment. A
                        // cancellation is reported as a failure with no error.
                        RefillFailedEffect(PaymentInterruptedError())
                    }
                    is WebPaymentRedirect -> {
                        val resourceManager = receiver as ResourceManagerImpl
                        // The menu callback URL is built from the callback scheme and the menu
                        // host. Only an exact match of the redirect URL leads back to the menu.
                        val scheme = resourceManager.getString(CoreUiStrings.callback_url_scheme) + "://" +
                                resourceManager.getString(CoreUiStrings.add_bank_card_callback_host_menu)

                        if (qrPaymentInfo.url == scheme) {
                            OpenMenuEffect
                        } else {
                            val url = qrPaymentInfo.url
                            // The refill is logged only when the URL has a sum query parameter. A
                            // non-integer sum is not logged.
                            val sum = Uri.parse(url).getQueryParameter("sum")?.toIntOrNull()
                            if (sum != null) {
                                AnalyticsEvents.logRefill(sum, argument as AnalyticsTracker)
                            }
                            val resultMessage = resourceManager.getFormattedString(
                                CoreUiStrings.refill_account_screen_refill_successful,
                                url
                            )
                            // A null formatted message becomes an empty string. The redirect URL
                            // is passed along with it.
                            RefillSuccessEffect(resultMessage ?: "", url)
                        }
                    }
                    is WebPaymentCancelled -> {
                        RefillFailedEffect(null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * The title of a vehicle in the lists: its label, or the name of its type when it has none.
     */
    private fun vehicleTitle(vehicle: Vehicle, resourceManager: ResourceManager): String {
        val label = vehicle.label
        if (!label.isNullOrBlank()) return label
        // A label that is null, empty or only whitespace is ignored. Types without a mapped
        // string, such as UNKNOWN, give an empty title.
        return when (vehicle.type) {
            VehicleType.CAR        -> resourceManager.getString(CoreUiStrings.screen_edit_vehicle_type_car)
            VehicleType.MOTORCYCLE -> resourceManager.getString(CoreUiStrings.screen_edit_vehicle_type_motorcycle)
            VehicleType.TRUCK      -> resourceManager.getString(CoreUiStrings.screen_edit_vehicle_type_truck)
            VehicleType.BUS        -> resourceManager.getString(CoreUiStrings.screen_edit_vehicle_type_bus)
            else                   -> ""
        }
    }

    /**
     * Picks the map-item source by zoom. caseId 2 serves the full map and any other id the lite
     * map, and both end with a mapping step over the captured argument.
     */
    fun loadMapItems(objIR: MapItemsParams) = when (caseId) {
        2 -> {
            val mapItemUseCase = receiver as GetMapItemUseCase
            val zoom = objIR.zoom
            val filters = objIR.filters
            // The local query uses the camera zoom, while the remote branch sends objIR.serverZoom
            // instead.
            val query = RemoteMapItemsQuery(objIR.bounds, filters, zoom)

            // Full map zoom bands: from 16 up to but not including 17, local terminals and
            // parkomats; 17 and above, the remote service; 11 and below, local map items; above 11
            // and below 16, an empty list.
            val getMapItemUseCaseSingle = if (zoom >= 16 && zoom < 17) {
                val terminalAndParkomatUseCase = mapItemUseCase.getMapItemTerminalAndParkomatUseCase
                val terminalRepository = terminalAndParkomatUseCase.terminalRepository as TerminalRepositoryImpl
                val terminals = terminalRepository.dataProvider.getLocalList(
                    TerminalRealm::class.java,
                    RealmQueryLambda(terminalRepository, query.bounds, query.filters, 8),
                    terminalRepository.realmMapper
                )
                val parkomatRepository = terminalAndParkomatUseCase.parkomatRepository as ParkomatRepositoryImpl
                val parkomats = parkomatRepository.dataProvider.getLocalList(
                    ParkomatRealm::class.java,
                    RealmQueryLambda(parkomatRepository, query.bounds, query.filters, 5),
                    parkomatRepository.realmMapper
                )
                // combineLatest emits only after both local lists have produced a value, then
                // again whenever either one changes.
                Observable.combineLatest(terminals, parkomats, MapItemsCombiner(21))
            } else if (zoom >= 17) {
                mapItemUseCase.getMapItemsRemoteUseCase.buildUseCaseObservable(
                    RemoteMapItemsQuery(objIR.bounds, filters, objIR.serverZoom)
                )
            } else if (zoom <= 11) {
                val mapItemsRepository = mapItemUseCase.mapItemsRepository as MapItemsRepositoryImpl
                val localList = mapItemsRepository.dataProvider.getLocalList(
                    MapItemRealm::class.java,
                    MapItemsQueryBuilder(mapItemsRepository, objIR.bounds),
                    mapItemsRepository.mapper
                )
                MappedObservable(localList, RxLambdaWrapper(7, MapItemLambdas.toMapItems), 1)
            } else {
                Observable.just(emptyList<Any>())
            }

            // Every result from the chosen source is passed through the handicapped-filter step
            // before it is emitted.
            MappedObservable(
                getMapItemUseCaseSingle,
                RxLambdaWrapper(25, UiDispatchLambda(argument as GetHandicappedFilterUseCase, 22)),
                1
            )
        }
        else -> {
            val mapLiteItemUseCase = receiver as GetMapLiteItemUseCase
            val zoom = objIR.zoom

            // Lite map bands: 17 and above, remote; 11 and below, local map items; anything
            // between, an empty list. The lite map has no terminal and parkomat band.
            val getMapItemUseCaseSingle = if (zoom >= 17) {
                mapLiteItemUseCase.getMapItemsRemoteUseCase.buildUseCaseObservable(
                    RemoteMapItemsQuery(objIR.bounds, objIR.filters, objIR.serverZoom)
                )
            } else if (zoom <= 11) {
                val mapItemsRepository = mapLiteItemUseCase.mapItemsRepository as MapItemsRepositoryImpl
                val localList = mapItemsRepository.dataProvider.getLocalList(
                    MapItemRealm::class.java,
                    MapItemsQueryBuilder(mapItemsRepository, objIR.bounds),
                    mapItemsRepository.mapper
                )
                MappedObservable(localList, RxLambdaAdapter(12, MapLiteItemLambdas.toMapItems), 1)
            } else {
                Observable.just(emptyList<Any>())
            }

            // argument (the selected object's id) may be null here, because it is cast to Int?
            // before being passed to the items update (ResultMapperLambda2 1: MapItemUpdate).
            MappedObservable(getMapItemUseCaseSingle, RxLambdaAdapter(26, ResultMapperLambda2(1, argument as Int?)), 1)
        }
    }

    /**
     * caseId 17 opens the registration web page for the present city. Any other id resolves a
     * legal entity: a present value is passed through, otherwise it is fetched by plate.
     */
    fun resolveLegalEntity(objIR: OptionalValue<*>) = when (caseId) {
        17 -> {
            // Registration opens only when a city is present. The result is ActionResult.Empty in both
            // cases, so callers cannot tell whether the web view was opened.
            if (objIR.isPresent()) {
                val resourceManager = receiver as ResourceManagerImpl
                val successUrl = resourceManager.getString(CoreUiStrings.callback_url_scheme) + "://" +
                        resourceManager.getString(CoreUiStrings.registration_return_url_callback)
                val failUrl = resourceManager.getString(CoreUiStrings.callback_url_scheme) + "://" +
                        resourceManager.getString(CoreUiStrings.registration_reject_url_callback)
                // The registration address is the city's parking server URL followed by
                // /auth/register.
                val registrationServerPath = "${(objIR.get() as City).parkingServer.url}/auth/register"

                if (registrationServerPath.isNotEmpty()) {
                    val navigator = argument as WebViewNavigatorImpl
                    val title = resourceManager.getString(StringResources3.registration)
                    val viewModel = navigator.viewModel as MainViewModel
                    // The web view is opened by posting an action to the main view model, with the
                    // registration title and the success and reject callback URLs.
                    viewModel.actions.post(
                        OpenWebViewAction(
                            title,
                            registrationServerPath,
                            successUrl,
                            failUrl,
                            StringResources3.registration
                        )
                    )
                }
            }
            Observable.just(ActionResult.Empty)
        }
        else -> {
            if (objIR.isPresent()) {
                Observable.just(objIR.get())
            } else {
                val legalEntityUseCase = receiver as GetLegalEntityByVrpUseCase
                val vrp = (argument as CheckLegalEntityAction).vrp
                val legalEntRepository = legalEntityUseCase.legalEntRepository as LegalEntityRepositoryImpl
                val api = legalEntRepository.entityProviderWrapper
                // Requests the current account's legal-entity vehicles for the captured plate.
                val request = RemoteRequest.Builder<LegalEntityVehicles>(
                    "${api.baseUrl}accounts/me/legal-entity-vehicles?vrp=$vrp",
                    0
                )
                    .resultHandler(StringResultHandler())
                    .mapper(LegalEntityMapper(1))
                    .build() as RemoteRequest
                val legalEntityVehicles = MappedObservable(
                    api.execute(request),
                    RxCallbackWrapper(20, LegalEntityVehiclesLambda(9, vrp, legalEntRepository)),
                    1
                )
                // Empty lookup results are filtered out and the rest unwrapped. When no legal
                // entity is found, this observable emits nothing rather than an empty value.
                MappedObservable(
                    FilteredObservable(legalEntityVehicles, RxPredicateWrapper(24, OptionalLambdas.hasValue), 0),
                    RxMapperWrapper(23, OptionalLambdas.getValue),
                    1
                )
            }
        }
    }

    /**
     * caseId 21 checks whether the plate being added already belongs to one of the user's
     * vehicles. Any other id builds the save action from the earlier not-exists action and the
     * edit state.
     */
    fun resolveVehicleOrError(objIR: List<Vehicle>): Any = when (caseId) {
        21 -> {
            val addVehicle = receiver as OnSaveVehicleClicked
            // Plates are compared with VrpNormalizer.isSameVrp, not with plain equality.
            objIR.firstOrNull { VrpNormalizer.isSameVrp(it.vrp, addVehicle.vrp) }
                .let {
                    if (it == null) {
                        // No duplicate lets the flow continue with the plate, label and STS. A
                        // duplicate gives a SaveError with the add-vehicle error text.
                        VehicleNotExistsAction(addVehicle.vrp, addVehicle.label, addVehicle.sts)
                    } else SaveError(
                        AppInternalError(
                            (argument as ResourceManagerImpl).getString(StringRes3.error_add_vehicle)
                        )
                    )
                }
        }
        else -> {
            // The vehicle list is not read in this branch. Only the captured action's plate and
            // the edit state's parameters are used.
            SaveVehicleAction(
                (receiver as VehicleNotExistsAction).vehiclePlate,
                (argument as EditVehicleState).addAndEditVehicleParams
            )
        }
    }

    /**
     * Prefills the shared vehicle bitmap cache with one bitmap per pair of vehicle type (all
     * except UNKNOWN) and color from the authorized city's vehicle color list.
     */
    private fun connectActivityToFragmentContainer(
        account: Account,
        config: ApplicationConfig,
        initBitmapsUseCase: InitBitmapsUseCase
    ) {
        initBitmapsUseCase.apply {
            val city = getAuthorizedCityUseCase.getCity()
            val vehicleTypes = VehicleType
                .values()
                .toMutableList()
                .also { it.remove(VehicleType.UNKNOWN) }

            // Each configured color string is parsed with Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse. That aborts the whole prefill.
            val correctColors = city
                .features
                .account
                .vehicleColors
                .map { Color.parseColor(it) }
            val defaultColor = correctColors.firstOrNull() ?: -1

            val allColorVehiclePairs = ArrayList<Vehicle>()
            // With T types and C colors, T×C pairs are built. An empty color list builds none, so
            // nothing is cached.
            vehicleTypes
                .forEach { vehicleType ->
                    correctColors.forEach { color ->
                        allColorVehiclePairs.add(Vehicle().also {
                            it.type = vehicleType
                            it.color = color
                        })
                    }
                }

            for (vehicle in allColorVehiclePairs) {
                val type = vehicle.type
                // A parsed color of 0 (fully transparent black) is replaced by the first city
                // color. The -1 fallback cannot apply here, because pairs exist only when the
                // color list is non-empty.
                val color =
                    if (vehicle.color != null && vehicle.color != 0)
                        vehicle.color
                    else
                        defaultColor
                // The cache key is the type's string form followed by the color's decimal value.
                val colorString: String = "" + type + color

                // Only missing keys are rendered, so repeated calls reuse bitmaps already in the
                // cache.
                if (VehicleBitmapCache.cache[colorString] == null)
                    VehicleBitmapCache.cache[colorString] = VehicleIcons
                        .createBitmap(
                            context,
                            type,
                            color
                        )
            }
        }
    }

    /**
     * Recomputes the parking panel's collapsed and expanded heights from the given list and the
     * captured parking, then passes them to the panel's height listener. caseId 4 uses the full
     * view and any other id the lite view.
     */
    fun updatePeekHeight(objId: List<Int>) {
        when (caseId) {
            4 -> {
                val view = receiver as SelectedParkingView
                val collapsedHeight = view.computeCollapsedHeight(objId)
                val expandedHeight = view.computeExpandedHeight(objId, argument as Parking)
                // Without a registered listener, the computed heights are discarded.
                view.measuredPeekHeightListener?.setPeekHeight(
                    collapsedHeight,
                    expandedHeight,
                    -1,
                    view.lastPanelState,
                    true
                )
            }
            else -> {
                val view = receiver as SelectedParkingLiteView
                // The lite view computes its heights through static helpers that take the view
                // explicitly. It supplies its own current peek state.
                val collapsedHeight = SelectedParkingLiteView.computeMinimumPeekHeight(view, objId)
                val expandedHeight = SelectedParkingLiteView.computePeekHeight(view, objId, argument as Parking)
                view.measuredPeekHeightListener?.setPeekHeight(
                    collapsedHeight,
                    expandedHeight,
                    -1,
                    view.currentPeekState,
                    true
                )
            }
        }
    }

    /**
     * Same mapping as vehicleTitle's fallback, but the strings are read through the form binding's
     * root view context instead of a ResourceManager.
     */
    private fun mapVehicleTypeToString(
        objIR: VehicleType,
        cardViewItemModelDivider: EditVehicleFragment,
        fragmentVehicles: VehicleFormBinding
    ): String {
        val context = fragmentVehicles.root.context
        return when (objIR) {
            VehicleType.CAR        -> context.getString(CoreUiStrings.screen_edit_vehicle_type_car)
            VehicleType.MOTORCYCLE -> context.getString(CoreUiStrings.screen_edit_vehicle_type_motorcycle)
            VehicleType.TRUCK      -> context.getString(CoreUiStrings.screen_edit_vehicle_type_truck)
            VehicleType.BUS        -> context.getString(CoreUiStrings.screen_edit_vehicle_type_bus)
            else                   -> ""
        }
    }
}
