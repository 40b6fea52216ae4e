package unnamed

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.subjects.BehaviorSubject

/**
 * Runs one of two storage actions chosen by kind: 0 hides the rate-me prompt, any other value
 * counts a reservation.
 */
class RateMeReservationTask(val owner: RateMeController, val kind: Int) : Action {

    override fun run() {
        when (this.kind) {
            0 -> {
                (owner.localStorage as LocalStorageImpl).putBoolean("key_rate_me_is_visible", false)
                owner.rateMeVisibleSubject.onNext(false)
            }
            else -> {
                val storage = owner.localStorage as LocalStorageImpl
                // A missing count reads as 0, so the first reservation stores 1.
                val reservationCount = (storage.store.target as SharedPreferences).getInt("key_reservation_count", 0)
                storage.putInt(reservationCount + 1, "key_reservation_count")
            }
        }
    }
}

/**
 * The rate-me prompt's store ([RateMeRepository]): the flag "key_rate_me_is_visible" and the count
 * of started reservations "key_reservation_count" in [localStorage] (a [LocalStorageImpl]); each
 * change of the flag goes out through [rateMeVisibleSubject].
 */
class RateMeController(val localStorage: LocalStorageService) : RateMeRepository, Analytics {

    /** The installed app's version, where the app's data module (ModuleProviderFactory2 7) gives it. */
    var appVersionRepository: AppVersionRepository? = null

    /** The cities (and with them each city's rate-me settings), where the data module gives them. */
    var cityRepository: CityRepository? = null

    /** As the app's data module builds it: the storage (a [LocalStorageService]) beside the app version and the cities. */
    constructor(
        appVersionRepository: AppVersionRepository,
        localStorage: LocalStorage,
        cityRepository: CityRepository
    ) : this(localStorage as LocalStorageService) {
        this.appVersionRepository = appVersionRepository
        this.cityRepository = cityRepository
    }

    val rateMeVisibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /** The changes of the prompt's visibility. */
    val rateMeEvents: Observable<Boolean>
        get() = rateMeVisibleSubject

    /** Hides the prompt for good. */
    override fun close(): Completable = Completable.fromAction { RateMeReservationTask(this, 0).run() }

    /** A reservation start was subscribed to: it counts one more reservation. */
    fun onSubscribed() {
        RateMeReservationTask(this, 1).run()
    }

    /** As [onSubscribed], when subscribed to: a started reservation counts one more. */
    fun update(): Completable = Completable.fromAction { onSubscribed() }
}
