/*
 * Adapter whose behaviour depends on what delegate holds, which is set by the constructor used.
 * With a CellularNetworkInfo delegate, a flattens cell info into a key=value string. With a
 * Retrofit converter, convert wraps the result in an Optional. With a ConnectionPool, evictAll
 * clears it. adapt turns a Retrofit call into a CompletableFuture without touching delegate. The
 * Int and TimeUnit constructors build a pool, a map or a router config. Methods such as a,
 * convert, evictAll and applyParser cast delegate unchecked, so calling one on the wrong variant
 * throws.
 */
package unnamed

import android.text.TextUtils

import com.yandex.metrica.impl.interact.CellularNetworkInfo
import com.yandex.metrica.impl.ob.Zj

import java.lang.reflect.Type
import java.net.Socket
import java.util.HashMap
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import org.json.JSONArray

/**
 * Holds a single delegate whose kind depends on the constructor used.
 */
class NetworkInfoCollector : com.yandex.metrica.e, com.yandex.metrica.impl.ob.ak, retrofit2.CallAdapter<Any?, Any?>, retrofit2.Converter<Any?, Any?> {
    @JvmField
    var delegate: Any? = null

    constructor(owner: OuterFactory)

    constructor(owner: OuterProvider)

    constructor(owner: OuterHolder)

    constructor(helper: ToStringHelper)

    /**
     * Stores the same value in delegate, target and counter, so all three refer to one object.
     */
    constructor(value: Any?) {
        delegate = value
        target = value
        counter = value
    }

    /** The JSON array that a local data store rewrites (see [decodeArray]). */
    @JvmField
    var target: Any? = null

    /** The JSON array that a local data store rewrites (see [apply]). */
    @JvmField
    var counter: Any? = null

    /** Rewrites each object of the array in [target] with [transformer], in place. */
    fun decodeArray(transformer: JsonTransformer) {
        (target as? JSONArray)?.let { transformer.transformArray(it) }
    }

    /** Rewrites each object of the array in [counter] with [transformer], in place. */
    fun apply(transformer: JsonTransformer) {
        (counter as? JSONArray)?.let { transformer.transformArray(it) }
    }

    constructor(timeUnit: TimeUnit) {
        initPool(timeUnit)
    }

    constructor(kind: Int) {
        initForKind(kind)
    }

    /**
     * Every field goes into the HashMap even when it is null. Null or empty values are skipped
     * while building the string, so a missing lac leaves no lac= pair. Pair order follows HashMap
     * iteration, not insertion order.
     */
    override fun a(info: Zj) {
        val cellInfo = info.b()
        if (cellInfo != null) {
            val networkType: String? = cellInfo.m()
            val operatorName: String? = cellInfo.n()

            val operatorId: Int? = cellInfo.l()
            val countryCode: Int? = cellInfo.k()
            val cellId: Int? = cellInfo.b()
            val lac: Int? = cellInfo.e()

            val signalStrength: Int? = cellInfo.p()

            val keyValues: MutableMap<String, String?> = HashMap<String, String?>()
            keyValues["network_type"] = networkType
            keyValues["operator_name"] = operatorName
            keyValues["country_code"] = countryCode?.toString()
            keyValues["operator_id"] = operatorId?.toString()
            keyValues["cell_id"] = cellId?.toString()
            keyValues["lac"] = lac?.toString()
            keyValues["signal_strength"] = signalStrength?.toString()
            val stringBuilder: StringBuilder = StringBuilder()
            // The separator is empty before the first written pair and & after it, giving e.g.
            // network_type=LTE&cell_id=42 with no leading separator.
            var separator: String? = ""
            for (entry: MutableMap.MutableEntry<String, String?> in keyValues.entries) {
                val value: String? = entry.value
                if (!TextUtils.isEmpty(value)) {
                    stringBuilder.append(separator!!)
                    stringBuilder.append(entry.key)
                    stringBuilder.append("=")
                    stringBuilder.append(value)
                    separator = "&"
                }
            }
            (delegate as CellularNetworkInfo).a = stringBuilder.toString()
        }
    }

    override fun convert(value: Any?): Any? {
        // A null result from the wrapped converter becomes an empty Optional instead of null.
        val body = value as okhttp3.ResponseBody?
        @Suppress("UNCHECKED_CAST")
        return Optional.ofNullable((delegate as retrofit2.Converter<okhttp3.ResponseBody?, Any?>).convert(body))
    }

    /**
     * Cancelling the future with mayInterruptIfRunning true also cancels the Retrofit call. A
     * non-2xx response completes the future exceptionally with HttpException, and a transport
     * failure completes it with its own throwable.
     */
    override fun adapt(call: retrofit2.Call<Any?>): Any? {
        val future = object : java.util.concurrent.CompletableFuture<Any?>() {
            override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
                if (mayInterruptIfRunning) call.cancel()
                return super.cancel(mayInterruptIfRunning)
            }
        }
        call.enqueue(object : retrofit2.Callback<Any?> {
            override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
                if (response.isSuccessful) future.complete(response.body())
                else future.completeExceptionally(retrofit2.HttpException(response))
            }

            override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
                future.completeExceptionally(t)
            }
        })
        return future
    }

    fun evictAll() {
        (delegate as okhttp3.ConnectionPool).evictAll()
    }

    fun applyParser(parser: JsonArrayParser) {
        // Replaces the JSON array held in delegate with whatever the parser returns.
        delegate = parser.parseArray(delegate as JSONArray?)
    }

    override fun responseType(): Type? {
        return delegate as Type?
    }

    private fun initPool(timeUnit: TimeUnit) {
        // The pool keeps at most 5 idle connections, each dropped after 5 units of timeUnit idle,
        // e.g. 5 minutes when reached from initForKind.
        delegate = okhttp3.ConnectionPool(5, 5L, timeUnit)
    }

    // Kind 4 creates a concurrent map, kind 12 a router config, any other kind a connection pool
    private fun initForKind(kind: Int) {
        // Kind 7, for example, fails both checks and gets a pool whose idle connections last 5
        // minutes.
        if (kind != 4) {
            if (kind != 12) {
                initPool(TimeUnit.MINUTES)
                return
            }
            val customRouter = CustomRouter()
            delegate = RouterConfig(customRouter)
            return
        }
        delegate = ConcurrentHashMap<Any, Any>()
    }
}
