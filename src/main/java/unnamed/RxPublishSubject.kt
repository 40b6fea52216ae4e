package unnamed

/** The subject that a store's actions are sent to: what it is sent goes to its current subscribers (see [Subject]). */
class RxPublishSubject : Subject<Any>()
