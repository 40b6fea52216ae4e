package unnamed

import android.content.Context
import android.view.View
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
import androidx.core.view.WindowInsetsCompat

/**
 * Two-argument handler whose body is selected by [kind]; [owner] is the dependency
 * that the selected body works with.
 */
class ActionEpic(val owner: Any?, val kind: Int) : Function2<Any, Any, Any> {
    /**
     * Each branch casts owner, p1 and p2 to the types that branch expects, so a kind paired with
     * the wrong owner or argument types fails with ClassCastException on the first call rather
     * than at construction.
     */
    override fun invoke(p1: Any, p2: Any): Any = when (kind) {
        0 -> buildEnteredSumEffect(p1 as RefillState, p2 as EditTextAction)

        1 -> buildEnteredSumEffect(p1 as RefillState, p2 as EditTextAction)

        2 -> applyWindowInsets(p1 as View, p2 as WindowInsetsCompat)

        3 -> run {
            // The renewal's store runs it (UpdateIntervalsBindActionSource): its RenewalState, on DataLoaded2 or
            // ConfigChangeAction (FixParkingEpicFunction 22).
            val xt = p1 as RenewalState
            val et = p2
            CreatedObservable(DispatchFunction(17), 2)
        }

        4 -> run {
            val b1 = p1 as Boolean
            val b2 = p2 as Boolean
            // The result is true when either input flag is set or when the device check reports
            // notifications unavailable; the negation makes unavailability count as a reason to
            // show.
            val deviceInfo = (owner as CheckItemWithAvailabilityNotificationsShowNeededUseCase).deviceSettingsRepository as DeviceSettingsRepositoryImpl
            val z1 = !(DeviceInfoProvider(deviceInfo.context).isAvailable())
            b1 || b2 || z1
        }

        5 -> run {
            val nh = p1 as SettingsState
            val bh = p2 as BaseSharedHolder
            val ph1 = (owner as SetAppSettingsSectionViewedUseCase).repository as AppSettingsRepository2
            // Always writes true; the viewed flag is never cleared by this path.
            val hh1 = PreferenceFlagWriter(ph1, true, 4)
            val ke = ActionCompletable(hh1, 1)
            val jx = DispatchFunction(19)
            val r: (Any?) -> Any? = { ErrorLogger.DEFAULT.log(it as Throwable) }
            val v = SwitchingFunction(21, r)
            // The subscription is started here and its disposable is dropped, so the write runs to
            // completion independently of the caller; the returned value is Unit, not a stream.
            ke.subscribe(jx, v)
            Unit
        }

        6, 7, 8, 9, 10, 11 -> handleSettingsAction(p1 as SettingsState, p2 as BaseSharedHolder)

        12 -> run {
            val be = p1 as LoginStubState
            val ud = p2 as CityStubAction
            val pw = owner as CityInteractor
            val j = be.cityStubInfo.cityId
            // A missing city id falls back to an empty string instead of skipping the request.
            val qk = pw.createCityDeferred(j ?: "")
            val a = ScreenMessageLambda(be, 16)
            val zl = SwitchingMapper(16, a)
            val bl = TypedSubscriberFactory(qk, zl, 1)
            val n = Schedulers2.mainThread()
            // Results are delivered on the main thread so downstream reducers can touch UI state.
            CommonExtensions.observeOnScheduler(bl, n)
        }

        13 -> run {
            val ay = p1 as PasswordState
            val sx = p2 as PasswordChangeAction2
            val kx = sx as SetCityAction
            val zx = owner as PasswordRouter
            CreatedObservable(MapActionTask(zx, sx, 23), 2)
        }

        14 -> run {
            val xs = p1 as InputEmailState
            val us = p2 as CitySelectionAction
            val os = us as SingInByEmailParams
            val sibeuc = owner as SingInByEmailUseCase
            val pk = LoginParams(os.email, os.password, os.cityId, 0)
            val a = pk.email!!
            val b1 = pk.password!!
            val c2 = pk.cityId!!
            val jk1 = sibeuc.authRepository as AuthRepository
            // Produces the path "auth/api/1.0/tokens", the same token endpoint used by the PIN
            // login in handleInputPinAction.
            val s1 = "auth/api/1.0/".plus("tokens")
            // The base URL depends on the city, so the same credentials go to a different host per
            // city.
            val s2 = jk1.getAuthBaseUrl(c2)
            val map = HashMap<String, String>()
            map["email"] = a
            map["password"] = b1
            val rq = StoredProfile(c2)
            // Passed as the second map to request; it stays empty on this path.
            val map1 = HashMap<String, String>()
            val h = (jk1.networkClient as RemoteService).requestWithBaseUrl(1, s2, s1, map, map1)
            val gk1 = ResponseHandler(jk1, 4)
            val ja = ObservableMapper(h, gk1, 1)
            val ik1 = PushQueryFunction(jk1, rq, b1, 0)
            // The token response is first mapped, then combined with a step that uses the profile
            // and password, then handled again; the order of these stages must match the order the
            // repository expects its responses.
            val ca = ObservableCombiner(1, ja, ik1, false)
            val gk2 = ResponseHandler(jk1, 5)
            val t = ObservableCombiner(2, ca, gk2, false)
            val qa = AuthorizedCitySource(sibeuc, pk, 16)
            val t1 = ObservableCombiner(1, t, PayOutputFunctionE(29, qa), false)
            // Network work runs on the io scheduler and results return on the main thread; moving
            // subscribeOn after observeOn would change where the request runs.
            val ab = t1.subscribeOn(Schedulers.io()).observeOn(Schedulers2.mainThread())
            val a1 = ActionRelay2(us, 21)
            val yp = SwitchingMapper(1, a1)
            val ja1 = ObservableMapper(ab, yp, 1)
            ja1
        }

        15, 16 -> handleInputPinAction(p1 as InputPinState, p2 as InputPinAction)

        17 -> run {
            val gs = p1 as SuccessRestorePasswordEmailState
            val as1 = p2 as BaseAction
            val yr = as1 as CityRef
            val fs = owner as RouterAware
            CreatedObservable(MapActionTask(fs, as1, 26), 2)
        }

        18 -> run {
            val qs = p1 as SuccessRestorePasswordPhoneState
            val ks = p2 as BaseAction3
            val iss = ks as SuccessRestorePasswordPhoneAction
            val ps = owner as Routable
            CreatedObservable(MapActionTask(ps, ks, 27), 2)
        }

        19 -> applyWindowInsets(p1 as View, p2 as WindowInsetsCompat)

        20 -> run {
            val ht = p1 as ToggleState
            val vs = p2 as ToggleAction
            val at = owner as DefaultStore
            CreatedSingle(ConsumerEvent(at, 16), 0)
        }

        21 -> applyWindowInsets(p1 as View, p2 as WindowInsetsCompat)

        22 -> run {
            val wk = p1 as TicketState
            val ok = p2 as BaseErrorEvent
            val uc = (owner as AnalyticsComParkingQrScannerScanSuccessfulUseCase).analyticsRepository as AnalyticsManager
            uc.logEvent(ComParkingEvent.QrScannerScanSuccessful)
            Unit
        }

        23 -> run {
            val ue = p1 as SelectedTerminalState
            val qe = p2 as BaseAction5
            val oe1 = qe as BackAction
            val te = owner as SelectedTerminalOutput
            CreatedObservable(ConsumerEvent(te, 17), 2)
        }

        24 -> run {
            val sc = p1 as VehiclesState2
            val nb = p2 as VehicleEvent.Save
            val ib = nb
            val b1 = sc.vehicles as Iterable<*>
            // Presizes to the collection size when known and 10 otherwise; the capacity only
            // affects allocation, never content.
            val list = ArrayList<Any?>(if (b1 is Collection<*>) b1.size else 10)
            for (qa in b1) list.add((qa as ShowableVehicle).vehicle)
            val a = ib.vehicles as Iterable<*>
            val list1 = ArrayList<Any?>(if (a is Collection<*>) a.size else 10)
            for (qa in a) list1.add((qa as VehicleItem).vehicle)
            // Both lists hold only the vehicle taken from each row (state: shown, action: saved order), so the comparison
            // ignores the rows' other fields.
            val x = DiffLists(list, list1)
            val uvuc = owner as UpdateVehiclesUseCase
            val pf = EitherLeft(x)
            // EitherLeft is never a RightValue here, so the error branch with "Vehicle list is
            // empty" is not reached by the value built just above.
            val ke = if ((pf as Any) is RightValue) {
                Completable.error(InvalidParamsException("Vehicle list is empty"))
            } else {
                // The stored reservations, once: the new first vehicle is selected only when no
                // reservation uses its plate (ReservationsVehicleUpdater saves the list first).
                val t = uvuc.getReservationsLocalUseCase.buildUseCaseObservable(null)
                val y = ReservationsVehicleUpdater(pf, uvuc)
                t.firstOrError().flatMapCompletable { reservations -> y.invoke(reservations) as Completable }
            }
            // A completed update is turned into VehicleSelectResult; an error from either
            // branch propagates unchanged.
            val gl = ke.toSingleDefault(VehicleSelectResult).subscribeOn(Schedulers.io()).observeOn(Schedulers2.mainThread())
            gl
        }

        25 -> run {
            val zh = p1 as ReservationState2
            val oh = p2
            if (oh is OpenSelectingVehicleAction) {
                // Selecting a vehicle is only dispatched when the reservation can still be
                // updated; otherwise the action is ignored.
                if (zh.isUpdatableReservation) {
                    val yh = owner as ParkingFixedInnerCoordinator
                    val qg = oh as OpenSelectingVehicleAction
                    val a = qg.vrp
                    val ly = yh as FixParkingInnerCoordinator
                    val b1 = qg.zoneNumber
                    val ty = SelectingVehicleOpenAction(a, b1)
                    val oe1 = ly.dispatcher as ActionDispatcher
                    oe1.dispatch(ty)
                }
            } else if (oh is ReservationZoneClick) {
                if (zh.isUpdatableReservation) {
                    val yh = owner as ParkingFixedInnerCoordinator
                    // The zone tap carries no zone number: the newly chosen zone is tried first,
                    // then the reservation's zone, and finally an empty string.
                    val aa = zh.newZone?.number ?: zh.reservation?.zoneNumber ?: ""
                    val ly = yh as FixParkingInnerCoordinator
                    val py = OpenMapLite(aa)
                    val oe1 = ly.dispatcher as ActionDispatcher
                    oe1.dispatch(py)
                }
            } else if (oh is DefaultAction) {
                val yh = owner as FixParkingInnerCoordinator
                // Back (DefaultAction) leaves the current screen without any state check.
                yh.router.exit()
            } else if (oh is SetGooglePayAvailability) {
                val yh = owner as ParkingFixedInnerCoordinator
                val hg = oh as SetGooglePayAvailability
                val a = hg.payMethodsSet
                val ly = yh as FixParkingInnerCoordinator
                val b = hg.googlePayAvailable
                val ry = PaymentMethodsOpenAction2(a, b)
                val oe1 = ly.dispatcher as ActionDispatcher
                oe1.dispatch(ry)
            } else if (oh is OpenMapLite5) {
                val yh = owner as ParkingFixedInnerCoordinator
                val mh = oh as OpenMapLite5
                val a = mh.reservationDto
                val ly = yh as FixParkingInnerCoordinator
                val b1 = mh.paymentAccountId
                val c2 = mh.enoughMoneyState
                val d = mh.params
                val sy = PaymentOpenAction2(a, b1, c2, d)
                val oe1 = ly.dispatcher as ActionDispatcher
                oe1.dispatch(sy)
            } else if (oh is OpenParkingFixed) {
                val yh = owner as ParkingFixedInnerCoordinator
                val pg = oh as OpenParkingFixed
                val screen = ParkingFixedScreen(
                    pg.header, pg.footer, pg.oldVrp, pg.newVrp, pg.oldZone, pg.newZone,
                    pg.oldSum, pg.newSum, pg.start, pg.durationMinutes, pg.isPaid, pg.legalEntityFullName
                )
                val ly = yh as FixParkingInnerCoordinator
                ly.router.navigateTo(screen)
            }
            // Every branch works by side effect on the dispatcher or router; unmatched actions do
            // nothing and Unit is returned.
            Unit
        }

        26 -> {
            val zh = p1 as ReservationState2
            val oh = p2 as BaseAction4
            val xq = TaskDispatcher(zh, owner as PaymentMethodToViewModelMapper, 0)
            CreatedSingle(xq, 0)
        }

        27 -> {
            val zh = p1 as ReservationState2
            val oh = p2 as BaseAction4
            val xq = TaskDispatcher(zh, owner as Context, 1)
            // Same task code as kind 26 except the owner is a Context and the result is moved to
            // the main thread.
            SingleSchedulerHelper.observeSingleOnMain("mainThread()", CreatedSingle(xq, 0))
        }

        28 -> run {
            val xy = p1 as FixParkingState
            val ay = p2 as FixParkingAction
            // Only these three action types have an effect; any other FixParkingAction is ignored.
            if (ay is OpenFixParkingAction) {
                val ly = owner as FixParkingInnerCoordinator
                val ny = FixParkingOpenAction
                val oe1 = ly.dispatcher as ActionDispatcher
                oe1.dispatch(ny)
            } else if (ay is OpenCompletedReservationAction) {
                val my = owner as FixParkingInnerCoordinator
                val a = (ay as OpenCompletedReservationAction).reservationId
                val ly = my
                val screen = CompletedReservationScreen(a)
                ly.router.navigateTo(screen)
            } else if (ay is OpenFixParkingTermsAction) {
                val ly = owner as FixParkingInnerCoordinator
                val screen = FixParkingTermsScreen()
                ly.router.navigateTo(screen)
            }
            Unit
        }

        else -> run {
            val fj = p1 as ParkingFixedState
            val aj = p2 as BaseAction6
            val ti = aj as DefaultAction
            val ly = owner as FixParkingInnerCoordinator
            val screen = FixParkingScreen()
            // The screen is replaced rather than pushed, so back does not return to the previous
            // screen.
            ly.router.replaceScreen(screen)
            Unit
        }
    }

