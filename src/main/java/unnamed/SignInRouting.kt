package unnamed

/** The router of the sign-in flow, as the sign-in presenter is handed it (see [SignInPresenter]). */
typealias SignInRouting = Router3
