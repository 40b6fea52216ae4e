package unnamed

/**
 * Действие выбора города
 * @property cityId идентификатор города
 */
class CitySelectAction(val cityId: String) : CitySelectionAction()
