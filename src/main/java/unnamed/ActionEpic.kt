/*
 * Dispatches a two-argument call to one of about thirty handler bodies chosen by the fixed kind
 * code, with owner as the dependency each body needs. The bodies handle state and action pairs for
 * refill, settings, sign-in, vehicles and parking reservations, and a window-insets listener
 * shared by three fragments. invoke switches on kind, and several kinds pass through to a private
 * helper that switches on kind again to pick its variant. Results vary by kind: Rx streams for
 * most kinds, the insets for the listener kinds, a Boolean for kind 4, and Unit for bodies that
 * act directly. Every body casts its arguments and owner with as, so a caller must pair each kind
 * with the types that body expects.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.view.WindowInsetsCompat
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import kotlin.Unit
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.EnteredSumMapper
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.view.RefillSuccessfulFragment
import ru.garrotor.fedfeaturesettings.internal.domain.CheckItemWithAvailabilityNotificationsShowNeededUseCase
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase
import ru.garrotor.fedfeaturesignin.successrestorephone.internal.presentration.ui.SuccessRestorePasswordPhoneFragment
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulFragment
import ru.garrotor.fedfeaturevehicles.internal.domain.usecase.UpdateVehiclesUseCase
import ru.garrotor.fixparking.completedreservation.internal.presentation.CompletedReservationScreen
import ru.garrotor.fixparking.fixparking.internal.presentation.FixParkingScreen
import ru.garrotor.fixparking.fixparkingterms.internal.presentation.FixParkingTermsScreen
import ru.garrotor.fixparking.parkingfixed.internal.presentation.ParkingFixedScreen
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.analytics.ComParkingEvent
import ru.galnelio.domain.entity.auth.PinCodeParams
import ru.galnelio.domain.exception.InvalidParamsException
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerScanSuccessfulUseCase
import ru.galnelio.domain.usecase.auth.SendAuthPinCodeUseCase
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.SetNotificationWhenAwayFromParkingPlaceUseCase
import ru.galnelio.domain.usecase.settings.SetShowCongestionUseCase
import ru.galnelio.domain.usecase.settings.SetShowForDisabledUseCase
import ru.galnelio.domain.usecase.settings.SetShowRadarUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.SetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.SetNotificationParkingHasExpiredUseCase
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase
import io.reactivex.Single

/**
 * Two-argument handler whose body is selected by [kind]; [owner] is the dependency
 * that the selected body works with.
 */
