package unnamed

/** What a coordinator is handed: any action that a screen or a mediator sends it. */
typealias CtrlAction = Any
