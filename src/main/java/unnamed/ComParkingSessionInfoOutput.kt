package unnamed

/**
 * Where the commercial parking session info screen sends its results (open the success or
 * failure screen, exit); [ParkingSessionInfoPresenter] is the one the app binds.
 */
interface ComParkingSessionInfoOutput