    /**
     * Kinds 6 to 11 share one shape: write one setting with the given flag on the computation
     * scheduler, switch to the main thread, then emit the follow-up event whose code differs per
     * kind.
     */
    private fun handleSettingsAction(nh: SettingsState, bh: BaseSharedHolder): Observable2<*> = when (kind) {
        6 -> {
            val qg = bh as SettingsSubmitAction
            val ssfduc = owner as SetShowForDisabledUseCase
            val a = qg.isShow
            val ph1 = ssfduc.appSettingsRepository as AppSettingsRepository2
            val ke = ActionCompletable(PreferenceFlagWriter(ph1, a, 2), 1)
            // andThen runs the follow-up only after the write completes; a failed write
            // skips it and delivers the error.
            val pe = ke.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(20), 2))
            pe
        }
        7 -> {
            val tg = bh as SettingsDismissAction
            val snwafppuc = owner as SetNotificationWhenAwayFromParkingPlaceUseCase
            val b1 = tg.value
            val ph1 = snwafppuc.repository as AppSettingsRepository2
            val ke = ActionCompletable(PreferenceUpdateAction(ph1, b1, 0), 1)
            val pe = ke.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(21), 2))
            pe
        }
        8 -> {
            val ug = bh as SettingsRetryAction
            val snpfmuc = owner as SetNotificationParkingFifteenMinutesUseCase
            val b1 = ug.isEnabled
            val ph1 = snpfmuc.repository as AppSettingsRepository2
            val ke = ActionCompletable(PreferenceUpdateAction(ph1, b1, 2), 1)
            val pe = ke.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(22), 2))
            pe
        }
        9 -> {
            val ng = bh as SettingsClearAction
            val sscuc = owner as SetShowCongestionUseCase
            val a = ng.isShow
            val ph1 = sscuc.appSettingsRepository as AppSettingsRepository2
            val ke = ActionCompletable(PreferenceFlagWriter(ph1, a, 3), 1)
            val pe = ke.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(23), 2))
            pe
        }
        10 -> {
            val vg = bh as SettingsUpdateAction
            val snpheuc = owner as SetNotificationParkingHasExpiredUseCase
            val b1 = vg.isEnabled
            val ph1 = snpheuc.repository as AppSettingsRepository2
            val ke = ActionCompletable(PreferenceUpdateAction(ph1, b1, 1), 1)
            val pe = ke.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(24), 2))
            pe
        }
        else -> {
            val zg = bh as SettingsEditAction
            val ssruc = owner as SetShowRadarUseCase
            val a = zg.isShow
            val ph1 = ssruc.appSettingsRepository as AppSettingsRepository2
            val ke = ActionCompletable(PreferenceFlagWriter(ph1, a, 1), 1)
            val pe = ke.subscribeOn(Schedulers.computation()).observeOn(Schedulers2.mainThread())
                .andThen(CreatedObservable(DispatchFunction(26), 2))
            pe
        }
    }

    private fun handleInputPinAction(nu: InputPinState, ku: InputPinAction): Observable2<*> = when (kind) {
        15 -> run {
            val hu = if (ku is RequestNewPin) PhoneCityRequest(ku.phone, ku.cityId) else (ku as RequestPin).let { PhoneCityRequest(it.phone, it.cityId) }
            val bl = (owner as RequestAuthPinCodeUseCase).buildUseCase(RequestAuthPinCodeParams(hu.phone, hu.cityId))
            val t = PinRequestLambdas.mapResult
            val yp = SwitchingMapper(16, t)
            val t1 = TypedSubscriberFactory(bl, yp, 1).toObservable()
            // The PIN request result is mapped and then observed on the main thread; no
            // subscribeOn is set here, so the request runs on whatever thread subscribes.
            ObservableSchedulerHelper.observeOnMain("mainThread()", t1)
        }
        else -> run {
            val iu = ku as OnPinFilledAction
            val sapcuc = owner as SendAuthPinCodeUseCase
            val c1 = iu.cityId
            val params = PinCodeParams(iu.phone, iu.pin, c1)
            val cityId = params.getCityId()
            val jk1 = sapcuc.authRepository as AuthRepository
            val s = jk1.getAuthBaseUrl(cityId)
            val s1 = "auth/api/1.0/".plus("tokens")
            val map = HashMap<String, String>()
            map["phone"] = params.getPhone()
            map["code"] = params.getPinCode()
            // The phone is stored on the repository.
            jk1.cachedPhone = params.getPhone()
            val map1 = HashMap<String, String>()
            val h = (jk1.networkClient as RemoteService).requestWithBaseUrl(1, s, s1, map, map1)
            val gk1 = ResponseHandler(jk1, 2)
            val ja = ObservableMapper(h, gk1, 1)
            val xq = TaskDispatcher(jk1, cityId, 1)
            val ca = ObservableCombiner(1, ja, xq, false)
            val gk2 = ResponseHandler(jk1, 3)
            val ca1 = ObservableCombiner(2, ca, gk2, false)
            val vh = SwitchLambda2(sapcuc, 26)
            val l = FunctionWrapper3(11, vh)
            val ke = FlatMapCompletableStream(ca1, vh)
            val cityId1 = params.getCityId()
            // The authorized city is saved only after the token chain completes; if the login
            // fails the city is not saved.
            val ke1 = ke.andThen(sapcuc.saveAuthorizedCityUseCase.buildUseCaseCompletable(cityId1))
            // On success a single OpenCityScreen carrying the action's original city id is
            // emitted.
            ke1.toSingleDefault(OpenCityScreen(c1)).toObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers2.mainThread())
        }
    }

    /**
     * Kinds 0 and 1 differ only in the owner type (EnteredSumMapper or Int) and the task code (27
     * or 28) passed to EventSourceTask; the result is always a single built from that task.
     */
    private fun buildEnteredSumEffect(jp: RefillState, ho: EditTextAction): RxSingle2<*> = when (kind) {
        0 -> {
            val f = EventSourceTask(ho, owner as EnteredSumMapper, jp, 27)
            CreatedSingle(f, 0)
        }
        else -> {
            val f = EventSourceTask(ho, owner as Int?, jp, 28)
            CreatedSingle(f, 0)
        }
    }

    /**
     * Kinds 2, 19 and the remaining kind share one layout rule: the top inset pads the binding's
     * top view and the bottom inset pads the view the listener runs on. The insets object is
     * returned unchanged, so it is not consumed here.
     */
    private fun applyWindowInsets(view: View, tj: WindowInsetsCompat): WindowInsetsCompat = when (kind) {
        2 -> {
            val su = tj.getInsets(7)
            // The binding can be null (for example outside the view's lifetime); then only the
            // bottom padding is applied and the top view keeps its padding.
            val d = (owner as RefillSuccessfulFragment).binding as FragmentRefillSuccessfulBinding?
            if (d != null) {
                val c1 = d.topView
                if (c1 != null) {
                    // Left, right and bottom of the top view are set to 0, so any padding those
                    // sides had is overwritten on each insets pass.
                    c1.setPadding(0, su.top, 0, 0)
                }
            }
            // This call replaces all four paddings of the view, so only the bottom inset survives
            // here; top spacing is carried by the top view instead.
            view.setPadding(0, 0, 0, su.bottom)
            tj
        }
        19 -> {
            val su = tj.getInsets(7)
            val d = (owner as SuccessRestorePasswordPhoneFragment).binding as SuccessRestorePasswordPhoneBinding?
            if (d != null) {
                val c1 = d.topView
                if (c1 != null) {
                    c1.setPadding(0, su.top, 0, 0)
                }
            }
            view.setPadding(0, 0, 0, su.bottom)
            tj
        }
        else -> {
            val su = tj.getInsets(7)
            val d = (owner as SuccessfulFragment).binding as SuccessfulFragmentBinding?
            if (d != null) {
                val d1 = d.topView
                if (d1 != null) {
                    d1.setPadding(0, su.top, 0, 0)
                }
            }
            view.setPadding(0, 0, 0, su.bottom)
            tj
        }
    }
}
