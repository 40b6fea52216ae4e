package ru.galnelio.domain.facade

import javax.inject.Inject

import ru.galnelio.domain.usecase.appsettings.GetIsFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.appsettings.IsFirstLaunchAfterLoginUseCase
import ru.galnelio.domain.usecase.appsettings.SetFirstLaunchAfterLoginUseCase
import ru.galnelio.domain.usecase.appsettings.SetIsFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.appsettings.SetIsNotFirstLaunchAuthAppUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * Сценарии, относящиеся к первому запуску приложения и первому запуску после входа.
 */
class LaunchAppAuthFacade @Inject constructor(
    @JvmField val getIsFirstLaunchAuthAppUseCase: GetIsFirstLaunchAuthAppUseCase,
    @JvmField val setIsNotFirstLaunchAuthAppUseCase: SetIsNotFirstLaunchAuthAppUseCase,
    setIsFirstLaunchAuthAppUseCase: SetIsFirstLaunchAuthAppUseCase,
    @JvmField val setIsFirstLaunchAfterLoginUseCase: SetFirstLaunchAfterLoginUseCase,
    @JvmField val isFirstLaunchAfterLoginUseCase: IsFirstLaunchAfterLoginUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
)
