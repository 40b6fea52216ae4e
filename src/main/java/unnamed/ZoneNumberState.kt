package unnamed

/**
 * Состояние для номера зоны.
 *
 * @property zoneNumber номер зоны
 */
class ZoneNumberState(val zoneNumber: String) : InputPinAction()
