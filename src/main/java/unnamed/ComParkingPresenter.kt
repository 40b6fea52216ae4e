package unnamed

/**
 * Where the commercial parking payment screen sends its results (open the session info or the
 * payment, exit); the app binds ComParkingRouterPresenter.
 */
interface ComParkingPresenter
