package unnamed

/** A main screen's action for the city [cityId] (MainActionHandler's last kind). */
class CityEventAction(val cityId: Int?) : BannerAction()
