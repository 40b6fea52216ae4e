/*
 * Packs many small two-argument callbacks into one class: $receiver holds the object a callback
 * works on and $id picks which callback runs. invoke casts its two arguments and routes ids 0 and
 * 11 to window-inset padding, 1 and 2 to router navigation, 3 to 6 to createStream, 7 to 10 to
 * createSingle, and 12 and any other id to accumulate. Each helper switches on $id again, so the
 * id fixed at construction picks both the helper and its branch. The stream and single branches
 * build RxJava chains from use cases and repositories reached through $receiver.
 */
package unnamed

import android.view.View
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import ru.garrotor.fixparking.parkingfixed.internal.presentation.view.ParkingFixedFragment
import ru.galnelio.corepayment.internal.domain.ComParkingPayParamsBuilder
import ru.galnelio.data.model.reservation.ReservationWrapperEntity
import ru.galnelio.data.repositoryimpl.googlepay.GooglePayRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.garrotor.fedfeaturecityselection.entrypoint.CitySelectionScreen
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase
import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps one $receiver and one $id for its whole life; the arity 2 given to Lambda matches the
 * Function2 it implements, and each id expects $receiver to be of the type its branch casts to,
 * failing with ClassCastException otherwise.
 */
class ActionEffectHandler(
    @JvmField val `$receiver`: Any,
    @JvmField val `$id`: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the Observable for ids 3 to 6; no branch reads state, and only ids 4 and 6 read
     * action, each casting it to its own action type.
     */
    fun createStream(state: Any, action: Any): Observable<*> {
        when (`$id`) {
            3 -> {
                // The sync runs first, and andThen subscribes to the follow-up stream only after
                // it completes, so an error in the sync ends the stream without emitting
                // ActionResult.Empty.
                val completable = (`$receiver` as SyncAccountMeAndUpdateGrantsUseCase).buildSyncUseCase()
                val defaultAction = MapperFunction(0, { ActionResult.Empty })
                return completable.andThen(CallableSingle(defaultAction, 2).toObservable())
            }
            4 -> {
                val payParams = (action as PayComParkingWithExternalAction).params
                val payComParkingUseCase = `$receiver` as PayComParkingUseCase
                val parkingId = payParams.parkingId
                val comParkingRepository = payComParkingUseCase.comParkingRepository as ComParkingRepository
                val parkingDocNumber = payParams.parkingDocNumber
                // parkingId goes straight into the path, so parkingId 17 gives
                // commercial-parking-gateway/sdk/api/v1/parking/17/pay.
                val path = "commercial-parking-gateway/sdk/api/v1/parking/$parkingId/pay"
                val requestParams = HashMap<String, Any>()
                // The map always starts with sum and parkingDocNumber; the redirect URLs below are
                // added only when non-null, so a missing URL means a missing key, not a null
                // value.
                requestParams.putAll(listOf("sum" to payParams.sum, "parkingDocNumber" to parkingDocNumber))
                val redirectUrl = payParams.redirectUrl
                if (redirectUrl != null) {
                    requestParams["redirectUrl"] = redirectUrl
                }
                val rejectRedirectUrl = payParams.rejectRedirectUrl
                if (rejectRedirectUrl != null) {
                    requestParams["rejectRedirectUrl"] = rejectRedirectUrl
                }
                val isEmailRequired = payParams.isSendEmail
                val email = payParams.email
                // The email step gets the send-email flag, the email and the repository, and its
                // result is flattened by the identity function before the next step.
                val emailCallable = EmailCallable(isEmailRequired, email, comParkingRepository)
                val emailSingle = CallableSingle(emailCallable, 2)
                val identity = IdentityFunction.instance
                val flattenEmail = FunctionAdapter(11, identity)
                val emailResult = SingleTransform(emailSingle, flattenEmail, 0)
                // requestParams is captured both here and by the pay request below, and the pay
                // request is chained after this step, so anything this step puts into the map is
                // present when the request is built.
                val putEmail = CapturedFunction(comParkingRepository, requestParams, 8)
                val putEmailAdapter = FunctionAdapter(7, putEmail)
                val withEmail = SingleTransform(emailResult, putEmailAdapter, 1)
                val payRequest = PayRequestFunction(comParkingRepository, path, requestParams, 27)
                val payRequestAdapter = FunctionAdapter(8, payRequest)
                val paySingle: Single<*> = ChainedSingle(withEmail, payRequestAdapter, 0)
                val payStream = paySingle.toObservable()
                val mainThread = MainThreadSchedulers.mainThread()
                // Only observation moves to the main thread; no subscribeOn is applied, so
                // subscription happens on whichever thread subscribes.
                val observed = SchedulerExtensions.observeStreamOn(payStream, mainThread)
                // The final mapper is given payParams along with each pay result.
                val resultMapper = SwitchLambda2(payParams, 4)
                val mapFunction = MapFunction(27, resultMapper)
                return StreamMap(observed, mapFunction, 1)
            }
            5 -> {
                val getReservationsUseCase = `$receiver` as GetReservationsUseCase
                val reservationRepository = getReservationsUseCase.reservationRepository as ReservationRepositoryImpl
                // getReservations is called once while the stream is built, whereas the local
                // reservations are requested twice: once for the merge and once for the error
                // fallback.
                val remote = reservationRepository.getReservations()
                val merged = Observable.merge(
                    IgnoredElementsStream(remote).asEventStream(),
                    reservationRepository.getActualReservationsLocal()
                )
                // This second local stream is subscribed only if the merged stream fails, and
                // replaces it from then on.
                val local = reservationRepository.getActualReservationsLocal()
                // Falls back to the locally stored reservations on error
                val withFallback = merged.onErrorResumeNext(local as ObservableSource<*>)
                // Null values are dropped here, so neither mapper below ever sees null.
                val filterFunction = { value: Any? -> value != null }
                val predicate = PredicateAdapter(0, filterFunction)
                val filtered = FilteredStream(withFallback, predicate, 0)
                val mapFunction = IdentityFunction.instance
                val mapper = MapperAdapter(9, mapFunction)
                val shared = StreamMap(filtered, mapper, 1).asSharedStream()
                val resultMapper = IdentityFunction.instance
                val resultAdapter = MapperAdapter(10, resultMapper)
                return StreamMap(shared, resultAdapter, 1)
            }
            else -> {
                // Reached by id 6 and by any id createStream does not list, so action must then be
                // a ReservationRenewAction.
                val renewAction = action as ReservationRenewAction
                val reservationId = renewAction.reservationDto.reservationId
                val reservation: ReservationDto = renewAction.reservationDto
                val durationInMinutes = reservation.durationInMinutes
                reservation.start
                val parkingId = reservation.parkingId
                // Only id and duration go into the request; the renew params (the renew request,
                // without a pay method) carry the parking id to the success action.
                val reservationRenewParams = RenewRequest(reservationId, durationInMinutes, reservation.start, parkingId, null)
                val renewReservationUseCase = `$receiver` as RenewReservationUseCase
                val reservationRepository = renewReservationUseCase.reservationRepository as ComponentHolder5
                val requestParams = HashMap<String, Any>()
                requestParams["reservationId"] = reservationId
                requestParams["duration"] = durationInMinutes
                val dataProvider = reservationRepository.dataProvider
                // The path is appended to baseUrl with no separator, so baseUrl has to end with a
                // slash for the URL to be well formed.
                val url = dataProvider.baseUrl + "accounts/me/reservations/renew"
                // The request parses a ReservationWrapperEntity and is given the repository's
                // local data store and mapper along with the id and duration params.
                val response = dataProvider.execute(
                    RemoteRequest.Builder<Any>(url, 2)
                        .resultHandler(EntityResultHandler(ReservationWrapperEntity::class.java))
                        .localDataStore(reservationRepository.reservationWrapperLocalDataStore)
                        .mapper(reservationRepository.reservationWrapperMapper)
                        .params(requestParams)
                        .build()
                )
                // Responses without a value are dropped here, so the consumer on the next line and
                // everything after it run only for a present value.
                val responseFilter = MapperFunction(23, OptionalLambdas.hasValue)
                val saved = FilteredStream(response, responseFilter, 0)
                    .doOnNext(RenewResultConsumer(renewReservationUseCase, 7))
                val valueExtractor = PaymentFunctions.unwrap
                val valueMapper = MapperAdapter(19, valueExtractor)
                val renewed = StreamMap(saved, valueMapper, 1)
                val observed = StreamSchedulerHelper.observeOnMain("mainThread()", renewed)
                // The final mapper gets reservationRenewParams, built before the request, together
                // with each renewed value.
                val resultMapper = SwitchLambda2(reservationRenewParams, 6)
                val resultAdapter = MapperAdapter(20, resultMapper)
                // subscribeOn moves subscription to the computation scheduler, while the result
                // mapper still runs on the main thread because observeOnMain sits upstream of it.
                return StreamMap(observed, resultAdapter, 1).subscribeOn(Schedulers.computation())
            }
        }
    }

    /**
     * Builds the Single for ids 7 to 10; id 7 reads neither argument, id 8 only state, id 9 only
     * action, and id 10 both.
     */
    fun createSingle(state: Any, action: Any): Single<*> {
        when (`$id`) {
            7 -> {
                val getSelectedPaymentMethodUseCase = `$receiver` as GetSelectedPaymentMethodUseCase
                val paymentMethodRepository = getSelectedPaymentMethodUseCase.paymentMethodRepository as SelectedPaymentMethodStore
                // The stored method is read when the Single is built, not at subscription, and is
                // then pushed into the store's subject, so anyone else observing that subject also
                // receives it.
                val selected = OptionalValue(paymentMethodRepository.storage.get(paymentMethodRepository.key))
                val selectedSubject = paymentMethodRepository.subject
                selectedSubject.onNext(selected)
                val unwrap = PaymentFunctions.unwrap
                val unwrapAdapter = FunctionBridge(11, unwrap)
                val values = StreamMap(selectedSubject, unwrapAdapter, 1)
                // Only the first unwrapped value is taken, which ends the Single after one item.
                val first = FirstItemSingle(values)
                // The chosen method answers as the store's handling action of its type.
                val resultAdapter = FunctionBridge(12, PaymentMethodWrapperMapper)
                return SingleTransform(first, resultAdapter, 1)
            }
            8 -> {
                val builder = `$receiver` as ComParkingPayParamsBuilder
                // The current state and the builder are captured in the emitter source; no
                // scheduler is set on this Single.
                val source = TaskDispatcher(state, builder, 4)
                return EmitterSingle(source, 0)
            }
            9 -> {
                // paymentData is the only field read from the action, and a null value skips the
                // parsing chain entirely.
                val paymentData = (action as GetGooglePayTokenAction).paymentData
                var single: Single<*>?
                if (paymentData != null) {
                    val googlePayUseCase = `$receiver` as GooglePayStatusProvider
                    googlePayUseCase.googlePayRepository as GooglePayRepositoryImpl
                    val parser = PaymentDataParser(paymentData)
                    val parsed = EmitterSingle(parser, 0)
                    // The parsed data is observed on the main thread and mapped to an action, and
                    // the whole chain is then wrapped together with ErrorFallbackFunction.
                    val observed = SingleSchedulerHelper.observeOnMain("mainThread()", parsed)
                    val toAction = PaymentFunctions.toAction
                    val actionAdapter = FunctionBridge(26, toAction)
                    val mapped = SingleTransform(observed, actionAdapter, 1)
                    val fallback = ErrorFallbackFunction(7)
                    single = FallbackSingle(mapped, fallback, null, 1)
                } else {
                    single = null
                }
                // With null paymentData, or when no chain was built, the result is Google Pay's
                // cancel instead of an error.
                if (single == null) {
                    single = Single.just(GooglePayCancelAction)
                }
                return single
            }
            else -> {
                // Reached by id 10 and by any id createSingle does not list; invoke() is called
                // while the Single is being built, not at subscription.
                val completable = (`$receiver` as SyncReservationsEndedTodayUseCase).invoke()
                val completionResult = CompletionResultFunction(10)
                // The finished sync gives the completion result; then the state and the completed
                // reservation's action (CapturedFunction 2: ChangeReservationReturnSuccess) follow.
                val synced = FallbackSingle(completable, completionResult, null, 0)
                val stateMapper = StateMapper(state, 0)
                val stateAdapter = FunctionBridge(27, stateMapper)
                val withState = SingleTransform(synced, stateAdapter, 1)
                val actionMapper = CapturedFunction(action, state, 2)
                val actionAdapter = FunctionBridge(28, actionMapper)
                val result = SingleTransform(withState, actionAdapter, 1)
                val mainThread = MainThreadSchedulers.mainThread()
                // Only observation is moved to the main thread; unlike the renew stream, no
                // subscribeOn is applied.
                return SchedulerExtensions.observeSingleOn(result, mainThread)
            }
        }
    }

    /**
     * Pads a view from window insets for ids 0 and 11 and returns the insets unchanged, so they
     * are not consumed here.
     */
    fun applyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        when (`$id`) {
            0 -> {
                // 7 is the system bars inset type
                val systemBars = windowInsets.getInsets(7)
                val fragment: BaseFragment<*> = `$receiver` as ParkingFixedFragment
                val binding = fragment.binding as ParkingFixedBinding?
                if (binding != null) {
                    val topView = binding.topView
                    if (topView != null) {
                        // Setting only the top value also zeroes the top view's left, right and
                        // bottom padding.
                        topView.setPadding(0, systemBars.top, 0, 0)
                    }
                }
                // This replaces all four paddings of view, leaving only the bottom inset, for
                // example 0, 0, 0, 48 with a 48-pixel navigation bar.
                view.setPadding(0, 0, 0, systemBars.bottom)
                return windowInsets
            }
            else -> {
                val systemBars = windowInsets.getInsets(7)
                // 8 is the keyboard (IME) inset type
                val ime = windowInsets.getInsets(8)
                val fragment = `$receiver` as BaseBindingFragment
                val imeBottom = ime.bottom
                // The fragment is told the raw keyboard height, which is 0 while the keyboard is
                // closed.
                fragment.setImeInset(imeBottom)
                val left = systemBars.left
                // Bottom padding takes the larger of the keyboard and system bar insets, so with
                // the keyboard closed (0) and a 48-pixel bar it is 48, and with an 800-pixel
                // keyboard it is 800.
                val bottom = Math.max(ime.bottom, systemBars.bottom)
                view.setPadding(left, systemBars.top, systemBars.right, bottom)
                return windowInsets
            }
        }
    }

    /**
     * Adds the receiver's step to acc and ignores item, so folding three items from 0 with step 5
     * gives 15; id 12 reads the step from StepValue, and every other id reads it from SyncParams.
     */
    fun accumulate(acc: Int, item: Int): Int {
        when (`$id`) {
            12 -> return acc + (`$receiver` as StepValue).step
            else -> return acc + (`$receiver` as SyncParams).step
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (`$id`) {
            0 -> return applyInsets(p1 as View, p2 as WindowInsetsCompat)
            // Replies other than BackNavigationAction and ParkingSelected are ignored, and Unit is
            // still returned.
            1 -> {
                p1 as SelectionState
                val action = p2 as Reply
                if (action is BackNavigationAction) {
                    ((`$receiver` as OutputSink) as OutputSink).router.exit()
                } else if (action is ParkingSelected) {
                    val coordinator = `$receiver` as OutputSink
                    val zoneId = action.parkingId
                    val coordinatorImpl = coordinator as OutputSink
                    val selectedZone = action.selectedZone
                    // The selection is pushed to the selected-zone subject before router.exit, so
                    // listeners receive the parking id and zone before the router exits.
                    val zone = ParkingSelectedAction(zoneId, selectedZone)
                    val channel: ParkingOutputRepository = coordinatorImpl.selectedZoneBus as ParkingOutputHolder
                    (channel as ParkingOutputHolder).subject.onNext(zone)
                    coordinatorImpl.router.exit()
                }
                return Unit
            }
            2 -> {
                p1 as CitySelectionState
                // No caller passes 2: a city action opens the city selection through the router.
                p2 as CitySelectionAction
                val router = `$receiver` as Router3
                val screen = CitySelectionScreen()
                router.forward(screen)
                return Unit
            }
            // Ids 3 to 10 go to helpers that switch on $id again, so each id lands on its own
            // branch there.
            3 -> return createStream(p1 as Any, p2 as Any)
            4 -> return createStream(p1 as Any, p2 as Any)
            5 -> return createStream(p1 as Any, p2 as Any)
            6 -> return createStream(p1 as Any, p2 as Any)
            7 -> return createSingle(p1 as Any, p2 as Any)
            8 -> return createSingle(p1 as Any, p2 as Any)
            9 -> return createSingle(p1 as Any, p2 as Any)
            10 -> return createSingle(p1 as Any, p2 as Any)
            // Id 11 reaches the else branch of applyInsets, the keyboard-aware padding.
            11 -> return applyInsets(p1 as View, p2 as WindowInsetsCompat)
            // Id 12 and every id not listed above accumulate; only 12 takes its step from
            // StepValue.
            12 -> return accumulate(p1 as Int, p2 as Int)
            else -> return accumulate(p1 as Int, p2 as Int)
        }
    }
}
