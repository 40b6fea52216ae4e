/*
 * Turns stream values and errors into results chosen by an integer id: errors become IgnoredError
 * or EmptyError markers, a permission flag becomes an AsyncResult, and configs, account contexts,
 * location responses and coordinates are checked, unwrapped or wrapped in event objects. The
 * companion holds one ready instance for each id from 0 to 29, and the id fixed at construction
 * decides which branch every invoke call takes.
 */
package unnamed

import ru.galnelio.domain.entity.account.AccountContext
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.location.LocationResponse
import ru.galnelio.domain.entity.location.LocationResponseType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

// One class serves many small mapping functions; [id] selects which one runs.
class ResultMapper11(@JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Drops the throwable and returns the IgnoredError object, so each of ids 0-3, 5-8 and 12
     * yields the same value for any error.
     */
    fun ignoreError(error: Throwable): IgnoredError = IgnoredError

    /**
     * Same as ignoreError but yields EmptyError; ids 14, 15 and 19-23 use it.
     */
    fun ignoreErrorAsEmpty(error: Throwable): EmptyError = EmptyError

    /**
     * True only when the response type is LOCATION_ENABLED; used by ids 24 and 27.
     */
    fun isLocationEnabled(response: LocationResponse): Boolean =
        response.locationResponseType == LocationResponseType.LOCATION_ENABLED

    /**
     * Ids 10 and 17 use this; a held value that isn't a Config throws ClassCastException.
     */
    fun extractConfig(eg: OptionalValue<*>): Config = eg.get() as Config

    /**
     * The result comes from StringBuilderUtils.isPresent with the label "it"; ids 9 and 16 reach
     * this overload.
     */
    fun invoke(eg: OptionalValue<*>): Boolean = StringBuilderUtils.isPresent(eg, "it")

    /**
     * Each branch casts o to the type it expects, so input of the wrong type throws
     * ClassCastException instead of being skipped.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0, 1, 2, 3, 5, 6, 7, 8, 12 -> ignoreError(o as Throwable)
            4 -> {
                val isGrant = o as Boolean
                // For example, true gives AsyncResult.of(PermissionGranted) and false gives
                // AsyncResult.of(PermissionDenied).
                if (isGrant) {
                    AsyncResult.of(PermissionGranted)
                } else {
                    AsyncResult.of(PermissionDenied)
                }
            }
            // The cast makes Kotlin pick the typed invoke(OptionalValue) overload, not this method
            // again.
            9, 16 -> invoke(o as OptionalValue<*>)
            10, 17 -> extractConfig(o as OptionalValue<*>)
            11 -> {
                val config = o as Config
                val timezone: String = config.timezone
                TimezoneReceived(timezone)
            }
            13 -> AccountContextReceived(o as AccountContext)
            14, 15, 19, 20, 21, 22, 23 -> ignoreErrorAsEmpty(o as Throwable)
            18 -> ConfigReceived(o as Config)
            24, 27 -> isLocationEnabled(o as LocationResponse)
            // The input is ignored; each call returns a new five-second Observable.timer.
            25 -> Observable.timer(5L, TimeUnit.SECONDS)
            26 -> {
                val t = o as Observable<Any?>
                // Passes the shared RETRY_DELAY instance (id 25) inside FunctionAdapter(22, ...)
                // to t.r.
                t.r(FunctionAdapter(22, RETRY_DELAY))
            }
            // Any id not listed above, such as 29, reaches the else branch, which wraps a
            // MapCoordinates in FoundUserMapCoordinates.
            28 -> (o as LocationResponse).mapCoordinates
            else -> FoundUserMapCoordinates(o as MapCoordinates)
        }
    }

    /**
     * Several ids share one behavior; for example, ids 0 to 3 all map errors to IgnoredError.
     */
    companion object {
        @JvmField val IGNORE_ERROR_0 = ResultMapper11(0)
        @JvmField val IGNORE_ERROR_1 = ResultMapper11(1)
        @JvmField val IGNORE_ERROR_2 = ResultMapper11(2)
        @JvmField val IGNORE_ERROR_3 = ResultMapper11(3)
        @JvmField val MAP_PERMISSION_RESULT = ResultMapper11(4)
        @JvmField val IGNORE_ERROR_5 = ResultMapper11(5)
        @JvmField val IGNORE_ERROR_6 = ResultMapper11(6)
        @JvmField val IGNORE_ERROR_7 = ResultMapper11(7)
        @JvmField val IGNORE_ERROR_8 = ResultMapper11(8)
        @JvmField val IS_PRESENT_9 = ResultMapper11(9)
        @JvmField val EXTRACT_CONFIG_10 = ResultMapper11(10)
        @JvmField val MAP_TO_TIMEZONE = ResultMapper11(11)
        @JvmField val IGNORE_ERROR_12 = ResultMapper11(12)
        @JvmField val MAP_TO_ACCOUNT_CONTEXT = ResultMapper11(13)
        @JvmField val IGNORE_ERROR_AS_EMPTY_14 = ResultMapper11(14)
        @JvmField val IGNORE_ERROR_AS_EMPTY_15 = ResultMapper11(15)
        @JvmField val IS_PRESENT_16 = ResultMapper11(16)
        @JvmField val EXTRACT_CONFIG_17 = ResultMapper11(17)
        @JvmField val MAP_TO_CONFIG = ResultMapper11(18)
        @JvmField val IGNORE_ERROR_AS_EMPTY_19 = ResultMapper11(19)
        @JvmField val IGNORE_ERROR_AS_EMPTY_20 = ResultMapper11(20)
        @JvmField val IGNORE_ERROR_AS_EMPTY_21 = ResultMapper11(21)
        @JvmField val IGNORE_ERROR_AS_EMPTY_22 = ResultMapper11(22)
        @JvmField val IGNORE_ERROR_AS_EMPTY_23 = ResultMapper11(23)
        @JvmField val IS_LOCATION_ENABLED_24 = ResultMapper11(24)
        @JvmField val RETRY_DELAY = ResultMapper11(25)
        @JvmField val MAP_TO_RETRY = ResultMapper11(26)
        @JvmField val IS_LOCATION_ENABLED_27 = ResultMapper11(27)
        @JvmField val GET_COORDINATES = ResultMapper11(28)
        @JvmField val MAP_TO_FOUND_USER_COORDINATES = ResultMapper11(29)
    }
}
