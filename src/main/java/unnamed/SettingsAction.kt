package unnamed

/** An action of the settings screen's store (its filters in ActionFilterLambda3 9-20, its epics in ActionEpic 6-11). */
abstract class SettingsAction : BaseSharedHolder()
