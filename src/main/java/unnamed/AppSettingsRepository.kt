package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The app's own settings kept on the device: per-city payment method choices, the first-launch
 * flag, refresh token records, the handicapped filter and sync times.
 */
interface AppSettingsRepository {

    /** Forgets the payment method chosen for [set] in the city [cityId]. */
    fun clearPayMethods(set: PayMethodsSet, cityId: String): Completable

    /** Forgets that the city [cityId] was launched before. */
    fun clearIsFirstLaunch(cityId: String): Completable

    /** Keeps whether the next start after sign-in is the first one. */
    fun setIsFirstLaunchAuthApp(isFirst: Boolean): Completable

    /** When fines were last loaded, in milliseconds; 0 when never. */
    var lastFineTimeSync: Long

    /** Whether the map shows only spaces for the disabled. */
    val handicappedFilter: Boolean

    /** [handicappedFilter] now and after each change. */
    val handicappedFilterObservable: Observable<Boolean>

    fun setHandicappedFilter(isEnabled: Boolean): ObservableWrapper

    /** The refresh token saved for the region, or null when there is none. */
    fun getRefreshTokenInfo(regionId: String): RefreshTokenDate?

    fun saveRefreshTokenInfo(info: RefreshTokenDate)

    /** Records when the fines were last synced, in milliseconds. */
    fun setSyncFinesWasDone(time: Long)

    fun setLong(value: Long, key: String)

    /** The version name the app last started with, or null before the first start. */
    var lastAppVersion: String?
}
