/*
 * Builds the menu store's dependency graph from the application component, with almost every part
 * wrapped in a Provider lambda so that use cases and repositories are fetched only when the
 * provider's get() runs. storeProvider hands ProviderFeatureFactory a fixed, positional list of
 * source and side-effect providers, and mViewControllerProvider wraps storeProvider. The
 * sideEffect providers capture menuOutputProvider while the constructor runs, so it must stay
 * declared above storeProvider; otherwise they would capture null.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturemenu.internal.domain.usecase.GetMenuItemsUseCase
import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.FoundOutFixParkingActionSource
import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetAccountBindActionSource
import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetCountActionSource
import ru.garrotor.fedfeaturemenu.internal.presentation.store.actionSource.GetMenuItemsBindActionSource
import ru.garrotor.fedfeaturemenu.internal.presentation.store.bindactionsource.SaveLastAuthorizedCityBindActionSource
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsCacheUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import ru.galnelio.domain.usecase.news.GetNewsUseCase
import ru.galnelio.domain.usecase.reservation.GetUpdatableReservationsEndedTodayCountUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase

/**
 * The main menu's component (ComponentInstaller 4), built on the application component
 * ([appComponent], from which the menu view takes the resource manager, the currency resolver and
 * the analytics repository). [mViewControllerProvider] gives the menu view its view controller over
 * the menu store, which ProviderFeatureFactory 0 assembles from the menu's sources, click side
 * effects (ActionSourceFactory4 4..15 on the menu's output) and legal entity handlers.
 */
class MenuComponentImpl(
    val module: MenuModule,
    val dependencies: MenuDependencies
) : MenuComponent {

    /**
     * The cast fails with ClassCastException at construction unless the dependencies are the
     * application component's implementation.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the menu's clicks lead (the screens behind each item, the city change, legal entities). */
    val menuOutputProvider: Provider<*> = Provider { appComponent.menuOutput }

    /**
     * Each call builds a new use case over the city repository, so every source that needs the
     * current city gets its own instance.
     */
    private fun actualCity() = GetActualCityUseCase(appComponent.cityRepositoryProvider.get())

    /**
     * Each side effect shares the menu's output provider; the index only selects the side effect
     * inside ActionSourceFactory4.
     */
    private fun sideEffect(index: Int): Provider<*> = ActionSourceFactory4(menuOutputProvider, index)

    /**
     * ProviderFeatureFactory reads its arguments by position, so the side-effect indices appear
     * out of numeric order on purpose. Reordering or dropping one shifts every later slot. The
     * trailing 0 is the factory's selector.
     */
    val storeProvider: Provider<*> = ProviderFeatureFactory(
        module,
        Provider {
            // Pairs the locally stored account with a local lookup of its legal entity drivers.
            GetAccountBindActionSource(
                GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get()),
                GetLegalEntityDriversByIdsLocalUseCase(appComponent.legalEntityDriverRepositoryProvider.get())
            )
        },
        sideEffect(6), sideEffect(12), sideEffect(5), sideEffect(4), sideEffect(7), sideEffect(14),
        sideEffect(8), sideEffect(10), sideEffect(11), sideEffect(13), sideEffect(15),
        sideEffect(2), sideEffect(3),
        Provider {
            // Reads the authorized city through the application component's use case and saves its
            // id through the city repository.
            SaveLastAuthorizedCityBindActionSource(
                appComponent.getAuthorizedCityUseCase(),
                SaveLastAuthorizedCityIdUseCase(appComponent.cityRepositoryProvider.get())
            )
        },
        sideEffect(1),
        Provider {
            // Fines and evacuations are merged into one count from the two local caches. The chat
            // bot's unread count depends on the current city.
            GetCountActionSource(
                GetNewsUseCase(appComponent.newsRepositoryProvider.get(), appComponent.abonementSourceProvider.get()),
                GetChatBotUnreadCountUseCase(appComponent.chatBotApiProvider.get(), actualCity()),
                GetUpdatableReservationsEndedTodayCountUseCase(appComponent.reservationRepositoryProvider.get()),
                GetFinesAndEvacuationsCountUseCase(
                    GetFinesLocalUseCase(appComponent.fineRepositoryProvider.get()),
                    GetEvacuationsCacheUseCase(appComponent.evacuationRepositoryProvider.get())
                )
            )
        },
        Provider {
            // Combines the stored fix-parking setting with the current city.
            FoundOutFixParkingActionSource(
                GetFoundOutFixParkingUseCase(appComponent.appSettingsRepositoryProvider.get()),
                actualCity()
            )
        },
        sideEffect(9),
        Provider {
            // The section-viewed setting feeds the settings row's badge flag alongside the menu
            // items, the config and the city.
            GetMenuItemsBindActionSource(
                actualCity(),
                GetMenuItemsUseCase(appComponent.menuRepositoryProvider.get()),
                appComponent.getConfigLocalUseCase(),
                GetAppSettingsSectionViewedUseCase(appComponent.appSettingsRepositoryProvider.get())
            )
        },
        ActionSourceFactory4(Provider { GetUserPhotoUseCase(appComponent.accountRepositoryProvider.get()) }, 0),
        Provider { appComponent.getErrorHandler() },
        0
    )

    /** The menu view's view controller (ViewControllerProvider2 10: over the menu store). */
    val mViewControllerProvider: Provider<*> = ViewControllerProvider2(module, storeProvider, 10)
}
