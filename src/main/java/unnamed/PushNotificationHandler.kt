/*
 * Turns a banner action into a stream of main actions for the main screen. Values emitted for the
 * action are cast to ActionHandlerBanner and mapped to whether its bundle holds data. Each result
 * then goes to PushNotificationActionLambda, which receives every injected facade, use case,
 * mapper and parser together with the action and decides what to emit.
 */
package unnamed

import ru.garrotor.fedfeaturemap.main.internal.domain.PushNotificationSideEffectUseCase
import ru.garrotor.fedfeaturemap.main.internal.notification.PushNotificationBundleMapper
import ru.galnelio.domain.facade.LaunchAppAuthFacade
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.pushnotification.GetLastTimestampPushUseCase
import ru.galnelio.domain.usecase.pushnotification.SetLastTimestampPushUseCase

internal class PushNotificationHandler(private val launchAppAuthFacade: LaunchAppAuthFacade
                              , private val restoredFromBackgroundUseCase: IsRestoredFromBackgroundUseCase
                              , private val bundleMapper: PushNotificationBundleMapper
                              , private val sideEffectUseCase: PushNotificationSideEffectUseCase
                              , private val dataMapper: PushNotificationDataMapper
                              , private val notificationSource: DeepLinkParser
                              , private val lastTimestampSetUseCase: SetLastTimestampPushUseCase
                              , private val lastTimestampGetUseCase: GetLastTimestampPushUseCase
): Function2<MainState, BannerAction, Observable<MainAction>> {
    override fun invoke(mainState: MainState, action: BannerAction): Observable<MainAction> {
        // bundle?.isEmpty == false is true only when a bundle exists and has entries; a null
        // bundle and an empty bundle both give false.
        val source: Observable<Boolean> = ObservableCreate(ActionEmitterSource(action, 1), 2).map { (it as ActionHandlerBanner).bundle?.isEmpty == false }
        // The flatMap result is cast to Observable<MainAction> without checking its elements, so a
        // value of another type fails only where a MainAction is read.
        return source
                .flatMap(io.reactivex.functions.Function<Boolean, Observable<*>>(PushNotificationActionLambda(
                        launchAppAuthFacade,
                        bundleMapper,
                        action,
                        restoredFromBackgroundUseCase,
                        dataMapper,
                        lastTimestampGetUseCase,
                        sideEffectUseCase,
                        notificationSource,
                        lastTimestampSetUseCase))) as Observable<MainAction>
    }
}
