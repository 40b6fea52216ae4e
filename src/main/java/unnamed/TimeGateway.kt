package unnamed

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The server time and the city's time zone (TimeRepository): the difference between the server's
 * clock and the device's, and the time zone that the city's times are shown in.
 */
interface TimeGateway {

    /** The stored difference between the server's time and the device's, now and after each change. */
    fun observeDeltaTime(): Observable<*>

    /** Asks the server for its time and stores the difference to the device's. */
    fun fetchServerTime(): Completable

    fun saveTimeZone(timeZone: String?)

    /** The saved time zone, empty when none was saved. */
    fun loadTimeZone(): String?

    /** The stored difference between the server's time and the device's, 0 when none was stored. */
    fun loadDeltaTime(): Long?
}
