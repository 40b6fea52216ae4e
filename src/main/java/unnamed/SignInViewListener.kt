package unnamed

/** Listener of the sign-in screen's view events ([SignInPresenter]). */
interface SignInViewListener
