package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import java.util.Date

/**
 * The app's settings kept in the device's key-value stores: [localStorage] is the store of the
 * city's data (selected payment methods), [storage] the app-wide one (notifications, map filters,
 * first launch flags). The lists hold the live emitters and callbacks of the settings streams
 * ([PreferenceObservable], [PreferenceUpdateAction], [PreferenceFlagSource]), which push each
 * written value to them. [AppSettingsRepositoryImpl] is the instance the app creates.
 */
open class AppSettingsRepository2(
    @JvmField val localStorage: LocalStorage,
    @JvmField val storage: Any
) : AppSettingsRepository {

    /** [storage] under the names that the other settings readers use. */
    @JvmField val dataStore: Any = storage
    @JvmField val preferences: Any = storage
    @JvmField val pushPreferences: Any = storage

    /** [storage], which holds the app context, for the preference files named per city. */
    @JvmField val contextHolder: Any = storage

    @JvmField val emitters: Any = ArrayList<Any?>()
    @JvmField val awayEmitters: Any = ArrayList<Any?>()
    @JvmField val expiredEmitters: Any = ArrayList<Any?>()
    @JvmField val fifteenMinutesEmitters: Any = ArrayList<Any?>()

    @JvmField val congestionListeners: MutableList<Any?> = ArrayList()
    @JvmField val radarListeners: MutableList<Any?> = ArrayList()
    @JvmField val expiredListeners: MutableList<Any?> = ArrayList()
    @JvmField val fifteenMinutesListeners: MutableList<Any?> = ArrayList()
    @JvmField val settingsViewedListeners: MutableList<Any?> = ArrayList()
    @JvmField val awayListeners: MutableList<Any?> = ArrayList()
    @JvmField val handicappedListeners: MutableList<Any?> = ArrayList()
    @JvmField val disabledListeners: MutableList<Any?> = ArrayList()

    @JvmField val firstRequests: MutableList<Any?> = ArrayList()
    @JvmField val secondRequests: MutableList<Any?> = ArrayList()
    @JvmField val thirdRequests: MutableList<Any?> = ArrayList()
    @JvmField val fourthRequests: MutableList<Any?> = ArrayList()
    @JvmField val fifthRequests: MutableList<Any?> = ArrayList()
    @JvmField val sixthRequests: MutableList<Any?> = ArrayList()
    @JvmField val seventhRequests: MutableList<Any?> = ArrayList()
    @JvmField val eighthRequests: MutableList<Any?> = ArrayList()
    @JvmField val notifierRequests: MutableList<Any?> = ArrayList()

    private val settings: LocalStorage
        get() = storage as LocalStorage

    /** The number kept under [key] (0 when none), as [setLong] keeps it. */
    fun getLong(key: String): Long = settings.getLong(key)

    override fun clearPayMethods(set: PayMethodsSet, cityId: String): Completable = Completable.fromAction {
        val key = when (set) {
            PayMethodsSet.PayComParking -> "key_selected_refill_method_com_parking"
            PayMethodsSet.PayMethodsFine -> "key_selected_refill_method_fine"
            else -> "key_selected_refill_method"
        }
        localStorage.putStringInFile(key, "", cityId)
    }

    override fun clearIsFirstLaunch(cityId: String): Completable = Completable.create(TaskDispatcher(this, cityId, 9))

    override fun setIsFirstLaunchAuthApp(isFirst: Boolean): Completable = Completable.fromAction {
        settings.putString("key_flag_first_launch_auth_app", isFirst.toString())
    }

    override var lastFineTimeSync: Long
        get() = settings.getLong("key_last_time_first_twenty_fine_sync")
        set(value) = settings.putLong(value, "key_last_time_first_twenty_fine_sync")

    override val handicappedFilter: Boolean
        get() = settings.getBoolean("key_handicapped_filter", false)

    override val handicappedFilterObservable: Observable<Boolean>
        get() = Observable.create { emitter ->
            val listener = { value: Boolean -> if (!emitter.isDisposed) emitter.onNext(value) }
            handicappedListeners.add(listener)
            emitter.setCancellable { handicappedListeners.remove(listener) }
            emitter.onNext(handicappedFilter)
        }

    override fun setHandicappedFilter(isEnabled: Boolean): ObservableWrapper = ObservableWrapper({
        settings.putBoolean("key_handicapped_filter", isEnabled)
        for (listener in ArrayList(handicappedListeners)) {
            @Suppress("UNCHECKED_CAST")
            (listener as? (Boolean) -> Unit)?.invoke(isEnabled)
        }
    }, 1)

    override fun getRefreshTokenInfo(regionId: String): RefreshTokenDate? {
        val token = settings.getString("key_refresh_token_$regionId", null) ?: return null
        return RefreshTokenDate(regionId, token, Date(settings.getLong("key_refresh_token_date_$regionId")))
    }

    override fun saveRefreshTokenInfo(info: RefreshTokenDate) {
        settings.putString("key_refresh_token_${info.regionId}", info.token)
        settings.putLong(info.date.time, "key_refresh_token_date_${info.regionId}")
    }

    override fun setSyncFinesWasDone(time: Long) {
        lastFineTimeSync = time
    }

    override fun setLong(value: Long, key: String) = settings.putLong(value, key)

    override var lastAppVersion: String?
        get() = settings.getString("key_last_app_version", null)
        set(value) = settings.putString("key_last_app_version", value)

    /** Records when the last sync ran, in milliseconds. */
    fun saveLastSyncTime(time: Long) = settings.putLong(time, "key_last_sync_time")

    /** Whether the user is told fifteen minutes before the parking ends. */
    fun fifteenEnabled(): Observable<Boolean> =
        Observable.fromCallable { settings.getString("key_notification_fifteen_minutes", "true").toBoolean() }

    /** Whether the user is told when the parking has ended. */
    fun hasExpiredEnabled(): Observable<Boolean> =
        Observable.fromCallable { settings.getString("key_notification_has_expired", "true").toBoolean() }

    /** Whether the user gets SMS about the balance, now and after each change. */
    fun getSmsNotificationsOnBalanceObservable(): CallableObservable =
        CallableObservable({ emitter: io.reactivex.ObservableEmitter<Any?> ->
            emitter.onNext(settings.getBoolean("key_sms_notifications_on_balance", false))
        }, 2)

    /** Whether the user is told when the balance is low, now and after each change. */
    fun getNotificationOnLowBalanceObservable(): CallableObservable =
        CallableObservable({ emitter: io.reactivex.ObservableEmitter<Any?> ->
            emitter.onNext(settings.getBoolean("key_notification_on_low_balance", false))
        }, 2)
}
