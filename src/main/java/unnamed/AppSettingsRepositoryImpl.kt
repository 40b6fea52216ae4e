package unnamed

/**
 * The app's settings repository ([AppSettingsRepository2]) built from the city store and the
 * app-wide store.
 */
class AppSettingsRepositoryImpl(
    cityLocalStorageService: LocalStorage,
    defaultLocalStorageService: LocalStorage
) : AppSettingsRepository2(cityLocalStorageService, defaultLocalStorageService)
