package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.garrotor.fedfeatureaccount.account.internal.domain.GetObservedEmailNotConfirmedUseCase
import ru.garrotor.fedfeatureaccount.account.internal.domain.RemoveEmailIsConfirmedUseCase
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.fine.GetFineMorePhotosUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityVehiclesByIdUseCase
import ru.galnelio.domain.entity.legalentity.LegalEntityVehicles
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.usecase.selectedrefillmethod.SaveSelectedPayMethodWrapperUseCase
import ru.galnelio.domain.usecase.settings.GetSettingsUseCase
import ru.galnelio.domain.entity.settings.Settings

/**
 * Effects of three captured dependencies sharing one class; [kind] selects the one that runs. As
 * an effect it takes (state, action) and answers an observable of actions.
 */
class ActionEffectLambda4(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The profile's account, each time it is loaded (stored first, then the server's), with the
        // e-mail the user has not confirmed yet; once the account's own e-mail is that one, it is
        // confirmed and its not-confirmed record is cleared.
        1 -> {
            val getAccountMe = capture1 as GetAccountMeUseCase
            val getNotConfirmedEmail = capture2 as GetObservedEmailNotConfirmedUseCase
            val removeEmailIsConfirmed = capture3 as RemoveEmailIsConfirmedUseCase
            @Suppress("UNCHECKED_CAST")
            (getAccountMe.buildUseCaseObservable() as io.reactivex.Observable<Any?>)
                .concatMapIterable { listOfNotNull(accountOf(it)) }
                .switchMap { account ->
                    getNotConfirmedEmail.buildUseCaseObservable(account.id).switchMap<Any> { email ->
                        if (email.isNotEmpty() && email == account.user?.email)
                            removeEmailIsConfirmed.buildUseCaseObservable(account.id)
                                .andThen(io.reactivex.Observable.just<Any>(ProfileAccountLoaded(account, "")))
                        else io.reactivex.Observable.just<Any>(ProfileAccountLoaded(account, email))
                    }
                }
        }

        // Logout: the authorized city is kept as the last one, then the user is signed out and the
        // city's data cleared.
        2 -> {
            val signOut = capture1 as FedSignOutAndClearDataUseCase
            val getAuthorizedCity = capture2 as GetAuthorizedCityUseCase
            val saveLastCity = capture3 as SaveLastAuthorizedCityIdUseCase
            Completable.defer {
                val cityId = getAuthorizedCity.getAuthorizedCity().cityId
                saveLastCity.saveLastAuthorizedCityId(cityId)
                signOut.buildUseCase(cityId)
            }.toObservable<Any>()
        }

        // The documents' save (ChangesSaveBindActionSource): the stored documents that the user took out of
        // the list are deleted on the back end, then on the device (whose list the screen follows); the
        // fines are synced again, and the screen leaves its edit mode.
        3 -> {
            val kept = (p2 as ChangesSaveAction).documents.map { (it as ru.galnelio.domain.entity.userdocument.UserDocument).id }
            val removed = (p1 as DocumentsState).documents.map { it.id }.filter { it !in kept }
            val api = ((capture2 as ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentRemoteUseCase).documentStore as ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl).dataProvider
            val local = (capture1 as ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentLocalUseCase).documentStore as ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
            Completable.concat(removed.map { id ->
                api.request(RemoteRequest.Builder<String>("${api.baseUrl}accounts/me/userdocuments/$id", RemoteRequest.DELETE)
                    .resultHandler(StringResultHandler()).mapper(ru.galnelio.data.mapper.common.StringObjectMapper()).build()).ignoreElements()
            })
                // The device keeps only the listed documents (RealmIdFilter 13 leaves out the ids it is given).
                .andThen(local.deleteDocuments(ArrayList(kept)))
                .andThen((capture3 as ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase).buildUseCase())
                .andThen(io.reactivex.Observable.just<Any>(DocumentsAction.BeforeBack))
        }

        // The stub's parking button: the parking app named in the state is started, or its store
        // page opened when it is not installed.
        14 -> {
            val context = capture1 as Context
            val packageName = (p1 as LoginStubState).packageName
            Completable.fromAction {
                val intent = context.packageManager.getLaunchIntentForPackage(packageName)
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                context.startActivity(intent)
            }.toObservable<Any>()
        }

        // Whether the completed reservation may still be changed: changes stay open until the end
        // of the city's day (the config's timezone) on which it ended, as the screen of today's
        // ended sessions counts down; the mapper then checks that it is updatable and that the
        // legal-entity driver it was made by is still stored.
        18 -> {
            val state = p1 as CompletedReservationState
            val timeManager = capture1 as TimeManager
            val drivers = capture2 as GetLegalEntityDriverByIdLocalUseCase
            val resourceManager = capture3 as ResourceManager
            val reservation = state.reservation
            val driverInfo = reservation?.legalEntityDriverInfo
            val driverId = driverInfo?.legalEntityDriverId
            val driver: io.reactivex.Observable<*> =
                if (driverId != null) drivers.getLegalEntityDriverByIdLocal(driverId).take(1)
                else io.reactivex.Observable.just(OptionalValue<LegalEntityDriver>())
            // No config yet: forId(null) is the device zone.
            val zone = ZoneIds.forId(state.config?.timezone)
            val changesOpen = reservation != null &&
                DateTime(reservation.end, zone).toLocalDate() == DateTime(timeManager.currentTimeMillis(), zone).toLocalDate()
            val mapper = ReservationStateMapper(changesOpen, resourceManager, state, driverInfo)
            @Suppress("UNCHECKED_CAST")
            driver.map<Any> { mapper.invoke(it as OptionalValue<LegalEntityDriver>) }
        }

        // The e-mail sign-in's registration link: the city's registration page is opened by the
        // output; no action follows.
        15 -> {
            val click = p2 as EmailRegistrationClick
            val resourceManager = capture2 as ResourceManager
            val output = capture3 as SessionStore
            (capture1 as GetCityByIdUseCase).getCityById(click.cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { city ->
                    output.openRegistration(city.urls.registration, resourceManager.getString(StringResources3.registration))
                }
                .ignoreElement()
                .toObservable<Any>()
        }

        // The payment method picked in the list (its row, ClickItemAction): it is saved as the
        // selected method of the screen's set, then handed to the output on the UI scheduler.
        11 -> {
            val state = p1 as PaymentMethodsState
            val row = (p2 as ClickItemAction).item as PaymentMethodViewModel
            val uiScheduler = capture1 as Scheduler
            val saveSelected = capture2 as SaveSelectedPayMethodWrapperUseCase
            val output = capture3 as PaymentMethodsOutput
            val wrapper = state.payMethodWrappers.first { it.id == row.id }
            saveSelected(PayMethodsParams(wrapper.id, state.payMethodsSet!!))
                .observeOn(uiScheduler)
                .andThen(io.reactivex.Single.fromCallable<Any> {
                    output.selectPayMethod(wrapper)
                    NoAction
                })
        }

        // The settings' fines notification row (NotificationFineBindActionSource): the stored account
        // and the settings, once each, handed to ScreenMessageLambda 15, which opens the fines'
        // notification settings from the pair and answers NavigationDone.
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val account = ((capture1 as GetAccountLocalUseCase).buildUseCaseObservable() as io.reactivex.Observable<Any>)
                .filter(MappingLambda.accountFilter).map(MappingLambda.accountMapper).take(1)
            @Suppress("UNCHECKED_CAST")
            val settings = ((capture2 as GetSettingsUseCase).buildUseCaseObservable() as io.reactivex.Observable<Any>)
                .filter(ResultMapper3.settingsFilter).map<Settings>(ResultMapper3.settingsMapper).take(1)
            io.reactivex.Observable.zip(account, settings,
                io.reactivex.functions.BiFunction<Account, Settings, Pair<Account, Settings>> { a, s -> Pair(a, s) })
                .observeOn(AndroidSchedulers.mainThread())
                .map<Any> { ScreenMessageLambda(capture3 as NotificationSettings, 15).invoke(it)!! }
        }

        // A portion of the legal entity driver's vehicles (GetPortionVehiclesBindActionSource): asked of the back end by
        // the driver, offset and limit (LegalEntityMapper 1 reads them), with the stored account, whose own vehicles come
        // disabled; fewer than the limit means the last portion has come. Each plate comes as the formatter ([capture3])
        // writes it for the rows.
        6 -> {
            val params = (p2 as LegalEntityVehiclesAction.GetPortion).params
            val repository = (capture2 as GetLegalEntityVehiclesByIdUseCase).legalEntityDriverRepository as LegalEntityDriverRepositoryImpl
            val api = repository.entityProviderWrapper
            val request = RemoteRequest.Builder<LegalEntityVehicles>(
                "${api.baseUrl}accounts/me/legal-entity-vehicles?legalEntityDriverId=${params.legalEntityDriverId}" +
                    "&offset=${params.offset}&limit=${params.limit}",
                0
            ).resultHandler(StringResultHandler()).mapper(LegalEntityMapper(1)).build() as RemoteRequest
            @Suppress("UNCHECKED_CAST")
            val account = ((capture1 as GetAccountLocalUseCase).buildUseCaseObservable() as io.reactivex.Observable<Any?>)
                .map { OptionalValue(accountOf(it)) }.take(1)
            io.reactivex.Observable.zip(account, api.execute(request).take(1),
                io.reactivex.functions.BiFunction<OptionalValue<Account>, OptionalValue<Any?>, Any> { owner, answer ->
                    val loaded = answer.value as? LegalEntityVehicles
                    val own = owner.value?.vehicles.orEmpty().mapNotNull { it.vrp?.uppercase() }.toSet()
                    val vehicles = loaded?.vehicles.orEmpty().map { Vehicle(it.type, it.vrp, it.vrpFormat, it.label) }
                    LegalEntityVehiclesAction.PortionLoaded(
                        vehicles,
                        vehicles.mapNotNull { it.vrp }.filter { it.uppercase() in own }.toSet(),
                        loaded?.legalEntities?.firstOrNull()?.shortName.orEmpty(),
                        vehicles.size < params.limit,
                        vehicles.associate { it.vrp.orEmpty() to (capture3 as VrpFormatter).formatPlate(it.vrp.orEmpty(), it.type) }
                    )
                })
        }

        // The fine's further photos (GetMoreFinePhotosBindActionSource): loaded for the bound uin and
        // decoded by UiDispatchLambda 8 into MoreFinePhotosLoadedAction.
        4 -> (capture1 as GetFineMorePhotosUseCase).buildUseCase(capture2 as String)
            .map<Any> { UiDispatchLambda(capture3, 8).invoke(it)!! }
            .toObservable()

        // The light map's parkings are loaded, or its camera moved with them loaded (MapLiteReducers 18): those
        // within 250 metres of its pin (the centre of the region it shows) become map elements, and the map zooms a
        // step towards the one under the pin
        // (ZoomToMapItemAction sets the intersected item). Before the map shows a region there is no pin.
        8 -> {
            val state = p1 as MapLiteState
            val region = state.currentVisibleRegionWithZoom
            if (region == null) io.reactivex.Observable.just<Any>(NoEffect) else {
                // A tap on a line (OnPolylineClicked) checks the point tapped instead.
                val pin = (p2 as? OnPolylineClicked)?.mapCoordinates ?: VisibleRegionUtils.center(region.visibleRegion)
                // 250 metres in degrees, one degree being about 111120 metres, as the full map's check
                val offset = 250.0 / 111120
                val bounds = ru.galnelio.domain.entity.mapitem.MapBounds(
                    pin.latitude - offset, pin.latitude + offset, pin.longitude - offset, pin.longitude + offset
                )
                (capture1 as ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemParkingUseCase)
                    .createParkingItems(GetParkingsByBoundsParams(bounds)).take(1)
                    .map<Any> { parkings ->
                        val elements = (capture2 as ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter)
                            .convertToMapElements(parkings.map { it.mapItem })
                        val item = (capture3 as PinIntersector).findIntersectedItem(elements, WorldCoordinate(pin.latitude, pin.longitude))
                            // A pin already on the item's point (the map's own step onto it) steps no further.
                            ?.takeIf { Math.abs(it.latitude - pin.latitude) > 1e-6 || Math.abs(it.longitude - pin.longitude) > 1e-6 }
                        item?.let { ZoomToMapItemAction(it) } ?: NoEffect
                    }
            }
        }

        // The reservation panel's tap (CenterToReservationBindActionSource, on the HideProgressAction that follows the
        // tap): the stored reservation's parking, once, and the output centres the map on it, the reservation selected.
        10 -> {
            val reservationId = (p1 as SelectReservationState).reservationId
            @Suppress("UNCHECKED_CAST")
            ((capture1 as ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase).getReservationLocalById(reservationId) as io.reactivex.Observable<Any?>)
                .concatMapIterable { listOfNotNull(((it as OptionalValue<*>).value as? ru.galnelio.domain.entity.reservation.Reservation)?.parkingId) }.take(1)
                .concatMap { (capture2 as ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase).getParkingById(it) as io.reactivex.Observable<Any?> }
                .concatMapIterable { listOfNotNull((it as OptionalValue<*>).value as? ru.galnelio.domain.entity.parking.Parking) }.take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { (capture3 as SelectReservationOutput).centerToReservation(reservationId, it) }
                .ignoreElements().toObservable<Any>()
        }

        // The completed reservation's confirmation of the conditions (CreateSectionConfirmationOfConditionSideEffect): the
        // resource manager, the screen's flow of its clicks and the coordinator that opens the terms.
        19 -> io.reactivex.Single.just<Any>(SetSectionConfirmationOfConditionAction(ConfirmationOfConditionItem(
            (p1 as CompletedReservationState).isEnabledConfirmationOfCondition, capture1 as ResourceManager, capture2 as ChangesFlow, capture3
        )))

        // The notification settings' profile link (OpenProfileBindActionSource): the profile, where the missing e-mail is
        // given, is opened by the settings' output ([capture3]) on the UI scheduler; no action follows.
        12 -> Completable.fromAction {
            (capture3 as SettingRouterImpl).navigator.navigateTo(ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileScreen())
        }.subscribeOn(AndroidSchedulers.mainThread()).toObservable<Any>()

        // The renewal paid by phone (RequestRenewReservationWithPayInternalBindActionSource, MobileParamsEffects): sent with
        // the phone; an answer without a reservation waits for the SMS's confirmation (SmsPaymentAction), a renewed
        // reservation is the renewal's success, as for a renewal paid from the account.
        25 -> {
            val request = p2 as RequestRenewReservationWithPayInternalAction
            val params = request.params
            (capture1 as ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase).renewReservationWithPay(
                RenewRequest(params.reservationId, params.durationInMinutes, params.start, params.parkingId, params.paymentMethod,
                    phone = params.email)
            ).map<Any> { answer ->
                val reservation = ((if (answer is OptionalValue<*>) answer.value else answer) as? ru.galnelio.domain.entity.reservation.ReservationWrapper)
                    ?.reservation?.takeIf { it.id != 0 }
                when {
                    reservation != null -> {
                        if (reservation.vrp.isNullOrEmpty()) reservation.vrp = request.reservationDto?.vrp
                        SuccessfulRenewReservationReturnAction(reservation, params.parkingId)
                    }
                    params.paymentType == ru.galnelio.domain.entity.config.PayMethodInfo.PaymentType.INTERNAL_SMS.toString() ->
                        SmsPaymentAction.INSTANCE
                    else -> ErrorAction(InternalError("Payment methods unknown"))
                }
            }
        }

        else -> throw IllegalArgumentException("ActionEffectLambda4: unknown kind $kind")
    }

    private fun accountOf(loaded: Any?): Account? = when (loaded) {
        is OptionalValue<*> -> accountOf(loaded.value)
        else -> loaded as? Account
    }
}
