package unnamed

/**
 * Where the city selection leads: the chosen city's map or, not signed in there, its sign-in; the
 * system settings (on the app's router).
 */
fun ApplicationComponentImpl.getCityOutput(): CityOutput =
    CityNavigator(routerProvider.get(), authRepositoryProvider.get(), cityRepositoryProvider.get())
