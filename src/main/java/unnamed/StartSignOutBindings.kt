package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.ClearOldDataUseCase
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase
import ru.galnelio.domain.usecase.account.FedSignOutUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.appsettings.SetIsFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.categories.ClearCategoriesUseCase
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase
import ru.galnelio.domain.usecase.news.RemoveNewsUseCase
import ru.galnelio.domain.usecase.search.SearchHistoryClearUseCase
import ru.galnelio.domain.usecase.signin.ClearLastRequestTimeUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.ClearCurrentTimeInLastSyncParkingUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.StopSyncUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase

/*
 * The application component's sign-out bindings: what the city's sign-out clears (the account's
 * data, the map objects, the categories, the city among the user's cities), built from the
 * component's bindings.
 */

/** Drops the signed-in account's data kept on the device and stops the map sync. */
fun ApplicationComponentImpl.getClearOldDataUseCase(): ClearOldDataUseCase {
    val appSettingsRepository = appSettingsRepositoryProvider.get()
    val accountRepository = accountRepositoryProvider.get()
    return ClearOldDataUseCase(
        accountRepository,
        reservationRepositoryProvider.get(),
        getUserDocumentsRepository(),
        grantRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        fineRepositoryProvider.get(),
        appSettingsRepository,
        SetIsFirstLaunchAuthAppUseCase(appSettingsRepository),
        ClearLastRequestTimeUseCase(GetAccountLocalUseCase(accountRepository), authRepositoryProvider.get()),
        RemoveNewsUseCase(newsRepositoryProvider.get()),
        bankCardRepositoryProvider.get(),
        StopSyncUseCase(mapObjectsSyncherProvider.get())
    )
}

/** Signs the city's profile out after clearing its data (the main store's disabled-city check). */
val ApplicationComponentImpl.fedSignOutUseCaseProvider: Provider<FedSignOutUseCase>
    get() = Provider {
        FedSignOutUseCase(
            authRepositoryProvider.get(),
            ClearCurrentTimeInLastSyncParkingUseCase(appSettingsRepositoryProvider.get()),
            syncInfoRepositoryProvider.get(),
            getClearOldDataUseCase(),
            zonesRepositoryProvider.get(),
            SearchHistoryClearUseCase(SearchHistoryStorage(cityLocalStorageProvider.get())),
            UpdateWidgetDataUseCase(widgetRepositoryProvider.get())
        )
    }

/** The sign-out, then the city's map objects, categories and its place among the user's cities. */
fun ApplicationComponentImpl.getFedSignOutAndClearDataUseCase(): FedSignOutAndClearDataUseCase =
    FedSignOutAndClearDataUseCase(
        fedSignOutUseCaseProvider.get(),
        clearMapObjectsUseCaseProvider.get(),
        ClearCategoriesUseCase(categoriesRepositoryProvider.get()),
        RemoveUserCityUseCase(LocalStorageHolder2(commonLocalStorageProvider.get()))
    )

/** The account's context, then the last one kept (city selection's current reservations). */
fun ApplicationComponentImpl.getAccountContextWithLastContextUseCase(): GetAccountContextWithLastContextUseCase =
    GetAccountContextWithLastContextUseCase(getAccountContext())
