package unnamed

/** Callbacks of a screen to its presenter (see [SignInPresenter]). */
interface ScreenCallbacks
