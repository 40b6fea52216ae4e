/*
 * A zero-argument function whose result is chosen by caseId. invoke sends ids 0, 1, 6, 11, 12, 20,
 * 21 and 22 to buildObservable and ids 13 and 14 to createScannerPresenter. Ids 2, 19 and 23 each
 * build one object. Every other id runs runAction and returns Unit. In each branch target is cast
 * to the type that branch expects, so pairing an id with the wrong target throws
 * ClassCastException at call time.
 */
package unnamed

import android.view.View
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.view.MapLiteFragment
import ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.view.SelectedParkingView
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.view.SelectedParkingLiteView
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingFragment
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingFragment
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.view.ComparkingPaymentHistoryFragment
import ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.view.PaymentHistoryFragment
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeActivity
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.google.QrScannerActivity
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.ui.InputEmailFragment
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulFragment
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketFragment
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment
import ru.garrotor.update.internal.presentation.view.UpdateFragment
import ru.galnelio.coreui.view.SearchBar
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable
import ru.galnelio.domain.usecase.reservation.GetReservationsEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase

/**
 * Both fields are fixed at construction. caseId decides the branch and also what target must be.
 */
class UiLambda(val target: Any, val caseId: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * Id 13 needs a QrScannerAlternativeActivity, and any other id a QrScannerActivity. In both
     * cases the presenter's callback forwards each value to that activity's viewController.
     */
    fun createScannerPresenter(): ScannerPresenter {
        return when (caseId) {
            13 -> (target as QrScannerAlternativeActivity).let { a -> ScannerPresenter(a) { a.viewController.dispatch(it) } }
            else -> (target as QrScannerActivity).let { a -> ScannerPresenter(a) { a.viewController.dispatch(it) } }
        }
    }

    /**
     * Every id not named here falls to the last branch and needs a
     * SyncReservationsEndedTodayUseCase target. From invoke that is id 22.
     */
    fun buildObservable(): Observable<*> {
        return when (caseId) {
            0 -> {
                val useCase = target as GetHandicappedFilterUseCaseObservable
                // Case 0 moves the use case's stream to the main thread before mapping each value
                // with handicappedFilter.
                SchedulerExtensions.applyMainThread("mainThread()", useCase.buildUseCaseObservable())
                    .map(MapperFunction(12, MapLambdas.handicappedFilter))
            }
            1 -> {
                val useCase = target as BehaviorSource
                // The target must actually be a BehaviorHolderImpl, since its selectedState is
                // read directly.
                val source = (useCase as BehaviorHolderImpl).selectedState.observe()
                MappedObservable(source, MapperFunction(13, MapLambdas.paddingLogoMap), 1)
            }
            6 -> {
                val repository = target as String
                // Case 6 takes a String target, feeds it to ActionEmitterSource, and delivers the
                // result on the main thread.
                val source = ActionEmitterSource(repository, 6)
                val observable = CreatedObservable(source, 2)
                ObservableExtensions.observeOnScheduler(observable, UiSchedulers.mainThread())
            }
            11 -> {
                val useCase = target as EmailReportObserver
                // Case 11 returns the subject as is, with no scheduler applied. Subscribers
                // receive values on whatever thread emits them.
                useCase.subject
            }
            12 -> {
                val useCase = target as TimeManager
                // The target must be a TimeManagerImpl, because its current time and system
                // updates are read directly.
                val timeSource = useCase as TimeManagerImpl
                // first tick lands one second after the next full minute, then every minute
                val untilNextMinute = TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(timeSource.currentTimeMillis()) + 1L) - timeSource.currentTimeMillis()
                // Example: at 125000 ms, toMinutes gives 2, plus 1 is 3, or 180000 ms. That is
                // 55000 ms away, and adding one second makes the initial delay 56000 ms.
                val initialDelay = TimeUnit.SECONDS.toMillis(1L) + untilNextMinute
                val updates = timeSource.currentSystemTimeUpdates()
                val interval = Observable.interval(initialDelay, 60000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                val periodic = MappedObservable(interval, MapperFunction(17, TimeUpdateMapper(useCase, 1)), 1)
                // Merging the two streams means either a system time update or a minute tick
                // produces a timeChange emission.
                MappedObservable(Observable.merge(updates, periodic), MapperFunction(18, TimeLambdas.timeChange), 1)
            }
            20 -> {
                val repository = target as ZoneOutputRepository
                val source = (repository as ZoneOutputRepositoryImpl).zoneOutputs as EventSubject<Any>
                // Case 20 filters before the two maps, so the mappers see only events that pass
                // zoneFilter. The result is delivered on the main thread.
                val filtered = FilteredObservable(source, MapperFunction(17, ZoneLambdas.zoneFilter), 0)
                val mapped = MappedObservable(filtered, MapperFunction(11, ZoneLambdas.zoneMapper), 1)
                val subscription1 = MappedObservable(mapped, MapperFunction(12, ZoneLambdas.zoneActionMapper), 1)
                SchedulerExtensions.applyMainThreadScheduler("mainThread()", subscription1)
            }
            21 -> {
                val useCase = target as GetReservationsEndedTodayUseCase
                val repository = useCase.reservationRepository as ReservationRepositoryImpl
                // Case 21 queries local ReservationRealm rows with endedToday true and converts
                // them with the repository's mapper.
                val list = repository.realm.getLocalList(ReservationRealm::class.java, { query: io.realm.RealmQuery<*> -> query.equalTo("endedToday", true) }, repository.mapper)
                // Empty optionals are dropped here, so getValue on the next line only meets
                // present values.
                val filtered = FilteredObservable(list, MapperFunction(8, OptionalLambdas.hasValue), 0)
                val values = MappedObservable(filtered, TransformFunction(20, OptionalLambdas.getValue), 1)
                val mappedObservable = MappedObservable(values, MapperFunction(23, ReservationLambdas.endedTodayMapper), 1)
                SchedulerExtensions.applyMainThreadScheduler("mainThread()", mappedObservable)
            }
            else -> {
                val useCase = target as SyncReservationsEndedTodayUseCase
                // The sync Single is turned into an Observable so that this branch returns the
                // same kind of value as the others.
                val buildUseCaseSingle = useCase.syncReservationsEndedToday(ReservationsEndedTodayParams(10))
                SchedulerExtensions.applyMainThread("mainThread()", buildUseCaseSingle.toObservable<Any?>())
            }
        }
    }

    /**
     * Observable and object cases return their result. Side-effect cases fall to the else branch.
     */
    override fun invoke(): Any {
        return when (caseId) {
            0, 1, 6, 11, 12, 20, 21, 22 -> buildObservable()
            2 -> {
                val fragment = target as MapLiteFragment
                // requireContext throws if the fragment is not attached.
                BottomSheetView(fragment.requireContext())
            }
            13, 14 -> createScannerPresenter()
            19 -> {
                val target = target as WebViewContainerActivity
                ScreenRouter(target, WebViewIds.cl_root_webview)
            }
            23 -> {
                val target = target as OnboardingFragment
                // This also needs an attached fragment, since requireContext is called.
                OnboardingStarter(target.requireContext())
            }
            else -> {
                // Unit is returned because these cases act only by side effect.
                runAction()
                Unit
            }
        }
    }

    /**
     * Ids 3 to 18 and 24 each touch one screen. Most dispatch a fixed event to the target's
     * viewController.
     */
    fun runAction() {
        when (caseId) {
            3 -> {
                val binding = target as ReservationProgressBinding
                val textView = binding.tvNoParkingInRadius as TextView
                // Case 3 hides the "no parking in radius" text.
                textView.visibility = View.GONE
            }
            4 -> {
                val target = target as SelectedParkingView
                target.viewController.dispatch(RefreshParking)
            }
            5 -> {
                val target = target as SelectedParkingLiteView
                target.viewController.dispatch(RefreshParkingLite)
            }
            7 -> {
                val target = target as PaymentComParkingFragment
                target.viewController.dispatch(ComParkingPayAction)
            }
            8 -> {
                val target = target as PaymentGatedParkingFragment
                target.viewController.dispatch(BackClicked)
            }
            9 -> {
                val target = target as ComparkingPaymentHistoryFragment
                target.viewController.dispatch(ComparkingPaymentHistoryUiEvent)
            }
            10 -> {
                val target = target as PaymentHistoryFragment
                target.viewController.dispatch(PaymentHistoryUiEvent)
            }
            15 -> {
                val target = target as InputEmailFragment
                val viewController = target.viewController
                val cityId = target.getCityId()
                // Case 15 reads the fragment's city id and name at this moment and dispatches them
                // together.
                viewController.dispatch(CityInfo(cityId, target.getCityName()))
            }
            16 -> {
                val target = target as SuccessfulFragment
                // Case 16 gives the content view the header's current height. It does nothing when
                // the binding or header is null, and a header not yet laid out gives a height of
                // 0.
                val header = (target.binding as FragmentSuccessfulBinding?)?.header
                if (header != null) {
                    val height = header.height
                    (target.binding as FragmentSuccessfulBinding?)?.content?.also {
                        it.layoutParams.height = height
                        // requestLayout is needed so the changed height is applied.
                        it.requestLayout()
                    }
                }
            }
            17 -> {
                val target = target as EnterTicketFragment
                target.viewController.dispatch(SharedDefaultHolder.INSTANCE)
            }
            18 -> {
                val target = target as VehiclesFragment
                target.viewController.dispatch(NavigateTo(VehiclesStep.NavigateToAddMode))
            }
            24 -> {
                val target = target as UpdateFragment
                val updateManager = target.updateManager
                val requireActivity = target.requireActivity()
                // requireActivity throws if the fragment is detached, so the update manager only
                // starts with a live activity.
                updateManager.start(requireActivity)
            }
            else -> {
                val target = target as SearchBar
                // Any id not named above lands here, so its target must be a SearchBar. The branch
                // clears the search text.
                target.editText.setText("")
            }
        }
    }
}
