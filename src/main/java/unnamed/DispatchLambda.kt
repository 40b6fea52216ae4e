/*
 * Packs many unrelated zero-argument behaviours into one function object: kind picks the branch,
 * and first, second and third are cast to whatever that branch needs, so a capture of the wrong
 * type fails with ClassCastException only when invoked. invoke hands kinds 4 to 15 to
 * invokeObservable, which builds a fresh RxJava Observable chain on each call and returns it, and
 * sends every other kind to invokeEx for its side effects, returning Unit. Many chains are handed
 * the scheduler from UiSchedulers.mainThread(), and nothing is kept between calls besides the
 * captured values.
 */
package unnamed

import android.Manifest
import io.reactivex.Observable
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.widget.TextView

import io.reactivex.schedulers.Schedulers

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Locale

import kotlin.jvm.internal.Lambda

import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.view.SelectAbonementFragment
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.GetFeedbackAttachedInfoUseCase
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.domain.InitBitmapsUseCase
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.data.model.fine.FineRealm
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.Payment
import ru.galnelio.domain.exception.InvalidParamsException
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessAllowedUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingQrScannerAccessDeniedUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetFineByIdLocalUseCase
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase

/**
 * Shared lambda body: [kind] selects which block runs on the captured values. The library kinds
 * 0-2 (the copied Compose runtime and HTTP client) stand in LibraryDispatchLambda.
 */
