package unnamed

/** The contract of the sign-in screen with its presenter ([SignInPresenter]). */
interface SignInContract
