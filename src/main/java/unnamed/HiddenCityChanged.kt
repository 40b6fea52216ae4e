package unnamed

/**
 * A saved city was hidden from the list ([isHiddenCity]) until its removal is confirmed or taken
 * back; while one is hidden, no other city can be removed.
 */
data class HiddenCityChanged(val isHiddenCity: Boolean) : CityAction()
