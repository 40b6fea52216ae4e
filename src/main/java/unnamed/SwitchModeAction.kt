package unnamed

/**
 * Parameters of the vehicle editor that name the screen it was opened from ([mode]): a parking
 * payment ([InformationAboutParking]) or the abonements ([InformationAboutAbonement]).
 */
abstract class SwitchModeAction(val mode: DefaultMode)
