package unnamed

import ru.galnelio.domain.usecase.city.AuthorizedCity
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase
import ru.galnelio.domain.usecase.city.SaveUserCityUseCase
import ru.garrotor.fedfeaturecityselection.internal.domain.GetSavedCitiesWithDistanceUseCase

/*
 * What the sign-in and city components take from the application component beyond its own
 * bindings, built from those bindings (as ModuleProviderFactory2 and DependencyFactory5 build them).
 */

/** Makes the city signed in to the authorized one and keeps it among the user's cities. */
fun AppComponent.getAuthorizedCity(): AuthorizedCity {
    val usersCitiesRepository = LocalStorageHolder2(commonLocalStorageProvider.get())
    return AuthorizedCity(
        cityRepositoryProvider.get(),
        SaveUserCityUseCase(usersCitiesRepository),
        getCityStateSource(),
        RemoveUserCityUseCase(usersCitiesRepository),
    )
}

/** The cities the user has signed in to, kept with the app's common settings. */
fun AppComponent.getSavedCitiesUseCase(): GetSavedCitiesUseCase =
    GetSavedCitiesUseCase(LocalStorageHolder2(commonLocalStorageProvider.get()), getCitiesUseCase())

/** The cities the user has signed in to, with their distance from the user. */
internal fun AppComponent.getSavedCitiesWithDistanceUseCase(): GetSavedCitiesWithDistanceUseCase =
    GetSavedCitiesWithDistanceUseCase(LocalStorageHolder2(commonLocalStorageProvider.get()), getCitiesWithDistanceUseCase())
