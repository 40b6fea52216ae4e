/*
 * Turns a show-push flag into an RxJava Observable for the main screen. When the flag is false, it
 * reads two stored launch flags, zips them with a callback built on
 * isRestoredFromBackgroundUseCase and chains the result into a facade callback. When the flag is
 * true, it copies the banner's bundle into a map, maps it to external push data and compares the
 * push timestamp with the last stored one. A new push runs the side effect for its type, moves to
 * the main thread and goes to PushSyncLambda with that timestamp. A missing bundle, unmapped data
 * or a repeated timestamp all end in MainAction.Ignore.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturemap.main.internal.domain.PushNotificationSideEffectUseCase
import ru.garrotor.fedfeaturemap.main.internal.notification.PushNotificationBundleMapper
import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.facade.LaunchAppAuthFacade
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.pushnotification.GetLastTimestampPushUseCase
import ru.galnelio.domain.usecase.pushnotification.SetLastTimestampPushUseCase

internal class PushNotificationActionLambda(
    val launchAppAuthFacade: LaunchAppAuthFacade,
    val bundleMapper: PushNotificationBundleMapper,
    val bannerAction: BannerAction,
    val isRestoredFromBackgroundUseCase: IsRestoredFromBackgroundUseCase,
    val pushDataMapper: PushNotificationDataMapper,
    val lastTimestampUseCase: GetLastTimestampPushUseCase,
    val sideEffectUseCase: PushNotificationSideEffectUseCase,
    val notificationSource: DeepLinkParser,
    val setLastTimestampUseCase: SetLastTimestampPushUseCase
) : Lambda<Observable<*>>(1), Function1<Boolean, Observable<*>> {

    override fun invoke(isShowPush: Boolean): Observable<*> {
        val result: Observable<*>
        if (!isShowPush) {
            val facade = launchAppAuthFacade
            // The cast needs the concrete repository implementation, and any other implementation
            // throws ClassCastException.
            val settings = facade.getIsFirstLaunchAuthAppUseCase.appSettingsRepository as AppSettingsRepositoryImpl
            // The flag is stored as text with "true" as the default. parseBoolean gives true only
            // for "true" in any letter case, so any other stored text counts as false.
            val isFirstLaunchAuthApp = java.lang.Boolean.parseBoolean(
                (settings.preferences as PreferencesStorage)
                    .getString("key_flag_first_launch_auth_app", true.toString())
            )
            // Both preference reads happen when invoke runs, because just takes a ready value
            // instead of reading at subscription.
            val firstLaunchAuthAppStream = Observable.just(OptionalValue(isFirstLaunchAuthApp))
            val transformed = TransformedStream(
                firstLaunchAuthAppStream,
                MapperAdapter(21, LaunchFlagLambdas.firstStep),
                0
            )
            val chained = ChainedStream(transformed, FunctionAdapter(28, LaunchFlagLambdas.secondStep), 1)
            val firstLaunchAuthApp = FirstElementSingle(chained)

            val afterLoginSettings =
                facade.isFirstLaunchAfterLoginUseCase.appSettingsRepository as AppSettingsRepositoryImpl
            val firstLaunchAfterLoginStream = Observable.just(
                (afterLoginSettings.preferences as PreferencesStorage).getBoolean("isFirstLaunch", true)
            )
            val firstLaunchAfterLogin = FirstElementSingle(firstLaunchAfterLoginStream)

            val restoredCallback = MultiActionLambda2(isRestoredFromBackgroundUseCase, 5)
            // zip emits only after both singles succeed, and an error from either one fails the
            // whole zip.
            val zipped = Single.zip<Any?, Any?, Any?>(
                firstLaunchAuthApp, firstLaunchAfterLogin,
                MapperAdapter(14, restoredCallback) as io.reactivex.functions.BiFunction<Any?, Any?, Any?>
            )
            val facadeCallback = UiDispatchLambda(facade, 19)
            result = ChainedStream(zipped, FunctionAdapter(29, facadeCallback), 1)
        } else {
            // Copy the push extras into a map for the push mappers
            val bundle = (bannerAction as ActionHandlerBanner).bundle
            // A null bundle leaves the map null, which skips to the Ignore result at the end.
            val map: HashMap<String, Any?>? = if (bundle != null) {
                HashMap<String, Any?>().also {
                    for (key in bundle.keySet()) {
                        it[key] = bundle.get(key)
                    }
                }
            } else {
                null
            }

            val ignore = MainAction.Ignore
            if (map != null) {
                val data = pushDataMapper.mapToExternalData(map)
                // google.sent_time is preferred, then timestamp, then 0. For a map with only
                // timestamp = 1500, the push timestamp is 1500.
                var sentTime = map["google.sent_time"]
                if (sentTime == null) {
                    sentTime = map["timestamp"] ?: 0L
                }
                // The chosen value must be a Long, and a String or Integer here would throw
                // ClassCastException.
                val timestamp = sentTime as Long
                val lastTimestamp: Long =
                    ((lastTimestampUseCase.appSettingsRepository as AppSettingsRepositoryImpl).pushPreferences
                            as PreferencesStorage).getLong("last_timestamp_push")

                // A push with an already handled timestamp is ignored
                val push: Observable<*>? = if (lastTimestamp != timestamp) {
                    // Unmapped push data gives null here, so control falls through to the Ignore
                    // result.
                    if (data != null) {
                        val single: Single<*> = when (data) {
                            is ExternalData.InfoExternal -> {
                                val text = data.text
                                val notificationId = data.notificationId
                                val news = PushNewsParams(text, notificationId)
                                val saved = sideEffectUseCase.savePushNewsUseCase.savePushNews(news)
                                // The info push goes on once it is saved as news.
                                saved.toSingleDefault<ExternalData>(data)
                            }
                            is ExternalData.LegalEntityInfoExternal -> {
                                val legalEntityId = data.legalEntityId
                                val legalEntityShortName = data.legalEntityShortName
                                // The driver lookup becomes a single, and its result is then
                                // mapped together with the short name by
                                // LegalEntityDriverToExternal.
                                val driver = FirstElementSingle(
                                    sideEffectUseCase.getLegalEntityDriverByEntityIdUseCase.buildUseCaseObservable(legalEntityId)
                                )
                                val observed = driver.observeOn(UiSchedulers.mainThread())
                                MappedSingle(
                                    observed,
                                    MapperAdapter(28, LegalEntityDriverToExternal(legalEntityShortName)),
                                    1
                                )
                            }
                            else -> Single.just(data)
                        }
                        // Every branch resumes on the main thread before PushSyncLambda gets the
                        // data along with this push's timestamp and the setter use case.
                        val onMain = single.observeOn(UiSchedulers.mainThread())
                        val handler = PushSyncLambda(notificationSource, setLastTimestampUseCase, timestamp)
                        ChainedStream(onMain, MapperAdapter(0, handler), 1)
                    } else {
                        null
                    }
                } else {
                    Observable.just(ignore)
                }
                // A built push stream returns at once, and only the null cases reach the default
                // below.
                if (push != null) {
                    return push
                }
            }
            result = Observable.just(ignore)
        }
        return result
    }
}
