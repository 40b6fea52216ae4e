/*
 * Holds a timestamp and a target and uses them according to kind. It can act as a SQLite operation
 * on the transport event store. It can also act as a Completable source that saves the timestamp
 * in local storage, or as an Observable source that emits a time step. The two constructors differ
 * only in whether the timestamp or the target comes first.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import io.reactivex.ObservableEmitter

class EventStoreOperation : SqlOperation, ActionSubscriber, CompletableTaskSource {
    val kind: Int
    val timestampMs: Long
    val target: Any

    constructor(timestampMs: Long, target: Any, kind: Int) {
        this.kind = kind
        this.timestampMs = timestampMs
        this.target = target
    }

    constructor(target: Any, timestampMs: Long, kind: Int) {
        this.kind = kind
        this.target = target
        this.timestampMs = timestampMs
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            0 ->
            {
                val transportContext = target as EventBuilderFactory
                val db = value as SQLiteDatabase
                val values = ContentValues()
                values.put("next_request_ms", timestampMs)
                val args = arrayOfNulls<String>(2)
                args[0] = transportContext.backendName
                val priority = transportContext.priority
                args[1] = Mappers.mapPriority(priority).toString()
                // The row is updated first and inserted only when no row matched, so each backend
                // name and priority pair keeps a single row. The priority is matched as the string
                // form of the same mapped value that is inserted.
                if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
                    values.put("backend_name", transportContext.backendName)
                    values.put("priority", Mappers.mapPriority(priority))
                    db.insert("transport_contexts", null, values)
                }
                return null
            }
            else ->
            {
                val store = target as SQLiteEventStore
                val db = value as SQLiteDatabase
                val args = arrayOf(timestampMs.toString())
                // Old events are counted per transport name before the delete, because afterwards
                // they are gone. The number of deleted rows is the result.
                SQLiteEventStore.tryWithCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), TransportCounter(store, 2))
                return db.delete("events", "timestamp_ms < ?", args)
            }
        }
    }

    override fun subscribe(emitter: CompletionEmitter) {
        val dataStore = (target as AppSettingsRepository2).dataStore
        val localStorage = dataStore as LocalStorageImpl
        // Saves the timestamp as the last auth token sync time, then completes.
        localStorage.putLong(timestampMs, "key_last_time_sync_auth_tokens")
        emitter.complete()
    }

    override fun subscribe(emitter: ObservableEmitter<*>) {
        val action = target as ActionBase
        val rangeAction = action as TimeRangeAction
        // TimeSource gets timestampMs, the action's max, and currentTime plus step; for example,
        // currentTime 10 with step 5 gives 15. One value is emitted and the stream is not
        // completed.
        val timeSource = TimeSource(timestampMs, rangeAction.max, rangeAction.currentTime + rangeAction.step)
        val result = TimeSourceResult(timeSource)
        (emitter as ObservableEmitter<Any?>).onNext(result)
    }
}