public class DispatchLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

  /**
   * Most branches only wire a pipeline without subscribing to it. Kind 4 instead does all its work
   * at once, blocking on preferences, and wraps the finished text in Observable.just, and kind 10
   * requests a page immediately. Kind 15 and any kind not listed take the else branch.
   */
  fun invokeObservable(): Observable<*> {
    return when (kind) {
      4 -> {
        // Builds the diagnostic text attached to a feedback message
        val feedbackUseCase = first as GetFeedbackAttachedInfoUseCase
        val contextHolder = feedbackUseCase.deviceSettingsRepository as DeviceSettingsRepositoryImpl
        val context = contextHolder.context
        val locationPermission = if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
          androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) 1 else 0
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Two digits follow the prefix: GPS provider state, then both location permissions
        // together; GPS on with only coarse location granted gives "and-GEO-10", and GPS on with
        // both granted gives "and-GEO-11".
        val geoLine = "and-GEO-" + (if (locationManager.isProviderEnabled("gps")) "1" else "0") +
          (if (locationPermission == 0) "0" else "1")
        val appSettingsRepository = feedbackUseCase.appSettingsRepository as AppSettingsRepositoryImpl
        // blockingFirst waits on the calling thread for each preference's first value, so this
        // branch blocks whichever thread calls invoke.
        val isFifteenEnable = appSettingsRepository.fifteenEnabled().blockingFirst() as Boolean
        val isHasExpiredEnable = appSettingsRepository.hasExpiredEnabled().blockingFirst() as Boolean
        val isAwayFromParkingEnable = ObservableCreate(PreferenceObservable(appSettingsRepository, 8), 2).blockingFirst() as Boolean
        // The three app flags are chained in a fixed order (fifteen, expired, away-from-parking),
        // each step adding its marker to the line built so far.
        val fifteenLine = if (isFifteenEnable) {
          GetFeedbackAttachedInfoUseCase.appendOne("app-PAP-")
        } else {
          GetFeedbackAttachedInfoUseCase.appendZero("app-PAP-")
        }
        val expiredLine = if (isHasExpiredEnable) {
          GetFeedbackAttachedInfoUseCase.appendOne(fifteenLine)
        } else {
          GetFeedbackAttachedInfoUseCase.appendZero(fifteenLine)
        }
        val settingsLine = if (isAwayFromParkingEnable) GetFeedbackAttachedInfoUseCase.appendOne(expiredLine)
          else GetFeedbackAttachedInfoUseCase.appendZero(expiredLine)
        val pushLine = if (androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) {
          GetFeedbackAttachedInfoUseCase.appendOne("and-PDE-")
        } else {
          GetFeedbackAttachedInfoUseCase.appendZero("and-PDE-")
        }
        // Stays 0 below Android N, so no importance suffix is added there.
        var importance: Int? = 0
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.N) {
          val notificationManager = androidx.core.app.NotificationManagerCompat.from(context)
          // The inner check repeats the outer one, so the else branch is not reached here.
          importance = if (sdkInt >= Build.VERSION_CODES.N) notificationManager.importance else androidx.core.app.NotificationManagerCompat.IMPORTANCE_UNSPECIFIED
        }
        // The importance is appended only when positive: importance 3 gives pushLine followed by
        // "3", while 0 or null leaves pushLine alone.
        val statusText = geoLine + "\n" + settingsLine + "\n" +
          (if (importance != null && importance > 0) "" + pushLine + importance else pushLine)
        val resourceManager = second as ResourceManager
        val deviceInfo = third as DeviceInfoProvider
        val resources = resourceManager as ResourceManagerImpl
        val systemVersion = resources.getString(CommonStringIds.system_version, deviceInfo.getOsVersion())
        val deviceName = resources.getString(CommonStringIds.device_name, deviceInfo.getDeviceModel())
        val appVersion = resources.getString(CommonStringIds.app_version, deviceInfo.appVersion)
        // The text starts with an empty line, then system version, device name, app version, and
        // finally the GEO, settings and push lines.
        val text = "\n" + systemVersion + "\n" + deviceName + "\n" + appVersion + "\n" + statusText
        Observable.just(FeedbackAttachedInfo(text))
      }

      5 -> {
        val syncCompletable = (first as GetAllFineWithCheckLastSyncTimeUseCase).buildUseCase(LimitParams(100))
        val fineByIdUseCase = second as GetFineByIdLocalUseCase
        // A null or empty uin turns the lookup into an InvalidParamsException stream instead of a
        // database query.
        val uin = third as String?
        val fineObservable: Observable<*> = if (uin.isNullOrEmpty()) {
          Observable.error<Any?>(InvalidParamsException("FinePush uin is null or empty"))
        } else {
          val repository = fineByIdUseCase.fineRepository as FineRepositoryImpl
          repository.localDataSource.getLocalObject(FineRealm::class.java, FieldEqualsQuery("uin", uin, null), repository.fineMapper)
        }
        // andThen subscribes to the lookup, or to the error, only after the sync part completes;
        // the result then passes the fine filter, the extractor and the result mapper in that
        // order.
        val filtered = FilteredObservable(syncCompletable.andThen(fineObservable), FineLambdas.fineFilter, 0)
        val mapped = MappedObservable(filtered, FineLambdas.fineExtractor, 1)
        MappedObservable(mapped, FineLambdas.fineResultMapper, 1)
      }

      6 -> {
        val account = (first as GetAccountLocalUseCase).buildUseCaseObservable()
        val filtered = FilteredObservable(account, MapperAdapter(13, AccountLambdas.accountFilter), 0)
        // distinctUntilChanged keeps equal consecutive account values from restarting the city
        // lookup, and switchMap drops the previous lookup whenever a new value arrives.
        val distinct = MappedObservable(filtered, MapperAdapter(29, AccountLambdas.accountMapper), 1).distinctUntilChanged()
        val cityUseCase = second as GetAuthorizedCityUseCase
        val context = third as Context
        val cityObservable = distinct.switchMap(RxInterop.function(MapperAdapter(14, CityContextLambda(cityUseCase, context, 25))) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        val observed = UiSchedulers.observeOnScheduler(cityObservable, UiSchedulers.mainThread())
        MappedObservable(observed, MapperAdapter(0, AccountLambdas.balanceMapper), 1)
      }

      7 -> {
        if ((first as ApplicationConfig).isRedesign) {
          // With the redesign flag set, this emits nothing and completes at once.
          Observable.empty<Any?>()
        } else {
          val foundOutUseCase = second as GetFoundOutFixParkingUseCase
          val cityUseCase = third as GetAuthorizedCityUseCase
          // The city id is read once, when the stream is built, while the filter below reads the
          // authorized city again for every emitted value and passes it only if the cake feature
          // is enabled at that moment.
          val cityId = cityUseCase.authorizedCity().cityId
          val foundOut = foundOutUseCase.getFoundOutFixParking(CityPreference(cityId, true))
          val filtered = FilteredObservable(foundOut, { _: Any? -> cityUseCase.authorizedCity().features.cake.isEnabled }, 0)
          MappedObservable(filtered, { found: Any? -> found as Boolean }, 1)
        }
      }

      8 -> {
        val pushUseCase = first as PushNotificationViewModel
        val pushRepository = pushUseCase.remotePushNotificationRepository as PushRecipientRepositoryImpl
        val created: Observable<*> = ObservableCreate(ViewEventBinder(pushRepository, 29), 2)
        // The push data is created on the io scheduler and observed on the scheduler from UiSchedulers.mainThread().
        val scheduled = created.subscribeOn(Schedulers.io()).observeOn(UiSchedulers.mainThread())
        val mapper = second as PushNotificationDataMapper
        val consumer = third as AccountSyncHost
        // Each value arriving on the main-thread scheduler replaces the previous inner stream
        // built by PairLambda from the mapper and the consumer.
        scheduled.switchMap(RxInterop.function(PairLambda(mapper, consumer, 0)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
      }

      9 -> {
        val config = (first as GetConfigLocalUseCase).observe()
        val congestionUseCase = second as GetShowCongestionUseCase
        val appSettingsRepository = congestionUseCase.appSettingsRepository as AppSettingsRepositoryImpl
        val showCongestion = ObservableCreate(PreferenceObservable(appSettingsRepository, 0), 2)
        // combineLatest emits only after both the config and the congestion preference have
        // produced a value, then on every change of either; equal consecutive pairs are dropped,
        // so the version switch is not restarted for them.
        val combined = Observable.combineLatest(config, showCongestion, RxInterop.biFunction(CongestionLambdas.combiner)).distinctUntilChanged()
        val versionUseCase = third as ChangeVersionUseCase
        val switched = combined.switchMap(RxInterop.function(VersionLambda(versionUseCase, 21)) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        UiSchedulers.applyIoOnUi(switched, UiSchedulers.mainThread())
      }

      10 -> {
        val updateUseCase = first as PaymentPaginatorHolder
        val params = RightValue(null)
        val stateRepository = updateUseCase.paymentPaginator
        // The first page is asked right away when this case is invoked, before anything subscribes
        // to the combined stream.
        stateRepository.request(params)
        val config = (second as GetConfigLocalUseCase).observe()
        // combineLatest below emits nothing until the paginator has results and a config has
        // passed hasConfig.
        val filtered = FilteredObservable(config, ParkingSelectorLambda.hasConfig, 0)
        val values = MappedObservable(filtered, ParkingSelectorLambda.configSelector, 1)
        val listener = third as PaymentItemsSource
        // The rows become the list's loaded action; pages hold 20
        // payments (PaymentPaginatorImpl), so a short page is the last.
        val combined = Observable.combineLatest(stateRepository.results, values, RxInterop.biFunction { payments: Any?, config: Any? -> (payments as List<Payment>).let { PaymentHistoryLoaded2(listener.buildItems(it, config as Config), it.isEmpty() || it.size % 20 != 0) } })
        // In the pair built above, 35 rows give 35 % 20 = 15, so the flag is true; 40 rows give
        // false; an empty list gives true. A new pair is built whenever either the results or the
        // config emits.
        UiSchedulers.applyIoOnUi(combined, UiSchedulers.mainThread())
      }

      11 -> {
        val context = first as Context
        val allowedUseCase = second as AnalyticsComParkingQrScannerAccessAllowedUseCase
        val deniedUseCase = third as AnalyticsComParkingQrScannerAccessDeniedUseCase
        // The emitter is PermissionLambda, which holds the context and both analytics use cases.
        ObservableCreate(PermissionLambda(context, allowedUseCase, deniedUseCase, 26), 2)
      }

      12 -> {
        val paymentMethods = ((first as PaymentMethodsRepository) as PaymentMethodsRepositoryImpl).paymentMethods as Observable<*>
        val filtered: Observable<*> = FilteredObservable(paymentMethods, MapperAdapter(9, PaymentLambdas.paymentFilter), 0)
        val configUseCase = second as GetConfigLocalUseCase
        val mapper = third as PaymentMethodToViewModelMapper
        // switchMap abandons the config and mapping work for an older payment-method list as soon
        // as a newer list passes the filter.
        val switched = filtered.switchMap(RxInterop.function(MapperAdapter(15, PairLambda(configUseCase, mapper, 13))) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        UiSchedulers.applyIoOnUi(switched, UiSchedulers.mainThread())
      }

      13 -> {
        val account = (first as GetAccountLocalUseCase).buildUseCaseObservable()
        val filtered = FilteredObservable(account, MapperAdapter(2, AccountLambdas.accountFilter), 0)
        val mapped = MappedObservable(filtered, MapperAdapter(2, AccountLambdas.accountMapper), 1)
        val config = second as ApplicationConfig
        val initBitmapsUseCase = third as InitBitmapsUseCase
        val bitmaps = mapped.switchMap(RxInterop.function(MapperAdapter(3, PairLambda(config, initBitmapsUseCase, 19))) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
        // take(1) completes after the first mapped bitmap result and unsubscribes from the account
        // stream, so later account changes never reach the caller.
        val firstResult = MappedObservable(bitmaps, MapperAdapter(3, VehicleLambdas.bitmapMapper), 1).take(1)
        UiSchedulers.applyIoOnUi(firstResult, UiSchedulers.mainThread())
      }

      14 -> {
        val newVrp = first as String
        val accountUseCase = second as GetAccountLocalUseCase
        // Both vehicle actions are subscribed together, the first with the captured new VRP and
        // false, the second with third and true; their items interleave in arrival order, and an
        // error from either ends the merged stream.
        val merged = Observable.merge(
          AppExtensions.createVehicleAction(newVrp, false, accountUseCase),
          AppExtensions.createVehicleAction(third as String, true, accountUseCase)
        )
        UiSchedulers.applyIoOnUi(merged, UiSchedulers.mainThread())
      }

      else -> {
        val items = ((first as SelectionRepository) as SelectionRepositoryImpl).items as Observable<*>
        val resourceManager = second as ResourceManager
        val mapper = third as SelectionMapper
        // Kind 15 and any unlisted kind map each emitted item set through PairLambda, using the
        // resource manager and the selection mapper.
        MappedObservable(items, MapperAdapter(17, PairLambda(resourceManager, mapper, 29)), 1)
      }
    }
  }

  /**
   * Kind 3 and all kinds outside 4 to 15 run invokeEx and yield Unit; kinds 4 to 15 return an
   * Observable that has not been subscribed.
   */
  override fun invoke(): Any? {
    return when (kind) {
      3 -> {
        invokeEx()
        Unit
      }
      4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> invokeObservable()
      else -> {
        invokeEx()
        Unit
      }
    }
  }

  fun invokeEx() {
    when (kind) {
      3 -> {
        // Sends the fragment's controller a ContinueClick built from the captured String and Int.
        val controller = (first as SelectAbonementFragment).controller
        controller.dispatch(ContinueClick(second as String, third as Int))
      }

      else -> {
        // Every kind other than 3 lands here and needs a FilterDescriptionBinder, the description
        // TextView and the toggle TextView.
        val binder = first as FilterDescriptionBinder
        val textView = second as TextView
        val description = binder.description
        val paint = Paint()
        // The new Paint copies only the text size from the view; all other text attributes keep
        // Paint defaults for the measurement.
        paint.textSize = textView.textSize
        // Text fitting into two lines needs no expand action
        if (paint.measureText(description) <= (textView.width - textView.paddingLeft - textView.paddingRight) * 2) {
          // Example: a view 500 px wide with 20 px padding on each side has 460 px per line and
          // 920 px for two, so a description measuring 900 px hides the toggle and one measuring
          // 1000 px shows it.
          val filterView = third as TextView
          filterView.visibility = View.GONE
          FilterDescriptionBinder.showCollapsed(binder, textView, filterView)
        } else {
          val filterView = third as TextView
          filterView.visibility = View.VISIBLE
          if (binder.isExpanded) {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val actionText = filterView.context.getString(FilterStringIds.hidden_action_text).lowercase(Locale.ROOT)
            filterView.text = actionText
            val context = filterView.context
            filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
              androidx.core.content.ContextCompat.getDrawable(context, FilterDrawableIds.ic_arrow_top), null)
            // The expanded state lifts the line limit and removes the ellipsis; both other paths
            // get the collapsed look from showCollapsed.
            textView.maxLines = Int.MAX_VALUE
            textView.ellipsize = null
          } else {
            FilterDescriptionBinder.showCollapsed(binder, textView, filterView)
          }
        }
      }
    }
  }

}
