package unnamed

/** The city info screen's view model: its [actions] take what the screen shows ([ShowCityInfoAction]). */
class CityInfoViewModel(val actions: ActionDispatcher)
