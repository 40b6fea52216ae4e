package unnamed

/**
 * The subject that a screen's events and errors are sent to, for the stores that listen to it
 * (see [Subject]).
 */
class SettingsSubject : Subject<Any>()
