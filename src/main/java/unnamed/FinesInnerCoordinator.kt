package unnamed

/** The fines part's inner coordinator: the fines screens' presenter, the child of the fines and inner mediator. */
typealias FinesInnerCoordinator = FinesPresenter