class ActionEpic(val owner: Any?, val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Each branch casts p1, p2 and owner with as, so a mismatched type throws ClassCastException
     * when called instead of returning a value. Any kind not listed from 0 to 28, such as 29 or a
     * negative value, falls into the final else branch.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        // Kinds 0 and 1 share buildEnteredSumEffect, which checks kind again: 0 treats owner as an
        // EnteredSumMapper, 1 as a nullable Int.
        0 -> buildEnteredSumEffect(p1 as RefillState, p2 as EditTextAction)

        1 -> buildEnteredSumEffect(p1 as RefillState, p2 as EditTextAction)

        // Kinds 2, 19 and 21 all go to applyWindowInsets, where kind decides which fragment type
        // owner must be.
        2 -> applyWindowInsets(p1 as View, p2 as WindowInsetsCompat)

        3 -> run {
            // The renewal's store runs it (UpdateIntervalsBindActionSource): its RenewalState, on DataLoaded2 or
            // ConfigChangeAction (FixParkingEpicFunction 22).
            val state = p1 as RenewalState
            // The observable is built only from DispatchFunction(17); no field of the state is
            // passed in, so what it emits does not depend on the state's contents.
            CreatedObservable(DispatchFunction(17), 2)
        }

        4 -> run {
            val b1 = p1 as Boolean
            val b2 = p2 as Boolean
            // owner's deviceSettingsRepository must be exactly a DeviceSettingsRepositoryImpl; a
            // new DeviceInfoProvider is built from its context on every call.
            val deviceInfo = (owner as CheckItemWithAvailabilityNotificationsShowNeededUseCase).deviceSettingsRepository as DeviceSettingsRepositoryImpl
            val notificationsUnavailable = !(DeviceInfoProvider(deviceInfo.context).isAvailable())
            // isAvailable() is already called above, so it runs even when b1 or b2 is true.
            // Example: b1 false, b2 false and isAvailable() true gives false; any one of the three
            // conditions being true gives true.
            b1 || b2 || notificationsUnavailable
        }

        5 -> run {
            val state = p1 as SettingsState
            val action = p2 as BaseSharedHolder
            val repository = (owner as SetAppSettingsSectionViewedUseCase).repository as AppSettingsRepository2
            // The value true with writer code 4 is written whatever the state and action hold.
            val writer = PreferenceFlagWriter(repository, true, 4)
            val completable = ActionCompletable(writer, 1)
            val onComplete = DispatchFunction(19)
            // Any error is cast to Throwable and passed to the default ErrorLogger, so a failed
            // write is logged instead of reaching the store.
            val r: (Any?) -> Any? = { ErrorLogger.DEFAULT.log(it as Throwable) }
            val onError = SwitchingFunction(21, r)
            // The subscription starts here and the body returns Unit at once, without waiting for
            // the write to finish.
            completable.subscribe(onComplete, onError)
            Unit
        }

        // Kinds 6 to 11 share handleSettingsAction, which picks the action subtype and use case by
        // kind.
        6, 7, 8, 9, 10, 11 -> handleSettingsAction(p1 as SettingsState, p2 as BaseSharedHolder)

        12 -> run {
            val state = p1 as LoginStubState
            val action = p2 as CityStubAction
            val interactor = owner as CityInteractor
            val cityId = state.cityStubInfo.cityId
            // A null city id is replaced by an empty string before the deferred city request is
            // created.
            val request = interactor.createCityDeferred(cityId ?: "")
            // The mapper wraps the current state, so each request result is mapped with this
            // state.
            val a = ScreenMessageLambda(state, 16)
            val mapper = SwitchingMapper(16, a)
            val mapped = TypedSubscriberFactory(request, mapper, 1)
            val n = Schedulers2.mainThread()
            CommonExtensions.observeOnScheduler(mapped, n)
        }

        13 -> run {
            val state = p1 as PasswordState
            val action = p2 as PasswordChangeAction2
            val cityAction = action as SetCityAction
            val router = owner as PasswordRouter
            // The action must pass both casts, to PasswordChangeAction2 and then to SetCityAction.
            // The router and action are handed to MapActionTask with code 23.
            CreatedObservable(MapActionTask(router, action, 23), 2)
        }

        14 -> run {
            val state = p1 as InputEmailState
            val action = p2 as CitySelectionAction
            val params = action as SingInByEmailParams
            val useCase = owner as SingInByEmailUseCase
            // Every field is force-unwrapped with !! below, so a null email, password or city id
            // throws NullPointerException before any request is made.
            val loginParams = LoginParams(params.email, params.password, params.cityId, 0)
            val email = loginParams.email!!
            val password = loginParams.password!!
            val cityId = loginParams.cityId!!
            val repository = useCase.authRepository
            // The path is the same tokens endpoint that the PIN login in handleInputPinAction
            // builds.
            val path = "auth/api/1.0/".plus("tokens")
            val baseUrl = repository.getAuthBaseUrl(cityId)
            // The first map carries the email and password, and the second map is passed empty.
            val map = HashMap<String, String>()
            map["email"] = email
            map["password"] = password
            // The profile for the city is created before the request and given, with the password,
            // to PushQueryFunction further down the chain.
            val profile = StoredProfile(cityId)
            val map1 = HashMap<String, String>()
            // The request uses code 1 against the auth base URL resolved for this city.
            val h = (repository.networkClient as RemoteService).requestWithBaseUrl(1, baseUrl, path, map, map1)
            // The stages below run in order and each one receives the previous stage's output:
            // ResponseHandler code 4, then PushQueryFunction, then ResponseHandler code 5, then
            // AuthorizedCitySource.
            val gk1 = ResponseHandler(repository, 4)
            val ja = ObservableMapper(h, gk1, 1)
            val ik1 = PushQueryFunction(repository, profile, password, 0)
            val ca = ObservableCombiner(1, ja, ik1, false)
            val gk2 = ResponseHandler(repository, 5)
            val t = ObservableCombiner(2, ca, gk2, false)
            val qa = AuthorizedCitySource(useCase, loginParams, 16)
            val t1 = ObservableCombiner(1, t, PayOutputFunctionE(29, qa), false)
            // The whole chain subscribes on the io scheduler. Because the map with the original
            // action comes after observeOn, it runs on the main thread.
            val ab = t1.subscribeOn(Schedulers.io()).observeOn(Schedulers2.mainThread())
            val a1 = ActionRelay2(action, 21)
            val yp = SwitchingMapper(1, a1)
            // Each result is mapped together with the original action through ActionRelay2 code
            // 21.
            val ja1 = ObservableMapper(ab, yp, 1)
            ja1
        }

        // Kind 15 requests a PIN for a phone and city, and kind 16 logs in with the filled PIN.
        15, 16 -> handleInputPinAction(p1 as InputPinState, p2 as InputPinAction)

        17 -> run {
            val state = p1 as SuccessRestorePasswordEmailState
            val action = p2 as BaseAction
            val cityRef = action as CityRef
            val router = owner as RouterAware
            // The same pattern as kind 13: the router and action go to MapActionTask, here with
            // code 26.
            CreatedObservable(MapActionTask(router, action, 26), 2)
        }

        18 -> run {
            val state = p1 as SuccessRestorePasswordPhoneState
            val action = p2 as PaymentComParkingAction
            val restoreAction = action as SuccessRestorePasswordPhoneAction
            val router = owner as Routable
            // The action must be a SuccessRestorePasswordPhoneAction; the task code is 27.
            CreatedObservable(MapActionTask(router, action, 27), 2)
        }

        19 -> applyWindowInsets(p1 as View, p2 as WindowInsetsCompat)

        20 -> run {
            val state = p1 as ToggleState
            val action = p2 as ToggleAction
            val store = owner as DefaultStore
            // Only the store is used; the values of the toggle state and action are not read.
            CreatedSingle(ConsumerEvent(store, 16), 0)
        }

        21 -> applyWindowInsets(p1 as View, p2 as WindowInsetsCompat)

        22 -> run {
            val state = p1 as TicketState
            val event = p2 as BaseErrorEvent
            // The analytics repository must be an AnalyticsManager.
            val analytics = (owner as AnalyticsComParkingQrScannerScanSuccessfulUseCase).analyticsRepository as AnalyticsManager
            // The same fixed event is logged on every call, and the ticket state and error event
            // are not read.
            analytics.logEvent(ComParkingEvent.QrScannerScanSuccessful)
            Unit
        }

        23 -> run {
            val state = p1 as SelectedTerminalState
            val action = p2 as BaseAction5
            val backAction = action as BackAction
            val output = owner as SelectedTerminalOutput
            // The action must be a BackAction; the output is wrapped with ConsumerEvent code 17.
            CreatedObservable(ConsumerEvent(output, 17), 2)
        }

        24 -> run {
            val state = p1 as VehiclesState
            val action = p2 as VehicleEvent.Save
            val shownRows = state.vehicles as Iterable<*>
            // The list's initial capacity is the collection's size when it is known, otherwise 10;
            // this affects capacity only, not contents.
            val list = ArrayList<Any?>(if (shownRows is Collection<*>) shownRows.size else 10)
            // Every shown row must be a ShowableVehicle, or the cast throws.
            for (row in shownRows) list.add((row as ShowableVehicle).vehicle)
            val savedRows = action.vehicles as Iterable<*>
            val list1 = ArrayList<Any?>(if (savedRows is Collection<*>) savedRows.size else 10)
            // Every saved row must be a VehicleItem.
            for (row in savedRows) list1.add((row as VehicleItem).vehicle)
            // Both lists hold only the vehicle taken from each row (state: shown, action: saved order), so the comparison
            // ignores the rows' other fields.
            val diff = DiffLists(list, list1)
            val useCase = owner as UpdateVehiclesUseCase
            val vehiclesProvider = EitherLeft(diff)
            // When the provider is a RightValue, the update fails with InvalidParamsException and
            // storage is not read.
            val update = if ((vehiclesProvider as Any) is RightValue) {
                Completable.error(InvalidParamsException("Vehicle list is empty"))
            } else {
                // The stored reservations, once: the new first vehicle is selected only when no
                // reservation uses its plate (ReservationsVehicleUpdater saves the list first).
                val storedReservations = useCase.getReservationsLocalUseCase.buildUseCaseObservable(null)
                val updater = ReservationsVehicleUpdater(vehiclesProvider, useCase)
                // Only the first emission of stored reservations is used. A stream that completes
                // empty becomes a NoSuchElementException error, and the updater's result is cast
                // to Completable.
                storedReservations.firstOrError().flatMapCompletable { reservations -> updater.invoke(reservations) as Completable }
            }
            // A completed update is turned into VehicleSelectResult; an error from either
            // branch propagates unchanged.
            val result = update.toSingleDefault(VehicleSelectResult).subscribeOn(Schedulers.io()).observeOn(Schedulers2.mainThread())
            result

        }

        25 -> run {
            val state = p1 as CompletedReservationState
            val action = p2
            // The body branches on the action's runtime type; an action of any other type does
            // nothing and still returns Unit. Most branches need owner to be a
            // ParkingFixedInnerCoordinator, but the DefaultAction branch needs a
            // FixParkingInnerCoordinator.
            if (action is OpenSelectingVehicleAction) {
                // When the reservation is not updatable, the tap is ignored and nothing is
                // dispatched.
                if (state.isUpdatableReservation) {
                    val coordinator = owner as ParkingFixedInnerCoordinator
                    val vrp = action.vrp
                    val zoneNumber = action.zoneNumber
                    val openAction = SelectingVehicleOpenAction(vrp, zoneNumber)
                    coordinator.dispatcher.dispatch(openAction)
                }
            } else if (action is ReservationZoneClick) {
                if (state.isUpdatableReservation) {
                    val coordinator = owner as ParkingFixedInnerCoordinator
                    // The zone tap carries no zone number: the newly chosen zone is tried first,
                    // then the reservation's zone, and finally an empty string.
                    val zoneNumber = state.newZone?.number ?: state.reservation?.zoneNumber ?: ""
                    // Example: with newZone null and the reservation's zone number "12",
                    // OpenMapLite receives "12".
                    val openAction = OpenMapLite(zoneNumber)
                    coordinator.dispatcher.dispatch(openAction)
                }
            } else if (action is DefaultAction) {
                val coordinator = owner as FixParkingInnerCoordinator
                // Back (DefaultAction) leaves the current screen without any state check.
                coordinator.router.exit()
            } else if (action is SetGooglePayAvailability) {
                // Unlike the vehicle and zone branches, the Google Pay branch does not check
                // isUpdatableReservation. The payment and parking-fixed branches below skip that
                // check too.
                val coordinator = owner as ParkingFixedInnerCoordinator
                val payMethods = action.payMethodsSet
                val googlePayAvailable = action.googlePayAvailable
                val openAction = PaymentMethodsOpenAction2(payMethods, googlePayAvailable)
                coordinator.dispatcher.dispatch(openAction)
            } else if (action is OpenMapLite5) {
                val coordinator = owner as ParkingFixedInnerCoordinator
                val reservationDto = action.reservationDto
                val paymentAccountId = action.paymentAccountId
                val enoughMoneyState = action.enoughMoneyState
                val params = action.params
                val openAction = PaymentOpenAction2(reservationDto, paymentAccountId, enoughMoneyState, params)
                coordinator.dispatcher.dispatch(openAction)
            } else if (action is OpenParkingFixed) {
                val coordinator = owner as ParkingFixedInnerCoordinator
                // The twelve fields are copied in order, with each old value placed before the new
                // one for the plate, zone and sum.
                val screen = ParkingFixedScreen(
                    action.header, action.footer, action.oldVrp, action.newVrp, action.oldZone, action.newZone,
                    action.oldSum, action.newSum, action.start, action.durationMinutes, action.isPaid, action.legalEntityFullName
                )
                // navigateTo is used here, while the final else branch uses replaceScreen.
                coordinator.router.navigateTo(screen)
            }
            Unit
        }

        26 -> {
            val state = p1 as CompletedReservationState
            val action = p2 as BaseAction4
            // Task code 0 is used with the pay-method mapper. Unlike kind 27, the Single is
            // returned without being moved to the main thread.
            val task = TaskDispatcher(state, owner as PaymentMethodToViewModelMapper, 0)
            CreatedSingle(task, 0)
        }

        27 -> {
            val state = p1 as CompletedReservationState
            val action = p2 as BaseAction4
            val task = TaskDispatcher(state, owner as Context, 1)
            // Task code 1 takes the state with a Context (code 0, kind 26's, takes the pay-method
            // mapper); the result is moved to the main thread.
            SingleSchedulerHelper.observeSingleOnMain("mainThread()", CreatedSingle(task, 0))
        }

        28 -> run {
            val state = p1 as FixParkingState
            val action = p2 as FixParkingAction
            // Only three action types are handled and any other does nothing. Opening fix parking
            // is dispatched, while the completed reservation and the terms are opened directly
            // through the router.
            if (action is OpenFixParkingAction) {
                val coordinator = owner as FixParkingInnerCoordinator
                val openAction = FixParkingOpenAction
                coordinator.dispatcher.dispatch(openAction)
            } else if (action is OpenCompletedReservationAction) {
                val coordinator = owner as FixParkingInnerCoordinator
                val reservationId = action.reservationId
                // The screen is keyed by the reservation id carried on the action.
                val screen = CompletedReservationScreen(reservationId)
                coordinator.router.navigateTo(screen)
            } else if (action is OpenFixParkingTermsAction) {
                val coordinator = owner as FixParkingInnerCoordinator
                val screen = FixParkingTermsScreen()
                coordinator.router.navigateTo(screen)
            }
            Unit
        }

        else -> run {
            val state = p1 as ParkingFixedState
            val action = p2 as Batch
            // The action must be both a Batch and a DefaultAction, and owner must be a
            // FixParkingInnerCoordinator.
            val defaultAction = action as DefaultAction
            val coordinator = owner as FixParkingInnerCoordinator
            val screen = FixParkingScreen()
            // replaceScreen swaps the current screen for FixParkingScreen.
            coordinator.router.replaceScreen(screen)

            Unit
        }
    }

    /**
     * Each kind casts the action to its own subtype, reads one flag and writes it with
     * PreferenceFlagWriter (kinds 6, 9 and 11) or PreferenceUpdateAction (kinds 7, 8 and 10), each
     * with its own code. The write runs on the computation scheduler, and then an observable built
     * from a kind-specific DispatchFunction is emitted on the main thread.
     */
    private fun handleSettingsAction(state: SettingsState, action: BaseSharedHolder): Observable<*> = when (kind) {
        6 -> {
            val settingsAction = action as SettingsSubmitAction
            val useCase = owner as SetShowForDisabledUseCase
            val flag = settingsAction.isShow
            val repository = useCase.appSettingsRepository as AppSettingsRepository2
            val completable = ActionCompletable(PreferenceFlagWriter(repository, flag, 2), 1)
            // andThen runs the follow-up only after the write completes; flag failed write
            // skips it and delivers the error.
            val result = completable.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(20), 2))
            result
        }
        // The away-from-parking-place flag is written with PreferenceUpdateAction code 0, and the
        // follow-up uses DispatchFunction(21).
        7 -> {
            val settingsAction = action as SettingsDismissAction
            val useCase = owner as SetNotificationWhenAwayFromParkingPlaceUseCase
            val flag = settingsAction.value
            val repository = useCase.repository as AppSettingsRepository2
            val completable = ActionCompletable(PreferenceUpdateAction(repository, flag, 0), 1)
            val result = completable.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(21), 2))
            result
        }
        // The fifteen-minute notification flag is written with PreferenceUpdateAction code 2.
        8 -> {
            val settingsAction = action as SettingsRetryAction
            val useCase = owner as SetNotificationParkingFifteenMinutesUseCase
            val flag = settingsAction.isEnabled
            val repository = useCase.repository as AppSettingsRepository2
            val completable = ActionCompletable(PreferenceUpdateAction(repository, flag, 2), 1)
            val result = completable.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(22), 2))
            result
        }
        // The congestion flag is written with PreferenceFlagWriter code 3.
        9 -> {
            val settingsAction = action as SettingsClearAction
            val useCase = owner as SetShowCongestionUseCase
            val flag = settingsAction.isShow
            val repository = useCase.appSettingsRepository as AppSettingsRepository2
            val completable = ActionCompletable(PreferenceFlagWriter(repository, flag, 3), 1)
            val result = completable.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(23), 2))
            result
        }
        // The expired-parking notification flag is written with PreferenceUpdateAction code 1.
        10 -> {
            val settingsAction = action as SettingsUpdateAction
            val useCase = owner as SetNotificationParkingHasExpiredUseCase
            val flag = settingsAction.isEnabled
            val repository = useCase.repository as AppSettingsRepository2
            val completable = ActionCompletable(PreferenceUpdateAction(repository, flag, 1), 1)
            val result = completable.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(24), 2))
            result
        }
        else -> {
            val settingsAction = action as SettingsEditAction
            val useCase = owner as SetShowRadarUseCase
            val flag = settingsAction.isShow
            val repository = useCase.appSettingsRepository as AppSettingsRepository2
            val completable = ActionCompletable(PreferenceFlagWriter(repository, flag, 1), 1)
            val result = completable.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(26), 2))
            result
        }
    }

    /**
     * Kind 15 requests a PIN. Every other kind, which from invoke is only 16, logs in with the
     * entered PIN and then saves the city.
     */
    private fun handleInputPinAction(state: InputPinState, action: InputPinAction): Observable<*> = when (kind) {
        15 -> run {
            // RequestNewPin and RequestPin both reduce to a phone and city pair; any other action
            // type throws at the RequestPin cast.
            val request = if (action is RequestNewPin) PhoneCityRequest(action.phone, action.cityId) else (action as RequestPin).let { PhoneCityRequest(it.phone, it.cityId) }
            val pinRequest = (owner as RequestAuthPinCodeUseCase).buildUseCase(RequestAuthPinCodeParams(request.phone, request.cityId))
            val mapResult = PinRequestLambdas.mapResult
            val mapper = SwitchingMapper(16, mapResult)
            // The mapped result is turned into an Observable so that both branches return the same
            // type.
            val results = TypedSubscriberFactory(pinRequest, mapper, 1).toObservable()
            // Results are delivered on the main thread, and no subscribeOn is set in this branch.
            ObservableSchedulerHelper.observeOnMain("mainThread()", results)
        }
        else -> run {
            val pinAction = action as OnPinFilledAction
            val useCase = owner as SendAuthPinCodeUseCase
            val c1 = pinAction.cityId
            val params = PinCodeParams(pinAction.phone, pinAction.pin, c1)
            // The city id read from the params selects the base URL, and the action's own city id,
            // c1, goes into the final OpenCityScreen.
            val cityId = params.getCityId()
            val repository = useCase.authRepository as AuthRepository
            val baseUrl = repository.getAuthBaseUrl(cityId)
            val path = "auth/api/1.0/".plus("tokens")
            val map = HashMap<String, String>()
            // The body map carries the phone and the PIN under the key code.
            map["phone"] = params.getPhone()
            map["code"] = params.getPinCode()
            // The phone is stored on the repository.
            repository.cachedPhone = params.getPhone()
            val map1 = HashMap<String, String>()
            // The request has the same shape as the email login: code 1, the tokens path and an
            // empty second map.
            val h = (repository.networkClient as RemoteService).requestWithBaseUrl(1, baseUrl, path, map, map1)
            // ResponseHandler codes 2 and 3 are used here, with TaskDispatcher code 1 between them
            // for the city, where the email login uses codes 4 and 5.
            val gk1 = ResponseHandler(repository, 2)
            val ja = ObservableMapper(h, gk1, 1)
            val xq = TaskDispatcher(repository, cityId, 1)
            val ca = ObservableCombiner(1, ja, xq, false)
            val gk2 = ResponseHandler(repository, 3)
            val ca1 = ObservableCombiner(2, ca, gk2, false)
            val vh = SwitchLambda2(useCase, 26)
            // The combined stream is reduced to a completion through SwitchLambda2 code 26 on the
            // use case.
            val login = FlatMapCompletableStream(ca1, vh)
            val cityId1 = params.getCityId()
            // The authorized city is saved only after login completes; a login error skips the
            // save and is delivered as is.
            val loginAndSave = login.andThen(useCase.saveAuthorizedCityUseCase.buildUseCaseCompletable(cityId1))
            // On success, exactly one OpenCityScreen for the action's city is emitted; the work
            // runs on io and results arrive on the main thread.
            loginAndSave.toSingleDefault(OpenCityScreen(c1)).toObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers2.mainThread())
        }
    }

    /**
     * Both variants build an EventSourceTask from the action, owner and state, differing only in
     * owner's type and the task code, 27 or 28.
     */
    private fun buildEnteredSumEffect(state: RefillState, action: EditTextAction): Single<*> = when (kind) {
        0 -> {
            val task = EventSourceTask(action, owner as EnteredSumMapper, state, 27)
            CreatedSingle(task, 0)
        }
        else -> {
            val task = EventSourceTask(action, owner as Int?, state, 28)
            CreatedSingle(task, 0)
        }

    }

    /**
     * The steps are the same for all three fragments: the top system bar inset pads the binding's
     * topView and the bottom inset pads the view. Left and right padding become 0, replacing any
     * earlier values, and the insets are returned unchanged. Example: a top inset of 24 and a
     * bottom inset of 48 give topView a top padding of 24 and the view a bottom padding of 48.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        2 -> {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // When the binding or its topView is null, only the top padding is skipped; the view's
            // bottom padding is still applied.
            val binding = (owner as RefillSuccessfulFragment).binding as FragmentRefillSuccessfulBinding?
            if (binding != null) {
                val topView = binding.topView
                if (topView != null) {
                    topView.setPadding(0, systemBars.top, 0, 0)
                }
            }
            view.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        19 -> {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val binding = (owner as SuccessRestorePasswordPhoneFragment).binding as SuccessRestorePasswordPhoneBinding?
            if (binding != null) {
                val topView = binding.topView
                if (topView != null) {
                    topView.setPadding(0, systemBars.top, 0, 0)
                }
            }
            view.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
        else -> {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val binding = (owner as SuccessfulFragment).binding as SuccessfulFragmentBinding?
            if (binding != null) {
                val topView = binding.topView
                if (topView != null) {
                    topView.setPadding(0, systemBars.top, 0, 0)
                }
            }
            view.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }
}
