package unnamed

/** The subject that a screen's actions are sent to, for the store to receive them (see [Subject]). */
class ActionSubject<T> : Subject<T>()
