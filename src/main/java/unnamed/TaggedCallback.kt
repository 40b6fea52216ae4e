/*
 * Routes callbacks from many unrelated libraries and screens through one object: each instance
 * holds a target and an integer tag, and each interface method casts the target to the type that
 * tag implies and runs that branch. The same number means different things in different methods;
 * tag 23, for example, is the support screen in onItemClick but an adapter action stream in
 * subscribe. Screen branches mostly turn a click or result into an action dispatched to the
 * fragment's view controller, sometimes through a debouncer or throttler, while stream branches
 * push events into an ObservableEmitter. The remaining methods serve the data transport HTTP
 * upload and its SQLite event store, Crashlytics, Realm compaction and the in-app update check.
 * Subscribe with tag 16 builds a second instance with tag 17 around its emitter, so onUpdateStatus
 * later feeds the update result into that same stream.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import io.getunleash.polling.AutoPollingPolicy
import io.reactivex.ObservableEmitter
import io.realm.CompactOnLaunchCallback
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.Unit
import kotlin.ranges.IntProgression
import ru.garrotor.featuremain.main.view.AppActivity
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.ui.GrantPayFragment
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.view.PaymentAbonementFragment
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileScreen
import ru.garrotor.fedfeaturebankcard.internal.presentation.view.BankCardsFragment
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.view.FeedbackSubjectsFragment
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.ui.FineDetailFragment
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesFragment
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.view.LegalEntityLimitsFragment
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.viewcontroller.LegalEntityLimitsViewController
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.SelectingCorporateAccountsFragment
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.viewcontroler.SelectingCorporateAccountsController
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.SelectingOrganisationFragment
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.viewcontroler.SelectingOrganisationController
import ru.garrotor.fedfeaturemenu.internal.presentation.view.NavigationRelativeMenu
import ru.garrotor.fedfeaturenews.news.internal.presentation.ui.NewsFragment
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.view.PaymentComParkingFragment
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.viewcontroller.PaymentComParkingViewController
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.view.PaymentGatedParkingFragment
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.view.SelectingPaymentAccountsFragment
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.viewcontroler.SelectingPaymentAccountsController
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view.PaymentMethodsFragment
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.PaymentParkingFragment
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.RefillFragment
import ru.garrotor.fedfeaturerenewalreservation.internal.presentation.view.RenewalReservationFragment
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.NotificationSettingsFragment
import ru.garrotor.fedfeaturesettings.internal.presentation.settings.ui.fragment.SettingsFragment
import ru.garrotor.fedfeaturesupport.internal.presentation.view.SupportFragment
import ru.garrotor.fixparking.completedreservation.internal.presentation.view.CompletedReservationFragment
import ru.garrotor.fixparking.fixparking.internal.presentation.ui.FixParkingFragment
import ru.garrotor.fixparking.fixparking.internal.presentation.viewcontroller.FixParkingViewController
import ru.garrotor.fixparking.selectingzones.internal.presentation.ui.SelectingZonesFragment
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.grant.ExpandOption
import ru.galnelio.domain.entity.monitor.MonitoringRealmData
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.usecase.analytics.AnalyticsMenuItemClickUseCase
import ru.galnelio.domain.usecase.appupdate.CheckUpdateUseCase
import androidx.appcompat.app.AlertDialog

// One callback object for many call sites; tag selects which body runs on the captured target.
class TaggedCallback(@JvmField val target: Any?, @JvmField val tag: Int) : SplashKeepCondition, ActivityResultListener,
    Deferred.DeferredHandler<CrashlyticsNativeComponent>, Continuation<Any?, Any?>, GuardedWork, ValueMapper,
    AdapterItemClickListener, InputConnectionCompat.OnCommitContentListener, CompactOnLaunchCallback, UpdateCheckCallback,
    ActionSubscriber, View.OnClickListener {

    // Toolbar back arrows: the same as a back press on the screen.
    override fun onClick(v: View) {
        // Tag 7 serves the notification settings toolbar, and every other tag is assumed to be the
        // feedback subjects screen, so any other target reaching this method fails at the cast.
        when (tag) {
            7 -> (target as NotificationSettingsFragment).onBackPressed()
            else -> (target as FeedbackSubjectsFragment).handleBackPressed()
        }
    }

    /**
     * The fragment is looked up at the moment the result arrives, so if the container no longer
     * shows the profile screen the picked image is dropped without any action.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity: FragmentActivity = target as AppActivity
        val activityResult = result as ActivityResult
        val fragment: Fragment? = activity.supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
        if (fragment is ProfileFragment) {
            val profileFragment = fragment as ProfileFragment
            // Cancelled picks send nothing.
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data: Intent? = activityResult.data
                // Both the intent and its data URI must be present; a result that is OK but
                // carries no URI dispatches nothing.
                if (data != null && data.data != null) {
                    val uri: Uri? = data.data
                    if (uri != null) {
                        val controller = profileFragment.viewController
                        val uriString = uri.toString()
                        // The controller receives the URI as a string, not the image content.
                        controller.dispatch(UpdateUserPhoto(uriString))
                    }
                }
            }
        }
    }

    /**
     * Tag 3 performs one upload and returns its HttpResponseSpec; tag 12 and every other tag pass
     * the target and input straight through to a static helper and return its result.
     */
    override fun apply(input: Any?): Any? {
        when (tag) {
            3 -> {
                // Tag 3 flow: build a POST connection, gzip and write the encoded body, then turn
                // the status into a response holding the code, an optional redirect URL and a wait
                // time in milliseconds.
                val backend = target as TransportHttpBackend
                val request = input as HttpRequestSpec
                val url = request.url
                val requestLogTag = TransportLog.tag("CctTransportBackend")
                if (Log.isLoggable(requestLogTag, Log.INFO)) {
                    Log.i(requestLogTag, String.format("Making request to: %s", url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 000 ms, while the read timeout comes from the
                // backend instance.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed, so 301, 302 and 307 reach the check below and the
                // caller gets the Location URL instead of a transparently redirected POST.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body is sent gzip-compressed as JSON, and a gzip response is accepted and
                // unpacked further down.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The key header is sent only when the request carries one.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only opening the stream and writing the body are guarded here; an IOException
                // from reading the status code or the response body goes to the caller.
                try {
                    val outputStream: OutputStream? = connection.outputStream
                    outputStream.use {
                        // The gzip stream is closed first, which writes its trailer, and the outer
                        // use then closes the connection stream, even when encoding throws.
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // they must be caught before the IOException branch; otherwise a network
                    // failure would come back as 400 instead of 500.
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    // Network failures are mapped to 500 and encoding or write failures to 400,
                    // each with no redirect and a zero wait, so the caller receives a response
                    // object rather than an exception.
                    return HttpResponseSpec(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponseSpec(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponseSpec(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponseSpec(400, null, 0L)
                }
                val responseCode = connection.responseCode
                val statusLogTag = TransportLog.tag("CctTransportBackend")
                if (Log.isLoggable(statusLogTag, Log.INFO)) {
                    Log.i(statusLogTag, String.format("Status Code: %d", responseCode))
                }
                TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // Traced cases: 302, 301 or 307 skip this block and return the Location; 404
                // returns (404, null, 0); only 200 reads and parses the body.
                if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
                    if (responseCode != HttpURLConnection.HTTP_OK) {
                        return HttpResponseSpec(responseCode, null, 0L)
                    }
                    val inputStream: InputStream? = connection.inputStream
                    inputStream.use {
                        // Decompression is chosen by the response header, not by the request's
                        // Accept-Encoding; a plain body is read as is.
                        val stream: InputStream? = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Of the parsed response only its wait time is kept, returned with the
                            // 200 status and no redirect.
                            val waitMillis = ResponseParser.parse(BufferedReader(InputStreamReader(stream))).waitMillis
                            return HttpResponseSpec(responseCode, null, waitMillis)
                        }
                    }
                }
                // A redirect response carries its target in the Location header, which is turned
                // into a URL for the caller.
                val location = connection.getHeaderField("Location")
                return HttpResponseSpec(responseCode, URL(location), 0L)
            }
            // Both branches are plain delegations; the input is cast to the type that tag expects.
            12 -> return EventGDTLogger.a(target as EventGDTLogger, input as SessionEvent)
            else -> return AutoPollingPolicy.b(target as AutoPollingPolicy, input as Unit)
        }
    }

    /**
     * Tags 4 to 6 run against SQLiteEventStore and any other tag against WorkInitializer;
     * operations with no result return null.
     */
    override fun execute(): Any? {
        when (tag) {
            4 -> {
                val store = target as SQLiteEventStore
                // Tag 4 clears the stored client metrics.
                store.resetClientMetrics()
                return null
            }
            5 -> {
                val store = target as SQLiteEventStore
                // The dropped-event read (log_source, reason, events_dropped_count of
                // log_event_dropped) runs inside one transaction of the store, rolled back if
                // parsing throws.
                return store.loadClientMetrics()
            }
            6 -> {
                val store = target as SQLiteEventStore
                // Tag 6 returns whatever the store's cleanUp returns.
                return store.cleanUp()
            }
            else -> {
                val initializer = target as WorkInitializer
                // Any other tag makes sure the scheduling contexts are registered.
                initializer.ensureContextsScheduled()
                return null
            }
        }
    }

    /**
     * Only subscribe calls this, for tags 23 and 24, so every branch writes to that subscriber's
     * emitter.
     */
    private fun onSubscribe(emitter: ObservableEmitter<Any?>) {
        when (tag) {
            23 -> {
                val action = target as AdapterItemClickListenerAction
                val payAction = action
                val type = payAction.id
                // The action id picks the event; an unknown id emits nothing but the stream still
                // completes. For "payGrant" the params must be an Int or the cast throws.
                if (type == "payAbonement") {
                    emitter.onNext(PayAbonementEvent)
                } else if (type == "payGrant") {
                    val grantId = payAction.params as Int
                    emitter.onNext(PayGrantEvent(grantId))
                }
                // The store dispatches what a side effect's stream ends with (StoreEffects.toSingle): it ends here.
                emitter.onComplete()
            }
            24 -> {
                val state = target as GrantPayState
                val ordinal = state.stateScreenGrantPay.ordinal
                // Ordinal 0 asks to select a payment method for the grant, ordinal 1 closes the
                // screen, and any other ordinal emits nothing before completing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        emitter.onNext(GrantPayCloseEvent)
                    }
                } else {
                    emitter.onNext(GrantPaySelectEvent(PaymentPurpose.PAY_GRANT))
                }
                emitter.onComplete()
            }
            else -> {
                // The router exits before the event is emitted, and this branch does not complete
                // the stream.
                val output = target as FlowOutput
                (output as FlowOutputImpl).router.exit()
                emitter.onNext(FlowExitEvent)
            }
        }
    }

    /**
     * The tag names the screen that owns the list; a row of a type a branch does not test for is
     * ignored, except where a branch casts unconditionally.
     */
    override fun onItemClick(item: AdapterItem, view: View) {
        when (tag) {
            0 -> {
                val fragment = target as GrantPayFragment
                if (item is ShadowSectionAdapterWrapper) {
                    val content = item.adapter
                    if (content is PaymentMethodItem) {
                        // Both the methods set and the flag must be loaded; until then a tap on
                        // the methods row does nothing. A wrapped row with methods or without them
                        // opens the same action.
                        if (fragment.payMethodsSet != null && fragment.payMethodsFlag != null) {
                            val controller = fragment.viewController
                            val payMethodsSet: PayMethodsSet = fragment.payMethodsSet!!
                            val flag: Boolean = fragment.payMethodsFlag!!
                            controller.dispatch(GrantPayMethodsAction(payMethodsSet, flag))
                        }
                    } else if (content is NoPaymentMethodsItem && fragment.payMethodsSet != null && fragment.payMethodsFlag != null) {
                        val controller = fragment.viewController
                        val payMethodsSet: PayMethodsSet = fragment.payMethodsSet!!
                        val flag: Boolean = fragment.payMethodsFlag!!
                        controller.dispatch(GrantPayMethodsAction(payMethodsSet, flag))
                    }
                } else if (item is ExpandOptionItem) {
                    val controller = fragment.viewController
                    val option: ExpandOption = item.expandOption
                    controller.dispatch(GrantExpandAction(option))
                }
            }
            1 -> {
                val fragment = target as PaymentAbonementFragment
                if (item is PaymentMethodItem || item is NoPaymentMethodsItem) {
                    // Clicks go through the debouncer: variant 1 opens payment methods and variant
                    // 2 the start row. A wrapped row here is cast to LeftRightTextAdapter, so any
                    // other wrapped type would throw.
                    fragment.clickDebouncer.run(PaymentOpenAction3(fragment, 1))
                } else if (item is ShadowSectionAdapterWrapper) {
                    val content = item.adapter
                    if ((content as LeftRightTextAdapter).typeItem == "start") {
                        fragment.clickDebouncer.run(PaymentOpenAction3(fragment, 2))
                    }
                }
            }
            2 -> {
                val fragment = target as BankCardsFragment
                if (item is AddBankCardItem) {
                    val controller = fragment.viewController
                    val context: Context = fragment.requireContext()
                    // The callback URL scheme comes from the current theme, so it can differ per
                    // theme without code changes.
                    val callbackUrlScheme = AttrIds.callbackUrlScheme
                    val value = TypedValue()
                    // With resolveRefs true, a reference in the attribute is followed, so
                    // resourceId points at the string resource that getString reads.
                    context.theme.resolveAttribute(callbackUrlScheme, value, true)
                    val scheme = fragment.getString(value.resourceId)
                    controller.dispatch(AddCardButtonClick(scheme))
                }
            }
            3 -> {
                val fragment = target as CitySelectionFragment
                if (item is CityItem) {
                    // With confirmation on and a city other than the current one, nothing is
                    // dispatched here; the dialog's OK listener receives the city id instead, and
                    // the early return skips the direct dispatch below.
                    if (fragment.confirmCityChange) {
                        val cityId = item.cityId
                        val current = fragment.currentCity
                        if (cityId != current?.cityId) {
                            val city = fragment.currentCity
                            if (city != null) {
                                val dialog = AlertDialog.Builder(fragment.requireActivity(), StyleIds.SimpleAlertDialogRedesign)
                                dialog.setTitle(CommonStrings.change_city_title)
                                dialog.setMessage(fragment.resources.getString(CityStringIds.change_city_description, city.cityName))
                                dialog.setPositiveButton(
                                    fragment.resources.getString(CommonStrings.ok),
                                    CityConfirmListener(fragment, item.cityId)
                                )
                                dialog.setNegativeButton(fragment.resources.getString(CommonStrings.cancel), DismissClickListener(1))
                                dialog.show()
                            }
                            return
                        }
                    }
                    // Reached when confirmation is off or the tapped city is already the current
                    // one; the screen's source travels with the selection.
                    val controller = fragment.viewController
                    val cityId = item.cityId
                    val source = fragment.source
                    controller.dispatch(CitySelectedAction(cityId, source))
                }
            }
            4 -> {
                val fragment = target as FeedbackSubjectsFragment
                if (item is SubjectListItem) {
                    val controller = fragment.viewController
                    val title = item.subjectTitle
                    controller.dispatch(FeedbackSubjectSelectedAction(title))
                }
            }
            5 -> {
                val fragment = target as FineDetailFragment
                if ((item is PaymentMethodItem || item is NoPaymentMethodsItem) &&
                    fragment.payMethodsSet != null && fragment.payMethodsFlag != null
                ) {
                    val controller = fragment.viewController
                    val payMethodsSet: PayMethodsSet = fragment.payMethodsSet!!
                    val flag: Boolean = fragment.payMethodsFlag!!
                    controller.dispatch(FinePayMethodsAction(payMethodsSet, flag))
                }
            }
            6 -> {
                val fragment = target as FinesFragment
                // The fines list's rows are the fines (FineItem), the documents' heads (SectionUserDocumentAdapter) and the evacuations (EvacuationItem)
                // themselves (CityScreenSubscriber), not wrapped.
                val content: Any = item
                if (content is FineItem) {
                    // The throttler runs one task class whose variant 0, 1 or 2 tells it whether a
                    // fine, a document head or an evacuation was tapped.
                    fragment.throttler.run(FineClickTask(fragment, content, 0))
                } else if (content is SectionUserDocumentAdapter) {
                    fragment.throttler.run(FineClickTask(fragment, content, 1))
                } else if (content is EvacuationItem) {
                    fragment.throttler.run(FineClickTask(fragment, content, 2))
                }
            }
            7 -> {
                val fragment = target as LegalEntityLimitsFragment
                if (item is LimitsItem) {
                    val controller: LegalEntityLimitsViewController = fragment.viewController
                    controller.dispatch(LegalEntityLimitsClick)
                }
            }
            8 -> {
                val fragment = target as LegalEntityVehiclesFragment
                // The cast assumes every row of this list is a vehicle row; any other row type
                // would throw ClassCastException.
                val vehicleItem = item as LegalEntityVehicleItem
                if (!vehicleItem.disabled) {
                    val controller = fragment.viewController
                    val arguments: BaseBundle? = fragment.arguments
                    // A missing argument bundle or name yields an empty name rather than blocking
                    // the selection.
                    val name = arguments?.getString("legal_entity_name") ?: ""
                    val vehicle: Vehicle = vehicleItem.vehicle
                    controller.dispatch(LegalEntityVehicleSelectedAction(vehicle, name))
                }
            }
            9 -> {
                val fragment = target as SelectingCorporateAccountsFragment
                if (item is OrganisationAccountItem) {
                    val controller: SelectingCorporateAccountsController = fragment.viewController
                    val viewModel = item.viewModel
                    controller.dispatch(CorporateAccountSelectedAction(viewModel))
                }
            }
            10 -> {
                val fragment = target as SelectingOrganisationFragment
                if (item is OrganisationAccountItem) {
                    val controller: SelectingOrganisationController = fragment.viewController
                    val viewModel = item.viewModel
                    controller.dispatch(OrganisationSelectedAction(viewModel))
                }
            }
            11 -> {
                val holder = target as ActionItemHolder
                // The click is forwarded to the holder's own listener together with the holder, so
                // that listener decides what the row does.
                holder.clickListener.onHolderClick(holder, view)
            }
            12 -> {
                val menu = target as NavigationRelativeMenu
                // Balance and legal entity rows navigate without sending a menu analytics event.
                if (item is TopMenuBalanceItem) {
                    menu.clickThrottle.run(MenuItemClickAction(menu, 4))
                } else if (item is LegalEntityInfoItem) {
                    menu.clickThrottle.run(MenuItemClickAction(menu, 5))
                } else if (item is MenuEntryItem) {
                    val useCase: AnalyticsMenuItemClickUseCase = menu.analyticsMenuItemClickUseCase
                    // Analytics is sent for every entry before the ordinal check, so entries whose
                    // ordinal matches no branch below are reported but open nothing.
                    useCase.sendMenuItemClick(item.entry.route)
                    val ordinal = item.entry.ordinal
                    val throttle = menu.clickThrottle
                    when (ordinal) {
                        16 -> throttle.run(MenuItemClickAction(menu, 6))
                        // Ordinals 9, 10 and 11 go through an observable factory built from the
                        // menu and the tapped item, instead of a fixed action variant.
                        9, 10, 11 -> throttle.run { ObservableFactoryLambda(menu, item, 20).invoke() }
                    }
                } else if (item is MenuSectionItem) {
                    val useCase: AnalyticsMenuItemClickUseCase = menu.analyticsMenuItemClickUseCase
                    useCase.sendMenuItemClick(item.entry.route)
                    val ordinal = item.entry.ordinal
                    val throttle = menu.clickThrottle
                    when (ordinal) {
                        8 -> throttle.run(MenuItemClickAction(menu, 7))
                        12 -> throttle.run(MenuItemClickAction(menu, 8))
                    }
                } else if (item is MenuLinkItem) {
                    val useCase: AnalyticsMenuItemClickUseCase = menu.analyticsMenuItemClickUseCase
                    useCase.sendMenuItemClick(item.entry.route)
                    val ordinal = item.entry.ordinal
                    val throttle = menu.clickThrottle
                    when (ordinal) {
                        15 -> throttle.run(MenuItemClickAction(menu, 9))
                        1 -> throttle.run(MenuItemClickAction(menu, 10))
                        2 -> throttle.run(MenuItemClickAction(menu, 11))
                        3 -> throttle.run(MenuItemClickAction(menu, 1))
                        // Ordinals 4, 5 and 6 share one destination, action variant 2.
                        4, 5, 6 -> throttle.run(MenuItemClickAction(menu, 2))
                        7 -> throttle.run(MenuItemClickAction(menu, 3))
                    }
                }
            }
            13 -> {
                val fragment = target as NewsFragment
                if (item is NotificationItem) {
                    val controller = fragment.viewController
                    val newsId = item.id
                    controller.dispatch(NewsSelectedAction(newsId))
                }
            }
            14 -> {
                val fragment = target as PaymentComParkingFragment
                if (item is PayButtonItem) {
                    val controller: PaymentComParkingViewController = fragment.viewController
                    controller.dispatch(ComParkingPayAction)
                }
            }
            15 -> {
                val fragment = target as PaymentGatedParkingFragment
                if (item is PayButtonItem) {
                    fragment.viewController.dispatch(GatedParkingPayAction)
                }
            }
            16 -> {
                val fragment = target as SelectingPaymentAccountsFragment
                if (item is PaymentAccountItem) {
                    val controller: SelectingPaymentAccountsController = fragment.viewController
                    val viewModel = item.viewModel
                    controller.dispatch(PaymentAccountSelectedAction(viewModel))
                }
            }
            17 -> {
                val fragment = target as PaymentMethodsFragment
                // Every click is passed on unfiltered; the factory built from the fragment and the
                // item decides what, if anything, happens.
                fragment.actionHandler.run { ObservableFactoryLambda(fragment, item, 23).invoke() }
            }
            18 -> {
                val fragment = target as PaymentParkingFragment
                if (item is VehicleRedesignAdapterItem) {
                    // Vehicle rows use debouncer variant 1 and payment method rows variant 2.
                    fragment.clickDebouncer.run(ParkingClickTask(fragment, 1))
                } else if (item is ShadowSectionAdapterWrapper) {
                    val content = item.adapter
                    if (content is PaymentMethodItem || content is NoPaymentMethodsItem) {
                        fragment.clickDebouncer.run(ParkingClickTask(fragment, 2))
                    } else if (content is LeftRightTextAdapter) {
                        val key = content.typeItem
                        // Start and end time rows dispatch directly, without the debouncer used
                        // for vehicle and method rows.
                        if (key == "start") {
                            fragment.viewController.dispatch(ParkingStartTimeClick)
                        } else if (key == "end") {
                            fragment.viewController.dispatch(ParkingEndTimeClick)
                        }
                    }
                } else if (item is LeftRightTextAdapter && item.typeItem == "payment_account") {
                    fragment.viewController.dispatch(ParkingPaymentAccountClick)
                }
            }
            19 -> {
                val fragment = target as RefillFragment
                if (item is CurrencyAmountItem) {
                    val controller = fragment.viewController
                    // The preset amount is formatted first, so the controller receives the text
                    // the input field should show rather than the raw number.
                    val price = PriceFormatter.formatPriceInt(item.amount)
                    controller.dispatch(ChangeEditTextAction(price))
                }
            }
            20 -> {
                val fragment = target as RenewalReservationFragment
                if (item is ShadowSectionAdapterWrapper) {
                    val content = item.adapter
                    if (content is PaymentMethodItem || content is NoPaymentMethodsItem) {
                        // Only the method change is debounced; the end time row dispatches
                        // directly and a "start" row is ignored on this screen.
                        fragment.debouncer { fragment.viewController.dispatch(ChangeMethodClickAction) }
                    } else if (content is LeftRightTextAdapter) {
                        if (content.typeItem == "end") {
                            fragment.viewController.dispatch(RenewalEndTimeClick)
                        }
                    }
                }
            }
            21 -> {
                val fragment = target as NotificationSettingsFragment
                // Only the profile link row acts; every other settings row is ignored here.
                if (item is SettingsLinkItem && item.itemId == "ITEM_ID_PROFILE_LINK") {
                    fragment.viewController.dispatch(OpenProfileSettingsAction)
                }
            }
            // Settings taps: only the fines notification row acts, opening its settings.
            22 -> {
                val fragment = target as SettingsFragment
                if (item is SettingsLinkItem && item.itemId == "ITEM_ID_NOTIFY_ABOUT_NEW_FINES") fragment.viewController.dispatch(SettingsSelectAction)
            }
            23 -> {
                val fragment = target as SupportFragment
                if (item is SupportMenuItem) {
                    val ordinal = item.channel.ordinal
                    // Channel ordinal 0 submits task variant 0 and ordinal 1 variant 1; any
                    // further channel does nothing.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            fragment.throttler.submit(SupportClickTask(fragment, 1))
                        }
                    } else {
                        fragment.throttler.submit(SupportClickTask(fragment, 0))
                    }
                }
            }
            24 -> {
                val fragment = target as CompletedReservationFragment
                if (item is VehicleRedesignAdapterItem) {
                    val controller = fragment.viewController
                    // Tapping the vehicle repeats the reservation with a null argument.
                    controller.dispatch(ReservationRepeatAction(null))
                } else if (item is ParkingZoneItem) {
                    fragment.viewController.dispatch(ReservationZoneClick)
                } else if (item is ShadowSectionAdapterWrapper || item is PaymentMethodItem || item is NoPaymentMethodsItem) {
                    // The method row, as the payment section holds it (PaymentSectionEffect) or in its shadow.
                    val content = if (item is ShadowSectionAdapterWrapper) item.adapter else item
                    // Wrapped and unwrapped method rows lead to the same action; a wrapper around
                    // any other row does nothing.
                    if (content is PaymentMethodItem || content is NoPaymentMethodsItem) {
                        fragment.viewController.dispatch(ReservationPayMethodClick)
                    }
                }
            }
            25 -> {
                val fragment = target as FixParkingFragment
                if (item is FixParkingItem) {
                    val controller: FixParkingViewController = fragment.viewController
                    val position = item.position
                    // The row's position is sent, not its content, so the controller must read the
                    // data from that position.
                    controller.dispatch(FixParkingItemAction(position))
                }
            }
            else -> {
                val fragment = target as SelectingZonesFragment
                if (item is SearchItem2) {
                    val controller = fragment.viewController
                    val zone = item.searchResult
                    // A zone is selected by both its id and its number.
                    val zoneId = zone.id
                    val zoneNumber = zone.number
                    controller.dispatch(ParkingSelected(zoneId, zoneNumber))
                }
            }
        }
    }

    override fun shouldKeepOnScreen(): Boolean {
        // The splash stays up while the main state's flag is on (ScreenReducers 0 clears it).
        val state = target as StoreContext
        return state.isVisible
    }

    /**
     * The target view receives content committed by a keyboard through the androidx
     * content-receiving path.
     */
    override fun onCommitContent(content: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        val handled = true
        var extras = opts
        // From API 25, flag bit 1 is
        // InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; the read permission must
        // be granted before the content is passed on, and if that fails the commit is refused with
        // false.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                content.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = content.unwrap() as InputContentInfo
            // The caller's bundle is copied rather than modified, and the platform
            // InputContentInfo is stored in it under the key the androidx content-receiving code
            // reads.
            val bundle = if (extras == null) Bundle() else Bundle(extras)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
            extras = bundle
        }
        val description = content.description
        val impl = content
        val clipData = ClipData(description, ClipData.Item(impl.contentUri))
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD, telling receivers the content came
        // from the keyboard.
        val builder = ContentInfoCompat.Builder(clipData, 2)
        val linkUri: Uri? = impl.linkUri
        builder.setLinkUri(linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns the part no receiver consumed, so null means everything
        // was taken and the commit reports true; any remainder reports false.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            return handled
        }
        return false
    }

    override fun onUpdateStatus(status: UpdateStatus) {
        val emitter = target as ObservableEmitter<Any?>
        // The four status ordinals map in order to not needed, regular, major and failed; any
        // other ordinal throws instead of emitting.
        val event: Any = when (status.ordinal) {
            0 -> AppUpdateNotNeeded
            1 -> AppUpdateRegular
            2 -> AppUpdateMajor
            3 -> AppUpdateFailed
            else -> throw NoWhenBranchMatchedException()
        }
        emitter.onNext(event)
    }

    override fun shouldCompact(totalBytes: Long, usedBytes: Long): Boolean {
        val monitor = target as RealmSizeMonitor
        // Integer division truncates to whole MiB before the conversion, for example 1.9 MiB
        // becomes 1.0.
        val totalMb = (totalBytes / 1048576L).toDouble()
        val usedMb = (usedBytes / 1048576L).toDouble()
        // The second value is the free space: a 100 MiB file with 40 MiB used reports (100.0,
        // 60.0).
        val data = MonitoringRealmData(totalMb, totalMb - usedMb)
        monitor.monitoringData.onNext(data)
        // Compaction needs a file over 50 MiB that is less than half used: 100 MiB with 40 MiB
        // used gives 0.4 and compacts, 100 MiB with 60 MiB used does not, and 40 MiB never does.
        // The monitor is fed either way.
        return totalBytes > 52428800L && usedBytes.toDouble() / totalBytes < 0.5
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (tag) {
            // Tags 23 and 24 are handled by onSubscribe with the same emitter.
            23, 24 -> onSubscribe(emitter)
            16 -> {
                val updateManager = target as PlayUpdateManager
                // The new instance uses tag 17 and wraps this emitter, so when the manager calls
                // back through onUpdateStatus the result arrives on this stream.
                val callback = TaggedCallback(emitter, 17)
                val manager = updateManager
                manager.updateCallback = callback
                val task: Task<*> = manager.appUpdateManager.appUpdateInfo
                val checkUpdateUseCase: CheckUpdateUseCase = manager.checkUpdateUseCase
                val currentVersion = checkUpdateUseCase.installInfo.appVersion.parseVersionCode()
                val googlePlay: IntProgression = checkUpdateUseCase.getAuthorizedCityUseCase().features.appUpdate.googlePlay
                val last = googlePlay.last
                val noUpdate = UpdateStatus.NO_UPDATE
                val status: UpdateStatus
                // Against a range of 100 to 120: version 121 or more gives NO_UPDATE, 100 to 120
                // gives REGULAR_UPDATE, and 99 or less gives MAJOR_UPDATE.
                if (currentVersion >= last + 1) {
                    status = noUpdate
                } else {
                    val first = googlePlay.first
                    status = if (currentVersion <= googlePlay.last && first <= currentVersion) {
                        UpdateStatus.REGULAR_UPDATE
                    } else {
                        UpdateStatus.MAJOR_UPDATE
                    }
                }
                // The status is stored before any listener is attached.
                manager.updateStatus = status
                // With NO_UPDATE no listener is registered and this branch emits nothing itself;
                // otherwise the outcome of the update info task decides what reaches the callback.
                if (status != noUpdate) {
                    val infoReceiver = MultiActionLambda(manager, callback, 27)
                    task.addOnSuccessListener(Function1Wrapper(25, infoReceiver))
                    // Cancellation and failure of the update info task are both handled by
                    // NoUpdateListener with the same callback.
                    task.addOnCanceledListener(NoUpdateListener(callback))
                    task.addOnFailureListener(NoUpdateListener(callback))
                }
            }
            20 -> {
                // Tag 20 only exits the router and emits no event.
                val output = target as SearchOutput
                (output as ZoneSelectionOutputImpl).router.exit()
            }
            22 -> {
                val benefitsOutput = target as BenefitsOutput
                // Tag 22 goes back first, then completes the stream without emitting.
                benefitsOutput.onBackPressed()
                emitter.onComplete()
            }
            25 -> {
                val getAbonementsUseCase = target as GetAbonementsUseCase
                // Tag 25 only triggers a reload; nothing is emitted on this stream.
                getAbonementsUseCase.abonementsStore.reload()
            }
            27 -> {
                val action = target as ProfileScreenAction
                // The action must be a toggle action or the cast throws; its flag picks the on or
                // off event.
                if ((action as ProfileToggleAction).enabled) {
                    emitter.onNext(ProfileToggleOnEvent)
                } else {
                    emitter.onNext(ProfileToggleOffEvent)
                }
            }
            28 -> {
                val emailChangeOutput = target as EmailChangeOutput
                (emailChangeOutput as AccountActionHandler).router.exit()
                emitter.onNext(EmailChangeClosedEvent)
            }
            else -> {
                val emailChangeConfirmOutput = target as EmailChangeConfirmOutput
                val output = emailChangeConfirmOutput as AccountActionHandler
                // Returns the router to the profile screen, then reports the confirmed email
                // change.
                val screen = ProfileScreen()
                output.router.backTo(screen)
                emitter.onNext(EmailChangeConfirmedEvent)
            }
        }
    }

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        // The deferred Crashlytics native component provider is handed with the proxy to a static
        // helper when it becomes available.
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            // Tag 10 hands the task to the reporting coordinator's helper; any other tag needs a
            // CountDownLatch as target.
            10 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            else -> Utils.c(target as CountDownLatch, task)
        }
    }
}
