/*
 * Routes each call to one small task chosen by the integer kind: building a list of pay methods,
 * emitting a UI or payment action, writing a value to local storage, or mapping a value inside a
 * reactive chain. The class implements several RxJava callback interfaces. Every branch casts the
 * captured first and second values to the types it expects, so the kind given to the constructor
 * must match both the callback that will be invoked and the types stored, or a ClassCastException
 * follows. Kind numbers are reused across methods, so kind 0 means one thing in emitResult and
 * another in apply(value). Completable branches call onComplete only after their side effects
 * finish.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.wallet.IsReadyToPayRequest
import io.reactivex.ObservableEmitter
import io.realm.RealmQuery
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.authservice.oauth2service.entity.OAuth2Data
import ru.galnelio.corepayment.internal.domain.ComParkingPayParamsBuilder
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.model.terminal.TerminalRealm
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityRepositoryImpl
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.data.repositoryimpl.selectedvehicle.SelectedVehicleRepositoryImpl
import ru.galnelio.data.transformer.NewsJsonTransformer
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.googlepay.StatusGooglePay
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.news.NewsSource
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationType
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.entity.settings.PushNotificationType
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.filter.PayMethodsFilterLocalUseCase
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.reservation.CancelReservationUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationByReservationIdUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase
import ru.galnelio.domain.usecase.restorepassword.RemoveConfirmSaltUseCase
import ru.galnelio.domain.usecase.restorepassword.SaveConfirmSaltUseCase
import ru.galnelio.domain.usecase.terminal.RemoveTerminalsDiffUseCase
import io.reactivex.Single

/**
 * Callback shared by several call sites: [kind] selects the behaviour,
 * [first] and [second] hold the captured values.
 */
