package unnamed

/**
 * The subject through which a view controller passes each new state of its store to the view:
 * the states sent to it go to whoever subscribes (see [Subject]).
 */
class StateSubject : Subject<Any>()
