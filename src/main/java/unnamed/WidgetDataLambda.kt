/*
 * Handles two unrelated four-argument callbacks chosen by caseIndex, and casts context to whatever
 * that case needs. Case 0 acts as a cursor factory. Any other index builds the widget's data map
 * from an optional account, a time delta, optional reservations and optional config. A context of
 * the wrong type for the chosen case throws a ClassCastException.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import org.json.JSONObject
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.synchronizer.internal.widget.SyncDataWidgetUseCase
import java.util.LinkedHashMap

internal class WidgetDataLambda(
    private val context: Any?,
    private val caseIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any =
        when (this.caseIndex) {
            0 -> {
                val listener: TaggedListener = context as TaggedListener
                // The listener receives an adapter over the query before the cursor that uses it
                // is created; the first argument is ignored.
                listener.attach(SqlBindingAdapter(fourth as SQLiteQuery))
                SQLiteCursor(second as SQLiteCursorDriver, third as String, fourth as SQLiteQuery)
            }
            else -> invoke(
                first as OptionalValue<Account>,
                second as Long,
                third as OptionalValue<List<Reservation>>,
                fourth as OptionalValue<Config>
            )
        }

    private operator fun invoke(
        account: OptionalValue<Account>,
        timeDelta: Long,
        reservation: OptionalValue<List<Reservation>>,
        config: OptionalValue<Config>
    ): Map<String, Any> {
        val acc = if (account.isPresent) account.value else null
        // Only the first reservation is sent to the widget.
        val list = if (reservation.isPresent) reservation.value?.firstOrNull() else null
        val configObj = if (config.isPresent) config.value else null
        val str = list?.let { (context as SyncDataWidgetUseCase).reservationToJsonMapper.mapReservationToJson(it) }
        val str2 = acc?.vehicles?.firstOrNull()?.vrp
        val map = LinkedHashMap<String, Any>()
        // RESERVATIONS is always present, so no reservation yields "[]" and one reservation yields
        // its JSON wrapped in brackets.
        map["RESERVATIONS"] = "[" + (str ?: "") + "]"
        // PRIMARY_VEHICLE is added only when the account's first vehicle has a plate.
        if (str2 != null) {
            map["PRIMARY_VEHICLE"] = str2
        }
        configObj?.timezone?.let {
            map["TIME_ZONE"] = it
        }
        // TIME_DELTA is always written, after the optional keys, and the LinkedHashMap keeps this
        // insertion order.
        map["TIME_DELTA"] = timeDelta
        return map
    }
}
