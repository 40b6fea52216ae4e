package unnamed

/** The [CityInfoRouter] that hands the city's info to the screen's [viewModel] ([CityInfoViewModel]). */
class CityInfoRouterImpl(val viewModel: Any?) : CityInfoRouter
