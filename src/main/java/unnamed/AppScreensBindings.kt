package unnamed

/** Where the city selection leads: the chosen city's map, the system settings (on the app's router). */
fun ApplicationComponentImpl.getCityOutput(): CityOutput = CityNavigator(routerProvider.get())
