/*
 * Bundles many small callbacks in one class, where the constructor's variant number picks the
 * branch each overridden method runs, and methods that ignore variant act the same for every
 * instance. The two-argument apply pairs or merges results: sync info with a size, parkomats and
 * terminals into map items, or an account's notification setting copied into settings. The
 * seven-argument apply assembles a Settings, and the three-argument apply concatenates lists or
 * builds a CombinedState. The one-argument apply serves SQLite event store work: rethrowing
 * timeouts as SynchronizationException, reading counts or ids from cursors and loading transport
 * contexts.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.storage.StorageManager

import io.reactivex.ObservableEmitter

import io.reactivex.functions.Action
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parkomat.Parkomat
import ru.galnelio.domain.entity.settings.Language
import ru.galnelio.domain.entity.settings.Settings
import ru.galnelio.domain.entity.syncinfo.SyncInfo
import ru.galnelio.domain.entity.terminal.Terminal

/**
 * Shared implementation of several callback interfaces; [variant] selects what each method does.
 */
class CallbackDispatcher(@JvmField val variant: Int) :
    io.reactivex.functions.BiFunction<Any, Any, Any>, ValueConsumer, EmitterSource, CompletableTaskSource,
    io.reactivex.functions.Function7<Any, Any, Any, Any, Any, Any, Any, Any>, io.reactivex.functions.Function3<Any, Any, Any, Any>,
    StorageManager.ClearListener, io.reactivex.ObservableOnSubscribe<Any>, Mapper2<Any?, Any?>, Action, ValuePredicate {

    /**
     * Only variants 17, 21 and 22 have their own branches; every other variant takes the
     * account-and-settings path, so wrong argument types fail with ClassCastException at the
     * casts.
     */
    override fun apply(first: Any, second: Any): Any {
        return when (variant) {
            17 -> {
                val lastSyncInfo = first as SyncInfo
                val size = second as Int
                lastSyncInfo to size
            }
            21 -> {
                val terminals = first as OptionalValue<*>
                val parkomats = second as OptionalValue<*>
                val items = ArrayList<MapItem>()
                // Parkomats are added before terminals, so 2 parkomats and 3 terminals give 5
                // items with the parkomats at indexes 0 and 1; an absent optional adds nothing,
                // and both absent give an empty list.
                if (parkomats.isPresent()) {
                    for (parkomat in parkomats.get() as List<Parkomat>) {
                        items.add(MapItem(parkomat))
                    }
                }
                if (terminals.isPresent()) {
                    for (terminal in terminals.get() as List<Terminal>) {
                        items.add(MapItem(terminal))
                    }
                }
                items
            }
            22 -> {
                val paymentMethods = first as List<*>
                val phones = second as List<*>
                Pair(paymentMethods, phones)
            }
            else -> {
                val account = first as Account
                val settings = second as Settings
                // The incoming Settings object is changed in place before being wrapped, so the
                // same instance carries the notification value wherever else it is held.
                settings.userSettingNotification = account.user.notifications
                OptionalValue(settings)
            }
        }
    }

    /**
     * Variants 6 and 7 print the value, and 11 and 12 set a NewsRealm flag; any other variant
     * expects a Throwable and prints its stack trace.
     */
    override fun accept(value: Any?) {
        when (variant) {
            6 -> { println(value) }
            7 -> { println(value) }
            11 -> { (value as NewsRealm).setUnread(false) }
            12 -> { (value as NewsRealm).setClosed(true) }
            else -> { (value as Throwable).printStackTrace() }
        }
    }

    /**
     * Pushes one action per call and never calls onComplete here; variants other than 1 and 2 emit
     * RefreshAction.
     */
    override fun emit(emitter: Emitter) {
        when (variant) {
            1 -> {
                emitter.onNext(ReservationAction4.INSTANCE)
            }
            2 -> {
                emitter.onNext(DataRefreshAction.INSTANCE)
            }
            else -> {
                emitter.onNext(RefreshAction.INSTANCE)
            }
        }
    }

    override fun subscribe(emitter: CompletionEmitter) {
        when (variant) {
            9 -> {
                // The null check lets the completable finish without a MapKit instance; completion
                // is signalled right after the clear is started, without waiting for the listener.
                val instance: MapKit? = MapKitFactory.getInstance()
                if (instance != null) {
                    instance.storageManager.clear(CallbackDispatcher(10))
                }
                emitter.onComplete()
            }
            13 -> { emitter.onComplete() }
            else -> { emitter.onComplete() }
        }
    }

    override fun apply(
        language: Any,
        notifyParkingHasExpired: Any,
        notifyParkingFifteenMinutes: Any,
        notifyWhenAwayFromParkingPlace: Any,
        showRadar: Any,
        forDisabled: Any,
        showCongestion: Any
    ): Any {
        // Ignores variant and fills a new Settings from the seven values in argument order; a
        // value of another type throws ClassCastException at its cast.
        val settings = Settings()
        settings.language = language as Language?
        settings.notifyParkingHasExpired = notifyParkingHasExpired as Boolean?
        settings.notifyParkingFifteenMinutes = notifyParkingFifteenMinutes as Boolean?
        settings.notifyWhenAwayFromParkingPlace = notifyWhenAwayFromParkingPlace as Boolean?
        settings.showRadar = showRadar as Boolean?
        settings.forDisabled = forDisabled as Boolean?
        settings.showCongestion = showCongestion as Boolean?
        return settings
    }

    override fun apply(first: Any, second: Any, third: Any): Any {
        return when (variant) {
            16 -> {
                // Appends to the first list itself and returns it, so the list passed in as
                // parkings grows and must be mutable.
                val parkings = first as MutableList<Any?>
                val parkomats = second as List<*>
                val terminals = third as List<*>
                parkings.addAll(parkomats)
                parkings.addAll(terminals)
                parkings
            }
            20 -> CombinedState(first as Boolean?, second as Boolean?, third as OptionalValue<*>)
            else -> {
                val t1 = first as List<*>
                val t2 = second as List<*>
                val t3 = third as List<*>
                // Other variants build a new list in argument order: lists of sizes 2, 0 and 3
                // give one list of 5.
                t1 + t2 + t3
            }
        }
    }

    /** The payment's return from the page (PaymentActionFilter 23): [StateUnit] goes on, and the effect completes with it. */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onNext(StateUnit.INSTANCE)
        emitter.onComplete()
    }

    override fun apply(value: Any): Any? {
        return when (variant) {
            // Variants 0 and 2 never return a value; each rethrows the incoming Throwable as the
            // cause of a SynchronizationException.
            0 -> {
                throw SynchronizationException(
                    "Timed out while trying to open db.",
                    value as Throwable
                )
            }
            1 -> {
                val cursor = value as Cursor
                // Reads the first column of the first row and falls back to 0 on an empty cursor;
                // the else branch reads the same way but yields null instead.
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            2 -> {
                throw SynchronizationException(
                    "Timed out while trying to acquire the lock.",
                    value as Throwable
                )
            }
            3 -> {
                val database = value as SQLiteDatabase
                // use closes the cursor once the contexts are built, even if reading throws;
                // building is handed to a variant 7 instance.
                database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                ).use { cursor -> CallbackDispatcher(7).apply(cursor) }
            }
            4 -> {
                val cursor = value as Cursor
                // True when the query returned at least one row.
                cursor.count > 0
            }
            // Advances the cursor and reports whether a row was there.
            5 -> (value as Cursor).moveToNext()
            15, 24, 26 -> {
                // A flatMap step: the optional goes on only when it holds a value, so an empty
                // result emits nothing downstream.
                val optional = value as OptionalValue<*>
                if (optional.isPresent()) io.reactivex.Observable.just(optional) else io.reactivex.Observable.empty<Any>()
            }
            6 -> {
                // Concatenates the blobs of all rows into one array
                val cursor = value as Cursor
                val chunks = ArrayList<ByteArray>()
                var total = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    chunks.add(blob)
                    total += blob.size
                }
                // The first pass sizes the result so one allocation fits all: blobs of 3 and 5
                // bytes give an 8-byte array, with the second copied at offset 3.
                val result = ByteArray(total)
                var offset = 0
                for (index in 0 until chunks.size) {
                    val chunk = chunks[index]
                    System.arraycopy(chunk, 0, result, offset, chunk.size)
                    offset += chunk.size
                }
                result
            }
            7 -> {
                val cursor = value as Cursor
                val contexts = ArrayList<Any?>()
                while (cursor.moveToNext()) {
                    val builder = com.google.android.datatransport.runtime.TransportContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    // The stored integer priority is mapped back to its enum through
                    // PriorityMapping.
                    builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)))
                    val extras = cursor.getString(3)
                    // Extras are kept as Base64 text; a null column gives null extras rather than
                    // an empty array.
                    builder.setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT))
                    contexts.add(builder.build())
                }
                contexts
            }
            else -> {
                val cursor = value as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }
    }

    /**
     * Variant 9 passes a variant 10 instance here as its clear listener; completion needs no
     * further work.
     */
    override fun onClearCompleted() {
    }

    /**
     * As an Action it does nothing, for every variant.
     */
    override fun run() {
    }

    /**
     * Ignores variant: passes only optionals that hold a value, and anything that is not an
     * OptionalValue throws ClassCastException.
     */
    override fun test(value: Any): Boolean {
        return (value as OptionalValue<*>).isPresent()
    }
}
