package unnamed

import ru.galnelio.coreconfiguration.city.repository.CityLocalStorageImpl
import ru.galnelio.coreconfiguration.city.repository.CityMergePatch
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryFactoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryImpl
import ru.galnelio.coreconfiguration.city.repository.CityRemoteRepositoryUnleash
import ru.galnelio.coreconfiguration.city.repository.UnleashProxy
import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase

/*
 * The city check that the sign-in and city components take from the application component,
 * built from its bindings (as ModuleProviderFactory2 and DependencyFactory5 build it).
 */

/** Whether a city can be signed in to: its config is fetched from the city's server. */
fun AppComponent.isCityEnabledUseCase(): CityInteractor {
    val remoteService = remoteServiceProvider.get()
    val cityRepository = cityRepositoryProvider.get()
    val cityLocalStorage = CityLocalStorageImpl(commonLocalStorageProvider.get())
    val installInfo = object : InstallInfo {
        override val appVersion: String = buildConfigDepsProvider.get().appVersionName
    }
    val cityRemoteRepositoryFactory = CityRemoteRepositoryFactoryImpl(
        remoteService.networkConfig,
        CityRemoteRepositoryUnleash(UnleashProxy(installInfo, remoteService.networkConfig), cityLocalStorage, CityMergePatch(), cityRepository),
        CityRemoteRepositoryImpl(remoteService, cityLocalStorage, CityMergePatch(), cityRepository),
    )
    return CityInteractor(
        cityRemoteRepositoryFactory,
        cityRepository,
        getCityStateSource(),
        getCheckNetworkAvailableUseCase(),
        GetConfigByIdRemoteUseCase(configRepositoryProvider.get()),
    )
}
