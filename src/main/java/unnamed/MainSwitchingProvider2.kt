package unnamed

import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase
import javax.inject.Provider
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.facade.LaunchAppAuthFacade
import ru.galnelio.domain.usecase.appsettings.GetIsFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.appsettings.IsFirstLaunchAfterLoginUseCase
import ru.galnelio.domain.usecase.appsettings.SetFirstLaunchAfterLoginUseCase
import ru.galnelio.domain.usecase.appsettings.SetIsFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.appsettings.SetIsNotFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsFailedRefreshTokenUseCase
import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.featurepreview.GetUnreviewedFeaturePreviewsUseCase
import ru.galnelio.domain.usecase.featurepreview.MarkFeaturePreviewAsViewedUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.news.MarkNewsClosedUseCase
import ru.galnelio.domain.usecase.news.SavePushNewsUseCase
import ru.galnelio.domain.usecase.pushnotification.UnsubscribeRemotePushNotificationUseCase
import ru.galnelio.domain.usecase.settings.SetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase

/**
 * The main screen graph's second getter provider over its parent (the application component): the id
 * picks the member, or the use case built from the parent's repositories, that get() hands back.
 * (Not the store switch SwitchingProvider2, which takes other arguments.)
 */
open class MainSwitchingProvider2(val parent: MainDependencies, val id: Int) : Provider<Any> {
    override fun get(): Any {
        val app = parent as ApplicationComponentImpl
        val settings = app.appSettingsRepositoryProvider.get()
        return when (id) {
            0 -> SavePushNewsUseCase(app.newsRepositoryProvider.get())
            3 -> app.accountSyncHostProvider.get()
            4 -> GetUnreviewedFeaturePreviewsUseCase(app.featurePreviewRepositoryProvider.get())
            // The app's router, as the graph's Java original (CoreUseCaseFactory 5) binds it; its one user
            // is HandleDeepLinkBindActionSource (DependencyFactory 8).
            5 -> app.getRouter()
            7 -> GetAuthorizedStatusUseCase(
                AnalyticsFailedRefreshTokenUseCase(app.analyticsRepositoryProvider.get()),
                app.authRepositoryProvider.get() as AuthorizationStatusRepository
            )
            8 -> IsRestoredFromBackgroundUseCase(app.lifecycleRepositoryProvider.get())
            9 -> LaunchAppAuthFacade(GetIsFirstLaunchAuthAppUseCase(settings), SetIsNotFirstLaunchAuthAppUseCase(settings),
                SetIsFirstLaunchAuthAppUseCase(settings), SetFirstLaunchAfterLoginUseCase(settings), IsFirstLaunchAfterLoginUseCase(settings),
                app.getAuthorizedCityUseCase())
            10 -> app.commonLocalStorageProvider.get()
            // The main screen's output is the app's main presenter (PushSyncLambda reads it as one).
            11 -> app.mainPresenter
            12 -> MarkFeaturePreviewAsViewedUseCase(app.featurePreviewRepositoryProvider.get())
            13 -> MarkNewsClosedUseCase(app.newsRepositoryProvider.get())
            14 -> app.behaviorSourceProvider.get()
            // What the main screen's logout stops (LogoutActionHandler, StoreActionFactory3 21, takes a RemoteDataSynchronizer).
            15 -> app.remoteDataSynchronizer
            16 -> app.getResourceManager()
            17 -> app.screenListenerProvider.get()
            18 -> SearchHelper(app.getResourceManager())
            19 -> app.searchQueryRepositoryProvider.get()
            20 -> app.getReservationScope()
            21 -> SetAppSettingsSectionViewedUseCase(settings)
            22 -> SetFoundOutFixParkingUseCase(settings)
            25 -> app.getTimeManager()
            // ModuleProvider3 1 (the city sync source) takes it second.
            6 -> WaitUntilGeoJsonHaveSavedUseCase(app.mapItemsRepositoryProvider.get(), app.syncInfoRepositoryProvider.get())
            // The fines sync's short interval (FirstSyncFineActionSource, MultiProvider 9).
            23 -> app.longProvider.get()
            // The reservation-selection page's commands (CloseSelectReservationActionSource, StoreActionFactory3 13).
            1 -> app.actionRepository
            // The push subscription: Firebase messaging (SwitchingProvider4 16 gives PushProvider.GOOGLE), one repository
            // for the subscription and its unsubscribe use case; the registrar as StartPushBindings builds it.
            2 -> {
                val messagingRepository = PushMessagingRepository(0)
                val deviceInfo = app.deviceInfoProvider.get()
                PushSubscriptionViewModel(
                    messagingRepository,
                    PushRecipientRegistrar(deviceInfo, app.remotePushNotificationRepositoryProvider.get(),
                        AppUsageState(deviceInfo, app.getTimeManager(), app.commonLocalStorageProvider.get())),
                    UnsubscribeRemotePushNotificationUseCase(messagingRepository)
                )
            }
            // The confirm dialogs' system side (ConfirmClickedBindActionSource, SwitchingProvider10 14).
            24 -> SystemManager()
            else -> throw IllegalArgumentException("MainSwitchingProvider2: no binding for id $id")
        }
    }
}
