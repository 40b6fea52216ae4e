package unnamed

/** The sign-in part's inner coordinator: the presenter built over the sign-in part and inner mediator and the router. */
typealias SignInInnerCoordinator = SignInPresenter
