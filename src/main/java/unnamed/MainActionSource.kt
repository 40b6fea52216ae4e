package unnamed

/**
 * The body of the observables that MainActionHandler 0, 2 and 7 create for [action] on [presenter]
 * ([kind] as the handler passes it). No caller builds those kinds.
 */
class MainActionSource(val action: Any?, val presenter: MainViewModel, val kind: Int) : EmitterSource {
    constructor(presenter: MainViewModel, action: ObservedAction) : this(action, presenter, 7)
}