class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Int
) :
    EmitterSource, io.reactivex.functions.BiFunction<Any, Any, Any>, io.reactivex.CompletableOnSubscribe, io.reactivex.functions.Action, ActionSubscriber, io.reactivex.functions.Function<Any, Any?> {

    /**
     * Combines a config and a bank-card list into an ordered list of pay method entries for the
     * set in the captured params. The order is at most one Google Pay entry first, then one entry
     * per bank card whose provider matches an available bank-card method, then every other
     * available method except account, Google Pay and legal entity account. Each pass calls
     * getPayMethodsForSet again on the same config and set.
     */
    override fun apply(configValue: Any, bankCardsValue: Any): Any {
        val useCase = first as PayMethodsFilterLocalUseCase
        val params = second as PayMethodsUpdate
        val config = configValue as Config
        val bankCards = bankCardsValue as List<*>
        val payMethodsSet = params.payMethodsSet
        val result = ArrayList<PayMethodWrapper>()
        // The com-parking set skips all three passes, so it always yields an empty list.
        if (payMethodsSet != PayMethodsSet.PayComParking) {
            // Google Pay is considered only when the config carries token settings and the caller
            // asked for it through withGooglePay.
            if (config.tokenSettings != null && params.withGooglePay) {
                val tokenSettings = config.tokenSettings
                var hasMerchant = false
                val payService = tokenSettings.payService
                // A merchant id must be configured for the specific set, for example finePayment
                // for PayMethodsFine. With that id null, a fine payment gets no Google Pay entry
                // even if the method itself is marked available. Sets not listed here count as
                // having no merchant.
                hasMerchant = when (payMethodsSet) {
                    PayMethodsSet.PayMethodsRefill ->
                        payService?.balanceRefill?.merchantId != null
                    PayMethodsSet.PayMethodsEvacuation ->
                        payService?.evacuationPayment?.merchantId != null
                    PayMethodsSet.PayMethodsFine ->
                        payService?.finePayment?.merchantId != null
                    PayMethodsSet.PayMethodsBenefit ->
                        payService?.grantPayment?.merchantId != null
                    PayMethodsSet.PayMethodsReservation ->
                        payService?.reservationPayment?.merchantId != null
                    PayMethodsSet.PayMethodsAbonement ->
                        payService?.residentAgreementPayment?.merchantId != null
                    else -> false
                }
                if (hasMerchant) {
                    var wrapper: PayMethodWrapper? = null
                    // Only the first available GOOGLE_PAY info is taken, so at most one Google Pay
                    // entry is ever added.
                    val list = PayMethodsFilterLocalUseCase.getPayMethodsForSet(config, payMethodsSet) as List<PayMethodInfo>
                    for (info in list) {
                        if (info.method == PayMethodInfo.PaymentMethod.GOOGLE_PAY && info.isAvailability) {
                            wrapper = PayMethodWrapper(info, null)
                            break
                        }
                    }
                    if (wrapper != null) {
                        result.add(wrapper)
                    }
                }
            }
            val bankWrappers = ArrayList<PayMethodWrapper>()
            // Fine and evacuation payments never get card-bound entries. They can still receive
            // method entries from the third pass below.
            if (payMethodsSet != PayMethodsSet.PayMethodsFine && payMethodsSet != PayMethodsSet.PayMethodsEvacuation) {
                val infos = PayMethodsFilterLocalUseCase.getPayMethodsForSet(config, payMethodsSet) as List<PayMethodInfo>
                // For each saved card, the inner loop picks the first available info whose method
                // prints as "bankCard" and whose provider equals the card's provider, then stops.
                // A card with no matching provider is dropped. Two cards from the same provider
                // each get their own entry, and both share that one info.
                for (card in bankCards as List<BankCard>) {
                    for (info in infos) {
                        if (info.isAvailability && info.method.toString() == "bankCard" &&
                            card.provider == info.provider
                        ) {
                            bankWrappers.add(PayMethodWrapper(info, card))
                            break
                        }
                    }
                }
            }
            result.addAll(bankWrappers)
            val otherWrappers = ArrayList<PayMethodWrapper>()
            // The third pass starts from the full list for the set again, not from the entries
            // left over by the first two passes.
            val all = PayMethodsFilterLocalUseCase.getPayMethodsForSet(config, payMethodsSet) as Iterable<PayMethodInfo>
            for (info in all) {
                // BANK_CARD is not excluded here, so an available bank-card info also appears as
                // an entry with no card attached, in addition to any card-bound entries added
                // above.
                if (info.method != PayMethodInfo.PaymentMethod.ACCOUNT &&
                    info.method != PayMethodInfo.PaymentMethod.GOOGLE_PAY &&
                    info.method != PayMethodInfo.PaymentMethod.LEGAL_ENTITY_ACCOUNT && info.isAvailability
                ) {
                    otherWrappers.add(PayMethodWrapper(info, null))
                }
            }
            result.addAll(otherWrappers)
        }
        return result
    }

    /**
     * Handles the emitter-based kinds; any kind not matched by a numbered branch falls to the
     * token check at the end. query collects the callback query string for kind 5, and i is the
     * start index for the file deletion in kind 8.
     */
    override fun emitResult(emitter: Emitter) {
        var query = ""
        var i = 0
        when (kind) {
            // Turns the selected pay method into a list item and emits it together with the
            // method, the set and the Google Pay flag. When nothing is selected, a
            // NoPaymentMethodsItem goes in its place, and the set and flag are still passed
            // through.
            0 -> {
                val state = first as CompletedReservationState
                val mapper = second as PaymentMethodToViewModelMapper
                val wrapper = state.payMethodWrapper
                val isPaymentEnabled = state.googlePayAvailable
                val payMethodsSet = state.payMethodsSet
                if (wrapper != null) {
                    val viewModel = mapper.toViewModel(wrapper, false, state.config)
                    val item = PaymentMethodItem(viewModel.methodName, viewModel.methodCommission, viewModel.logoId, null, 48)
                    emitter.emit(ActionHandler2Item(item, wrapper, payMethodsSet, isPaymentEnabled))
                } else {
                    emitter.emit(ActionHandler2Item(NoPaymentMethodsItem(), null, payMethodsSet, isPaymentEnabled))
                }
                return
            }
            // Emits the zone header for the completed reservation. The zone number comes from the
            // newly chosen zone when it has one, otherwise from the stored reservation.
            1 -> {
                val state = first as CompletedReservationState
                val context = second as Context
                val zone = state.newZone
                var number = zone?.number
                // Falls back when the new zone is absent or when it exists but has a null number.
                // In both cases the reservation's zone number is used, and reservation may itself
                // be null.
                if (zone == null || number == null) {
                    val reservation = state.reservation
                    number = reservation?.zoneNumber
                }
                val string = context.getString(ResourceKeysCompleted.fixparking_completed_reservation_zone)
                val ticketInfo = SectionZoneItem(StringBuilderUtils.concat(string, " ", number), state.isUpdatableReservation)
                emitter.emit(SetSectionZoneAction(ticketInfo))
                return
            }
            // Builds a CHANGE reservation request from the stored reservation with any pending
            // vehicle, zone, duration and cost overlaid, plus a map of URI-encoded display values.
            // state.reservation must be non-null, otherwise the !! throws a NullPointerException.
            2 -> {
                val state = first as CompletedReservationState
                val resourceManager = second as ResourceManager
                val reservation = state.reservation!!
                val newCost = state.newCost
                // The extra charge is the new cost minus what was already paid. For example, a new
                // sum of 300 against a reservation sum of 200 gives 100. With no new cost the
                // charge is 0.
                val refillSum = if (newCost != null) newCost.sum - reservation.sum else 0
                val dto = ReservationDto()
                dto.setReservationId(reservation.id)
                val newVehicle = state.newVehicle
                var vrp = newVehicle?.vrp
                // Each vehicle field is taken from the newly chosen vehicle only when both the
                // vehicle and that field are non-null, otherwise from the reservation. The same
                // rule applies to the vehicle type, the VRP format and the zone number below.
                if (newVehicle == null || vrp == null) {
                    vrp = reservation.vrp
                }
                dto.setVrp(vrp)
                var type = newVehicle?.type
                if (newVehicle == null || type == null) {
                    type = VehicleType.fromString(reservation.vehicleType)
                }
                dto.setVehicleType(type)
                dto.setStart(reservation.start)
                var vrpFormat = newVehicle?.vrpFormat
                if (newVehicle == null || vrpFormat == null) {
                    vrpFormat = reservation.vrpFormat
                }
                dto.setVrpFormat(vrpFormat)
                val newZone = state.newZone
                var number = newZone?.number
                if (newZone == null || number == null) {
                    number = reservation.zoneNumber
                }
                dto.setZoneNumber(number)
                val newDuration = state.newDuration
                // A pending duration is already in minutes. The stored duration is in milliseconds
                // and is converted, so 5400000 ms becomes 90 minutes.
                dto.setDurationInMinutes(newDuration ?: TimeUnit.MILLISECONDS.toMinutes(reservation.duration).toInt())
                dto.setReservationType(ReservationType.CHANGE)
                dto.setRefillSum(refillSum)
                val map = HashMap<String, String>()
                val fixedParking = ResourceKeysCompleted.fixparking_completed_reservation_fixed_parking
                // oldVrp and oldZoneNumber are read from the merged dto, while newVrp and
                // newZoneNumber come only from the pending changes and become an empty string when
                // there are none. Every value is passed through Uri.encode before it goes into the
                // map.
                map.put("header", Uri.encode((resourceManager as ResourceManagerImpl).getString(fixedParking)))
                map.put("oldVrp", Uri.encode(dto.vrp))
                map.put("newVrp", Uri.encode(newVehicle?.vrp ?: ""))
                map.put("oldZoneNumber", Uri.encode(dto.zoneNumber))
                map.put("newZoneNumber", Uri.encode(newZone?.number ?: ""))
                map.put("oldSum", Uri.encode(reservation.sum.toString()))
                map.put("newSum", Uri.encode(newCost?.sum.toString()))
                map.put("footer", Uri.encode(""))
                map.put("isPaid", Uri.encode("true"))
                map.put("start", Uri.encode(reservation.start.toString()))
                map.put("duration", Uri.encode(dto.durationInMinutes.toString()))
                // The state is ENOUGH_MONEY only when a new cost exists and reports enough money.
                // A missing new cost counts as NOT_ENOUGH_MONEY.
                val moneyState = if (newCost != null && newCost.enoughMoney) {
                    EnoughMoneyState.ENOUGH_MONEY
                } else {
                    EnoughMoneyState.NOT_ENOUGH_MONEY
                }
                emitter.emit(OpenMapLite5(dto, state.paymentAccountId, moneyState, map))
                return
            }
            // Builds com-parking payment params from the pay state and emits the external pay
            // action. With no selected method, an ErrorAction is emitted. A selected method whose
            // payMethodInfo is null instead throws InternalError out of emitResult, so nothing is
            // emitted.
            4 -> {
                val payState = first as PayState
                val builder = second as ComParkingPayParamsBuilder
                val wrapper = payState.payMethodWrapper
                if (wrapper != null) {
                    val amount = payState.amount
                    val parkingId = payState.parkingId
                    val ticketNumber = payState.ticketNumber ?: ""
                    val isExpandOption = payState.isSendEmail
                    val payMethodInfo = wrapper.payMethodInfo
                    var params: PayComParkingParams? = null
                    if (payMethodInfo != null) {
                        payMethodInfo.method
                        val callbackUrlScheme = CommonStringIds.callback_url_scheme
                        val resourceManager = builder.resourceManager as ResourceManagerImpl
                        // The success and reject callback URLs are each formed as the app's
                        // callback scheme, then "://", then a host string resource, and then
                        // passed through normalizeUrl.
                        val successUrl = normalizeUrl(resourceManager.getString(callbackUrlScheme) + "://" + resourceManager.getString(CommonStringIds.refill_reservation_with_pay_callback_host_main))
                        val rejectUrl = normalizeUrl(resourceManager.getString(CommonStringIds.callback_url_scheme) + "://" + resourceManager.getString(CommonStringIds.reject_change_reservation_with_pay_callback_host_main))
                        params = PayComParkingParams(parkingId, amount, ticketNumber, successUrl, rejectUrl, isExpandOption)
                    } else {
                        throw InternalError("ExpandOptionPayParamsBuilder payMethodInfo is null")
                    }
                    if (params != null) {
                        emitter.emit(PayComParkingWithExternalAction(params))
                    } else {
                        emitter.emit(ErrorAction(InternalError("PayParams is null")))
                    }
                } else {
                    emitter.emit(ErrorAction(InternalError("PayParams is null")))
                }
                return
            }
            // Builds the request for changing a reservation with payment and emits it together
            // with the reservation dto.
            5 -> {
                val payState = first as PayState
                val resourceManager = second as ResourceManager
                val wrapper = payState.payMethodWrapper
                val payMethodInfo = wrapper?.payMethodInfo
                val cardWrapper = payState.payMethodWrapper
                val bankCard = cardWrapper?.bankCard
                // Appends the callback parameters as a query string.
                for (entry in payState.params.entries) {
                    val part: String
                    // The first entry is prefixed with "?" and later ones with "&". For example,
                    // {a=1, b=2} gives "?a=1&b=2". Keys and values are not URL-encoded here, the
                    // order follows the map's iteration order, and an empty map leaves query
                    // empty.
                    if (query.length == 0) {
                        part = "?" + entry.key + "=" + entry.value
                    } else {
                        part = "&" + entry.key + "=" + entry.value
                    }
                    query = query + part
                }
                val callbackUrlScheme = CommonStringIds.callback_url_scheme
                val manager = resourceManager as ResourceManagerImpl
                // Only the success URL carries the query string and goes through normalizeUrl. The
                // reject URL is joined with StringBuilderUtils.concat and is not normalized.
                val successUrl = normalizeUrl(manager.getString(callbackUrlScheme) + "://" + manager.getString(CommonStringIds.change_reservation_with_pay_callback_host_main) + query)
                val rejectUrl = StringBuilderUtils.concat(manager.getString(CommonStringIds.callback_url_scheme), "://", manager.getString(CommonStringIds.reject_change_reservation_with_pay_callback_host_main))
                // The method name, provider and card number come from the selected method info
                // when present, with the provider kept only for BANK_CARD. Otherwise, with only a
                // card, they are filled in as BANK_CARD with the card's provider and number. With
                // neither, all three stay null.
                val provider: String?
                val method: String?
                val cardNumber: String?
                if (payMethodInfo != null) {
                    method = payMethodInfo.method.toString()
                    provider = if (payMethodInfo.method == PayMethodInfo.PaymentMethod.BANK_CARD) payMethodInfo.provider else null
                    cardNumber = bankCard?.number
                } else if (bankCard != null) {
                    method = PayMethodInfo.PaymentMethod.BANK_CARD.toString()
                    provider = bankCard.provider
                    cardNumber = bankCard.number
                } else {
                    method = null
                    provider = null
                    cardNumber = null
                }
                val reservationDto = payState.reservationDto
                // The reservation dto is required. Without it, an ErrorAction is emitted instead
                // of a request.
                if (reservationDto != null) {
                    val vehicleType = reservationDto.vehicleType?.toString()
                    val vrpFormat = reservationDto.vrpFormat?.toString()
                    // The vehicle type and VRP format are sent as their string forms, or null when
                    // unset. The slots passed as null are left empty in this request.
                    val params = ParkingPaymentInfo(
                        reservationDto.reservationId, reservationDto.durationInMinutes, reservationDto.start,
                        reservationDto.zoneNumber, reservationDto.vrp,
                        vehicleType, vrpFormat, method, null, provider, cardNumber, successUrl, rejectUrl, null
                    )
                    emitter.emit(RequestChangeReservationWithParamsAction(params, reservationDto))
                } else {
                    emitter.emit(ErrorAction(InternalError("ReservationDto is null")))
                }
                return
            }
            // Checks Google Pay readiness. A result of 0 from isGooglePlayServicesAvailable is
            // ConnectionResult.SUCCESS. On any other result NOT_AVAILABLE is emitted at once. On
            // success no value is emitted here: the emitter goes to GooglePayReadyListener, which
            // receives the asynchronous isReadyToPay result.
            6 -> {
                val dataSource = first as GooglePayDataSource
                val configuration = second as GooglePayConfiguration
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(dataSource.context) == 0) {
                    var requestJson: JSONObject? = null
                    try {
                        requestJson = JSONObject()
                        requestJson.put("apiVersion", configuration.apiVersion)
                        requestJson.put("apiVersionMinor", configuration.apiVersionMinor)
                        // The request JSON carries the API version pair and a single allowed
                        // payment method object built from the configuration.
                        requestJson.put("allowedPaymentMethods", JSONArray().put(GooglePayDataSource.buildPaymentMethodJson(configuration)))
                    } catch (e: JSONException) {
                        requestJson = null
                    }
                    val request = IsReadyToPayRequest.fromJson(requestJson.toString())
                    val task = dataSource.paymentsClient.isReadyToPay(request)
                    task.addOnCompleteListener(GooglePayReadyListener(emitter))
                } else {
                    emitter.emit(StatusGooglePay.NOT_AVAILABLE)
                }
                return
            }
            // Saves the user photo to the app's files directory under a new name. Glide loads the
            // source as a bitmap, BitmapFileSaveTarget writes it to the file, and the emitter is
            // reached only through OnReadyCallback.
            8 -> {
                val repository = first as AccountRepositoryImpl
                val source = second as String
                val onReady = OnReadyCallback(emitter)
                val photoStorage = repository.photoStorage
                // The current time in milliseconds makes each saved name distinct from earlier
                // photos.
                val fileName = "userPhoto_" + System.currentTimeMillis() + ".jpeg"
                val context = photoStorage.context
                val file = File(context.filesDir, fileName)
                // Removes previously saved photos before loading the new one.
                val files = context.filesDir.listFiles(FileFilterLambda(2))
                if (files != null) {
                    // i is 0, so every matching file is deleted. The deletion finishes before the
                    // load starts, so old photos are gone whether or not the new one gets saved.
                    for (idx in i until files.size) {
                        files[idx].delete()
                    }
                }
                val requestOptions = RequestOptions()
                // override(1024) asks Glide for a 1024 by 1024 target size before the bitmap is
                // handed to the target.
                requestOptions.override(1024)
                val asBitmap = Glide.with(context).asBitmap()
                asBitmap.apply(requestOptions).load(source).into(BitmapFileSaveTarget(photoStorage, fileName, onReady, file))
                return
            }
            // Emits the cached legal-entity vehicle entry for the VRP, wrapped in OptionalValue.
            16 -> {
                val repository = first as LegalEntityRepositoryImpl
                val vrp = second as String
                emitter.emit(OptionalValue(repository.legalEntityVehiclesCache.get(vrp)))
                return
            }
            else -> {
                // Every kind without its own branch lands here: it emits whether the auth
                // repository holds tokens for the given value.
                val useCase = first as CheckAuthorizedStatusUseCase
                val params = second as String
                val authRepository = useCase.authRepository as AuthRepository
                val profile = StoredProfile(params)
                emitter.emit(authRepository.hasTokens(params))
                return
            }
        }
    }

    /**
     * Handles the completable kinds that write state or notify subscribers. Any kind not matched
     * by a numbered branch falls to the parking timestamp update at the end.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        when (kind) {
            3 -> {
                (first as NotificationRepositoryImpl).showNotification(second as NotificationParams)
                emitter.onComplete()
                return
            }
            // Stores the Google Pay status as its string form under the key carried in the config.
            7 -> {
                val config = first as StorageConfig
                val status = second as StatusGooglePay
                val localStorageService = config.storageService as LocalStorageImpl
                localStorageService.putString(config.storageKey, status.toString())
                emitter.onComplete()
                return
            }
            // Sets the first-launch flag to the string "true" in the file named by the captured
            // scope string.
            9 -> {
                val repository = first as AppSettingsRepository2
                val scope = second as String
                val value = true.toString()
                val localStorageService = repository.localStorage as LocalStorageImpl
                localStorageService.putStringInFile("key_flag_first_launch_auth_app", value, scope)
                emitter.onComplete()
                return
            }
            10 -> {
                val repository = first as AppSettingsRepository2
                // The sync time is stored as a decimal string, unlike kind 11, which stores its
                // time as a long.
                val time = second as Long
                val localStorageService = repository.storage as LocalStorageImpl
                localStorageService.putString("key_last_time_sync_parking", time.toString())
                emitter.onComplete()
                return
            }
            11 -> {
                val repository = first as AuthRepository
                val time = second as Long
                val localStorageService = repository.requestStorage as LocalStorageImpl
                // putLong takes the value first and the key second. Kind 12's putInt follows the
                // same order.
                localStorageService.putLong(time, "first_in_day_request_time")
                emitter.onComplete()
                return
            }
            12 -> {
                val repository = first as AuthRepository
                val count = second as Int
                val localStorageService = repository.requestStorage as LocalStorageImpl
                localStorageService.putInt(count, "count_request_attempts")
                emitter.onComplete()
                return
            }
            13 -> {
                val repository = first as AuthRepository
                val info = second as LastRequestedPinCodeInfo
                // The key is the phone joined directly to the city id, so each phone and city pair
                // keeps its own last request time, stored as a string.
                val key = info.phone + info.cityId
                val requestTime = info.requestTime.toString()
                val localStorageService = repository.pinCodeStorage as LocalStorageImpl
                localStorageService.putString(key, requestTime)
                emitter.onComplete()
                return
            }
            14 -> {
                val repository = first as EvacuationRepository
                val evacuation = second as Evacuation
                val evacuationStorage = repository.evacuationStorage
                val dataStorage = evacuationStorage.store
                // Any failure while removing the previous selection is swallowed, so the new
                // evacuation is still stored.
                try {
                    dataStorage.remove("key_selected_evacuation")
                } catch (e: Throwable) {
                }
                evacuationStorage.put(evacuation, "key_selected_evacuation")
                emitter.onComplete()
                return
            }
            15 -> {
                val repository = first as VrpRepository
                val vrp = second as String
                val localStorageService = repository.storage as LocalStorageImpl
                localStorageService.putString(repository.key, vrp)
                emitter.onComplete()
                return
            }
            17 -> {
                val repository = first as MapPositionRepository
                val coordinates = second as MapCoordinates
                // Only the in-memory cache is updated. Nothing is written to storage here.
                repository.cache.coordinates = coordinates
                emitter.onComplete()
                return
            }
            18 -> {
                val store = first as SelectedPaymentMethodStore
                val wrapper = second as PayMethodWrapper
                // The wrapper is persisted before it is published to the subject, so anything
                // reacting to onNext reads the already-stored selection.
                store.storage.put(wrapper, store.key)
                val optional = OptionalValue(wrapper)
                store.subject.onNext(optional)
                emitter.onComplete()
                return
            }
            // Stores a copy of the push data under "foreground_push", then walks the registered
            // recipients. Each live recipient reads the map back through its own repository and
            // removes the key. Where recipients share one storage, only the first live one finds
            // the data.
            19 -> {
                val data = first as Map<*, *>
                val repository = second as PushRecipientRepositoryImpl
                val map = HashMap<Any?, Any?>()
                map.putAll(data)
                val storage = repository.localStorageService as LocalStorageImpl
                storage.putMap("foreground_push", map)
                val recipients = repository.recipients
                var index = 0
                while (index < recipients.size) {
                    val source = recipients.get(index).emitter
                    // Disposed recipients are skipped but stay in the list.
                    if (source.isDisposed) {
                        index += 1
                    } else {
                        val subscriber = source
                        val owner = recipients.get(index).repository
                        val localStorageService = owner.localStorageService as LocalStorageImpl
                        val pushData = localStorageService.getMap(String::class.java, "foreground_push", String::class.java)
                        localStorageService.remove("foreground_push")
                        // A missing or empty map is not forwarded.
                        if (!pushData.isNullOrEmpty()) {
                            subscriber.onNext(pushData)
                        }
                        index += 1
                    }
                }
                emitter.onComplete()
                return
            }
            20 -> {
                val holder = first as ReservationRepositoryImpl
                val key = second as String
                val localStorageService = holder.localStorage as LocalStorageImpl
                // Writes null under the reservation key given as second.
                localStorageService.putString(key, null)
                emitter.onComplete()
                return
            }
            // Listeners hear about the vehicle only when the selection changes: when nothing was
            // selected, or when VrpNormalizer.isSameVrp says the VRPs differ. The vehicle is
            // stored in every case, but only after notification, so listeners still see the
            // previous selection on the repository.
            21 -> {
                val repository = first as SelectedVehicleRepositoryImpl
                val vehicle = second as Vehicle
                val selectedVehicle = repository.selectedVehicle
                val listeners = repository.listeners
                if (selectedVehicle != null) {
                    if (!VrpNormalizer.isSameVrp(vehicle.vrp, selectedVehicle.vrp)) {
                        val iterator = listeners.iterator()
                        while (iterator.hasNext()) {
                            RxInterop.call(iterator.next(), vehicle)
                        }
                    }
                } else {
                    val iterator = listeners.iterator()
                    while (iterator.hasNext()) {
                        RxInterop.call(iterator.next(), vehicle)
                    }
                }
                repository.selectedVehicle = vehicle
                emitter.onComplete()
                return
            }
            // Removes one city id from the stored set of user cities. When the key is absent,
            // nothing is written.
            22 -> {
                val useCase = first as FedSignOutAndClearDataUseCase
                val cityId = second as String
                val removeUserCityUseCase = useCase.removeUserCityUseCase
                val cityRepository = removeUserCityUseCase.cityRepository as LocalStorageHolder2
                val storage = cityRepository.localStorageService as LocalStorageImpl
                val preferences = storage.store.target as SharedPreferences
                if (preferences.contains("user_cities_key")) {
                    // The set is copied into a new HashSet before removal, so the instance
                    // returned by SharedPreferences is left unmodified. An id that is not in the
                    // set leaves it unchanged, but the set is still written back.
                    val set = HashSet(preferences.getStringSet("user_cities_key", HashSet<String>())!!)
                    set.remove(cityId)
                    storage.putStringSet("user_cities_key", set)
                }
                emitter.onComplete()
                return
            }
            // When the emitter is already disposed, nothing is done and onComplete is not called.
            27 -> {
                val useCase = first as HideNotificationUseCase
                val update = second as MaskCompiler
                if (!emitter.isDisposed) {
                    val repository = useCase.notificationRepository as NotificationRepositoryImpl
                    val shown = repository.getShownNotifications()
                    val reservations = update.items as List<ru.galnelio.domain.entity.reservation.Reservation>
                    // Cancels reminders whose reservation is no longer active.
                    for (key in shown) {
                        // Only keys of the fifteen-minutes-to-end reminder type are checked. The
                        // parking id parsed from the key is compared with the id of every
                        // reservation in the update.
                        if (getPushNotificationType(key) == PushNotificationType.ReminderParkingFifteenMinutesToEnd) {
                            val id = parsePushParkingId(key)
                            val found = reservations.any { it.id == id }
                            if (!found) {
                                val systemService = repository.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                                systemService?.cancel(key.hashCode())
                                // The shown set is read again on each removal and written back
                                // without the key, so removals made earlier in the loop are kept.
                                val remaining = repository.getShownNotifications()
                                remaining.remove(key)
                                val localStorageService = repository.storage as LocalStorageImpl
                                localStorageService.putStringSet("SHOWN_NOTIFICATION_KEY", remaining)
                            }
                        }
                    }
                    emitter.onComplete()
                }
                return
            }
            else -> {
                // Records the current time for each given parking id, replacing the whole stored
                // map under "key_parkout_timestamp", then pushes the timestamps to every live
                // subscriber. An empty parking list writes an empty map.
                val parkings = first as List<Parking>
                val useCase = second as CleanParkingUseCase
                val map = HashMap<Int, Long>()
                if (parkings.isNotEmpty()) {
                    // One time value is read and shared by every parking id in this call.
                    val now = useCase.timeManager.currentTimeMillis()
                    for (parking in parkings) {
                        map.put(parking.id, now)
                    }
                }
                val repository = useCase.parkingRepository as ParkingRepositoryImpl
                val localStorageService = repository.apiService as LocalStorageImpl
                localStorageService.putMap("key_parkout_timestamp", map)
                val subscribers = repository.items as ArrayList<ParkingPair>
                var index = 0
                while (index < subscribers.size) {
                    val pair = subscribers.get(index)
                    val owner = pair.repository
                    val subscriber = pair.emitter
                    // Disposed subscribers are skipped without being removed.
                    if (subscriber.isDisposed) {
                        index += 1
                    } else {
                        val eventStoreFile = owner.apiService as LocalStorageImpl
                        val timestamps = eventStoreFile.getMap(Int::class.javaObjectType, "key_parkout_timestamp", Long::class.javaObjectType)
                        // Each subscriber gets the map read back from storage, or the in-memory
                        // map when that read returns null.
                        subscriber.onNext(timestamps ?: map)
                        index += 1
                    }
                }
                emitter.onComplete()
                return
            }
        }
    }

    /**
     * Kind 24 saves the authorized city id from a string. Every other kind saves the last
     * authorized city id taken from a City.
     */
    override fun run() {
        when (kind) {
            24 -> {
                val useCase = first as SaveAuthorizedCityUseCase
                val cityId = second as String
                useCase.cityRepository.saveAuthorizedCity(cityId)
                return
            }
            else -> {
                val useCase = first as SaveLastAuthorizedCityIdUseCase
                val city = second as City
                useCase.cityRepository.saveLastAuthorizedCityId(city.cityId)
                return
            }
        }
    }

    /**
     * Ignores kind. It sends an explicit broadcast to WidgetUpdater's receiver class, then emits
     * the captured reservation wrapper once and completes. The broadcast goes out before the value
     * is emitted.
     */
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val useCase = first as CancelReservationUseCase
        val reservationWrapper = second as OptionalValue<*>
        val widgetUpdater = useCase.widgetRepository as WidgetUpdater
        val receiverClass = WidgetUpdater.receiverClass
        val context = widgetUpdater.context
        context.sendBroadcast(Intent(context, receiverClass))
        val emitterImpl = emitter as ObservableEmitter<Any?>
        emitterImpl.onNext(reservationWrapper)
        emitterImpl.onComplete()
    }

    /**
     * Maps one upstream value into a result chosen by kind. Depending on the branch, the result is
     * an Observable, a Single, a completable-style operation, a query or a loaded object.
     */
    override fun apply(value: Any): Any? {
        val i = 1
        var lastNewsId = 0
        val param = second
        val owner = first
        val result: Any? = when (kind) {
            // For a String value, the stored confirm salt is removed, then the new one is saved,
            // and only then is the value emitted and mapped by ScreenMessageLambda. concatWith
            // keeps the removal strictly before the save. Any non-String value yields an
            // ErrorWrapperImpl around UnknownError.
            0 -> {
                val removeConfirmSaltUseCase = owner as RemoveConfirmSaltUseCase
                val saveConfirmSaltUseCase = param as SaveConfirmSaltUseCase
                if (value is String) {
                    val removeRepository = removeConfirmSaltUseCase.authRepository as AuthRepository
                    val removeAction = ResponseHandler(removeRepository, 3)
                    val removeSalt = CompletableFromAction(removeAction, 1)
                    val salt = value
                    val saveRepository = saveConfirmSaltUseCase.authRepository as AuthRepository
                    val saveAction = SaveConfirmSaltAction(saveRepository, salt, 0)
                    val saveSalt = CompletableFromAction(saveAction, 1)
                    val chain = removeSalt.concatWith(saveSalt)
                    val just = Observable.just(value)
                    val saltResult = chain.andThen(just)
                    val mapper = ScreenMessageLambda(value, 19)
                    val function = FunctionWrapper(28, mapper)
                    ObservableMapper(saltResult, function, 1)
                } else {
                    Observable.just(ErrorWrapperImpl(UnknownError()))
                }
            }
            // Stores the OAuth2 tokens for the profile built from the captured string, under the
            // repository's cached phone, and then yields true. cachedPhone must be a non-null
            // String, or the cast throws.
            1 -> {
                val authRepository = owner as AuthRepository
                val params = param as String
                val data = value as OAuth2Data
                val profile = StoredProfile(params)
                val accountType = authRepository.cachedPhone as String
                (authRepository as AuthRepositoryImpl).profileStorage.storeTokensForProfile(accountType, data, profile)
                Single.just(java.lang.Boolean.TRUE)
            }
            // Requests the news JSON from the captured URL. The response is handed to a new
            // TaskDispatcher of kind 3 carrying the same repository and the optional list of
            // cached news.
            2 -> {
                val repository = owner as NewsRepositoryImpl
                val url = param as String
                val optional = value as OptionalValue<*>
                val map = HashMap<String, Any>()
                val map1 = HashMap<String, String>()
                val request = (repository.languageProvider as ApiClientImpl).loadJson(0, url, map1, map, repository)
                val next = TaskDispatcher(repository, optional, 3)
                ObservableOp(request, next)
            }
            3 -> {
                val repository = owner as NewsRepositoryImpl
                val optional = param as OptionalValue<*>
                val json = value as JSONObject
                // noNews is 0 when the optional holds a non-empty list, and 1 otherwise. Only in
                // the 0 case are the first REST_API-sourced item and the id of the list's first
                // element picked up. Otherwise news stays null and lastNewsId stays 0.
                val noNews = if (!optional.isEmpty() && (optional.get() as List<*>).size != 0) 0 else i
                var news: News? = null
                if (noNews == 0) {
                    for (item in optional.get() as List<News>) {
                        if (item.source == NewsSource.REST_API) {
                            news = item
                            break
                        }
                    }
                    lastNewsId = (optional.get() as List<News>)[0].id
                }
                // The response must contain a "pageBlocks" array, or getJSONArray throws
                // JSONException. The array is run through NewsJsonTransformer and then saved as
                // NewsRealm records.
                val jsonArray = json.getJSONArray("pageBlocks")
                NewsJsonTransformer(repository.preferences, news, lastNewsId).convertJsonArray(jsonArray)
                (repository.realm as RealmProvider).saveJson(NewsRealm::class.java, jsonArray)
            }
            4 -> {
                val repository = owner as NewsRepositoryImpl
                val newsId = param as Int
                // Loads the single local news record matching the captured id and maps it to an
                // entity.
                val filter = RealmFieldLambda(newsId, 3)
                val mapper = repository.realmToEntityMapper
                val localObject = repository.dataProvider.getLocalObject(NewsRealm::class.java, filter, mapper)
                localObject
            }
            // Kinds 5, 6 and 7 are identical: each narrows the incoming Realm query with a like
            // match on cityId. like treats the Realm wildcards * and ? in the id as patterns.
            5 -> {
                val cityId = param as String
                val query = value as RealmQuery<*>
                query.and().like("cityId", cityId)
            }
            6 -> {
                val cityId = param as String
                val query = value as RealmQuery<*>
                query.and().like("cityId", cityId)
            }
            7 -> {
                val cityId = param as String
                val query = value as RealmQuery<*>
                query.and().like("cityId", cityId)
            }
            8 -> {
                val useCase = owner as PatchAndGetReservationByReservationIdUseCase
                val params = param as ReservationIdParams
                val optional = value as OptionalValue<*>
                // When the reservation is present, the local ReservationRealm matching the
                // reservation id is updated, and the same optional is emitted after the update
                // completes. For type 4, the reservation id itself is written as the new value.
                // When the reservation is absent, the optional is passed on without any local
                // write.
                if (optional.isPresent()) {
                    val reservationId = params.reservationId
                    val type = params.type
                    val newValue = when (type) {
                        4 -> reservationId
                        else -> params.newValue
                    }
                    val repository = useCase.reservationRepository as ReservationRepositoryImpl
                    val filter = RealmFieldLambda(reservationId, 8)
                    val update = RealmFieldLambda(newValue, 2)
                    val updateLocal = repository.entityProviderWrapper.updateLocal(ReservationRealm::class.java, filter, update)
                    updateLocal.andThen(Observable.just(optional))
                } else {
                    Observable.just(optional)
                }
            }
            9 -> {
                val useCase = owner as PatchAndGetReservationUseCase
                val params = param as PatchReservationParams
                val optional = value as OptionalValue<*>
                // When a result is present, the local reservation found by transaction id gets the
                // payment id written to it. When nothing is present, the reservation is fetched by
                // parking id and VRP instead.
                if (optional.isPresent()) {
                    val reservationId = params.transactionId
                    val newValue = params.paymentId
                    val repository = useCase.reservationRepository as ReservationRepositoryImpl
                    val filter = RealmFieldLambda(reservationId, 6)
                    val update = RealmFieldLambda(newValue, 1)
                    val updateLocal = repository.entityProviderWrapper.updateLocal(ReservationRealm::class.java, filter, update)
                    updateLocal.andThen(Observable.just(optional))
                } else {
                    val zoneText = ReservationParams(params.parkingId, params.vrp)
                    useCase.getReservationByParkingIdUseCase.getReservationByParkingId(zoneText)
                }
            }
            // Ignores the incoming value and updates the account balance from the captured
            // wrapper. The optional must hold a ReservationWrapper.
            10 -> {
                val useCase = owner as RenewReservationUseCase
                val optional = param as OptionalValue<*>
                val balance = (optional.get() as ReservationWrapper).balance
                (useCase.balanceRepository as AccountRepositoryImpl).updateBalance(balance)
            }
            11 -> {
                val useCase = owner as RenewReservationWithPayUseCase
                val payRequest = param as RenewRequest
                val optional = value as OptionalValue<*>
                // The reloaded reservations as the optional list, which the balance step (PushQueryFunction 11) takes.
                val reservations = (useCase.reservationRepository as ReservationRepositoryImpl).getReservations()
                // The reloaded reservations are run through the balance step, and once that
                // finishes, the original optional is emitted unchanged.
                val ticketData = PushQueryFunction(useCase, payRequest, optional, 11)
                val operation = ObservableOp(reservations, ticketData)
                val chained = operation.andThen(Observable.just(optional))
                chained
            }
            else -> {
                // Deletes the local terminal records that TerminalsDiffFilter selects by comparing
                // the captured list with the incoming list.
                val useCase = owner as RemoveTerminalsDiffUseCase
                val list = param as List<*>
                val list1 = value as List<*>
                val repository = useCase.terminalsSource as TerminalRepositoryImpl
                val ticketData = TerminalsDiffFilter(repository, list, list1, 7)
                repository.localDataSource.deleteLocal(TerminalRealm::class.java, ticketData)
            }
        }
        return result
    }
}
