package unnamed

/**
 * The vehicle section of the abonement selection screen before the vehicle is known: a section
 * with no items yet (CreateSectionVehicleSideEffect builds the real one).
 */
class SelectAbonementData : Section()
