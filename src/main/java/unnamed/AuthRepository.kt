package unnamed

import io.reactivex.subjects.Subject
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo

/**
 * Sign-in of the user in a city (AuthRepositoryImpl): the pin-code and password requests to the
 * city's sign-in server, the data kept about them, the sign-out, and the active city's profile
 * ([CityStateSource]).
 */
interface AuthRepository : CityStateSource {

    /** The client that the sign-in requests go through. */
    val networkClient: Any

    /**
     * The sign-in data kept for every city: the confirm salt, the time of the first pin-code
     * request of the day, the count of requests and the last request per phone and city.
     */
    val localStorage: LocalStorage

    /** [localStorage], under the name that the readers of the request counters use. */
    val cacheStorage: LocalStorage
        get() = localStorage

    /** [localStorage], under the name that the writers of the request counters use. */
    val requestStorage: LocalStorage
        get() = localStorage

    /** [localStorage], under the name that the writers of the last pin-code request use. */
    val pinCodeStorage: LocalStorage
        get() = localStorage

    /** Where the authorized city is kept. */
    val userStorage: CityRepository

    /** Signals true each time a sign-in has completed. */
    val subject: Subject<Boolean>

    /** The phone (with the pin code) of the sign-in under way. */
    var cachedPhone: String?

    /** The base URL of the sign-in server of the city [cityId]. */
    fun getAuthBaseUrl(cityId: String): String

    /** Asks the server to send a pin code by SMS to [phone] in the city [cityId]. */
    fun requestPinCode(phone: String, client_info: String, client_secret: String, cityId: String): Completable

    /** Keeps when a pin code was last asked for the phone and city of [info]. */
    fun updateLastRequestedPinCode(info: LastRequestedPinCodeInfo): Completable

    /** When a pin code was last asked for [phone] in the city [cityId], as [updateLastRequestedPinCode] kept it. */
    fun getLastRequestedPinCode(phone: String, cityId: String): Single<LastRequestedPinCodeInfo>

    /** Signs out of the city [cityId]: its tokens are dropped. */
    fun signOut(cityId: String): Completable
}
