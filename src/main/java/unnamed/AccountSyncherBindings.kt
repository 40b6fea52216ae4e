package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.bankcard.SyncBankCardsUseCase
import ru.galnelio.domain.usecase.city.SyncCityUseCase
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import ru.galnelio.domain.usecase.sync.SyncChatBotUseCase
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase
import ru.galnelio.domain.usecase.sync.account.SyncConfigSaveTimeZoneUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase
import ru.galnelio.domain.usecase.sync.account.SyncUserDocumentsUseCase
import ru.galnelio.domain.usecase.time.SaveTimeZoneUseCase
import ru.galnelio.domain.usecase.time.SyncTimeServerUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import ru.galnelio.synchronizer.internal.account.SyncAccountUseCase

/*
 * The account syncher's use case, ONE for the app: SyncDependencies and the main screen's
 * synchronizer (RemoteDataSynchronizer) hold the account syncher beside the map
 * objects' one; its job (SyncTask 0, PaymentModuleFactory 0 and 1) runs SyncAccountUseCase's round
 * while the app is in front (tokens, city, server time, accounts/me stored, reservations ended
 * today). Built with its use cases as StoreProviderFactory's last branch lists them.
 */
val ApplicationComponentImpl.syncAccountUseCase: SyncAccountUseCase
    get() = scoped("syncAccountUseCase") {
        val timeRepository = timeRepositoryProvider.get()
        SyncAccountUseCase(
            accountSyncHostProvider.get(),
            SyncCityUseCase(cityRepositoryProvider.get(), appConfigProvider.get(), Provider { isCityEnabledUseCase().cityRemoteRepositoryFactory.get() }),
            SyncReservationsUseCase(reservationRepositoryProvider.get()),
            SyncTimeServerUseCase(timeRepository),
            GetAllGrantsUseCase(grantRepositoryProvider.get()),
            SyncBankCardsUseCase(bankCardRepositoryProvider.get()),
            appSettingsRepositoryProvider.get(),
            timeManager(),
            SyncConfigSaveTimeZoneUseCase(configRepositoryProvider.get(), UpdateWidgetDataUseCase(widgetRepositoryProvider.get()), SaveTimeZoneUseCase(timeRepository)),
            SyncUserDocumentsUseCase(getUserDocumentsRepository()),
            // @Named("AccountSyncherInterval"): nothing reads it; five minutes, as the fines' short interval.
            5 * 60 * 1000L,
            SyncReservationsEndedTodayUseCase(reservationRepositoryProvider.get(), getAuthorizedCityUseCase()),
            SyncAuthTokensUseCase(getAuthorizedCityUseCase(), getCityStateSource(), appSettingsRepositoryProvider.get(), getSavedCitiesUseCase(), timeManager(), RefreshTokenConfiguration()),
            SyncChatBotUseCase(chatBotApiProvider.get(), (chatBotApiProvider.get() as ChatBotRepositoryImpl).integrationDataProvider, getChatBotUnreadCount(), getAuthorizedCityUseCase())
        )
    }

/*
 * The account syncher (SyncDependencies.accountSyncherScheduler, PaymentModuleFactory 0): its job
 * SyncTask 0 runs the round above while the app is in the foreground (IsAppInForegroundUseCase); the repeating task
 * (PaymentModuleFactory 1) is not built here.
 */
val ApplicationComponentImpl.accountSyncherScheduler: AccountSyncherScheduler
    get() = scoped("accountSyncherScheduler") {
        AccountSyncherScheduler(SyncTask(syncAccountUseCase, IsAppInForegroundUseCase(lifecycleRepositoryProvider.get())), null)
    }
