package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import ru.galnelio.dataprovider_realm.RemoteRequest

/**
 * The data provider of the repositories: it runs a [RemoteRequest] against the authorized city's
 * server and reads and writes the local Realm store.
 *
 * A remote request: the url (relative ones are resolved against the request's base url or
 * [baseUrl]) is called with the request's method, params (query for GET/DELETE, JSON body
 * otherwise) and headers; the answer's entity ([RemoteRequest.getEntityPathRemote], or the whole
 * body) is handed as JSON text to the request's local data store, parsed by its result handler
 * and mapped, item by item for a list, by its mapper. The stream emits one [OptionalValue] of the
 * result; an answer that is not 2xx fails it with the error that [remoteError] makes of it.
 *
 * A local read emits the mapped objects of a class that a filter keeps, now and after each commit
 * that changed that class (or a class its objects link to).
 */
open class EntityProviderWrapper(
    val apiClient: ApiClient,
    val localService: LocalService,
    val cityStateSource: CityStateSource
) {

    /** The settings of the client: its server, timeouts and default headers. */
    private val networkConfig: NetworkConfig? = (apiClient as? ApiClientImpl)?.networkConfig

    /** The authorized city's server, ending with "/". */
    @JvmField
    val baseUrl: String = networkConfig?.baseUrl ?: ""

    /** The same server, under the names the repositories use for the account and payment API. */
    @JvmField
    val apiUrl: String = baseUrl

    @JvmField
    val apiBaseUrl: String = baseUrl

    @JvmField
    val paymentBaseUrl: String = baseUrl

    /** The same server, under the name the reservation cost request uses. */
    @JvmField
    val alternateBaseUrl: String = baseUrl

    /** Prefix of paths that are given relative to a base url of their own. */
    @JvmField
    val apiPath: String = ""

    fun getBaseUrl(): String = baseUrl

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(networkConfig?.connectTimeoutMillis ?: 60_000L, TimeUnit.MILLISECONDS)
            .readTimeout(networkConfig?.readTimeoutMillis ?: 60_000L, TimeUnit.MILLISECONDS)
            // A request that the server refuses (401) is retried with a refreshed access token.
            .apply { authRepository?.let { authenticator(OAuthSignIn(it.profileStorage, it.profileStorage.eventSender)) } }
            .build()
    }

    /** The sign-in of the user, whose access token the requests carry. */
    private val authRepository: AuthRepositoryImpl? = cityStateSource as? AuthRepositoryImpl

    /** The headers with the signed-in user's access token (none when no one is signed in). */
    @Suppress("UNCHECKED_CAST")
    private fun authHeaders(): Map<String, String>? = authRepository?.let {
        (CallableSingle(ResponseHandler(it, 4), 0).blockingGet() as OptionalValue<Map<String, String>>).value
    }

    // ---- remote ----

    fun getRemoteList(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun getRemote(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun getRemoteObject(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun request(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun execute(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun executeRemote(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun executeRequest(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun syncRemoteList(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun handleRequest(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    fun handleRequestAlternate(request: RemoteRequest): Observable<OptionalValue<Any?>> = remote(request)

    private fun remote(request: RemoteRequest): Observable<OptionalValue<Any?>> =
        Observable.fromCallable<OptionalValue<Any?>> { OptionalValue<Any?>(load(request)) }.subscribeOn(Schedulers.io())

    private fun load(request: RemoteRequest): Any? {
        val body = call(request)
        val tree = if (body.isBlank()) null else JSONTokener(body).nextValue()
        val entityPath = request.entityPathRemote
        val payload = if (entityPath != null && tree is JSONObject) tree.opt(entityPath) else tree
        val payloadText = when (payload) {
            null, JSONObject.NULL -> null
            is JSONObject, is JSONArray -> payload.toString()
            else -> if (entityPath == null) body else payload.toString()
        }
        if (request.isAllJsonSave && body.isNotBlank()) {
            request.localDataStore?.store(body)
        } else if (payloadText != null) {
            request.localDataStore?.store(payloadText)
        }
        val handler = request.resultHandler
        val parsed: Any? = if (handler != null) handler.handleResult(payloadText) else payloadText
        return when (parsed) {
            is List<*> -> parsed.map { mapItem(request.mapper, it) }
            null -> null
            else -> mapItem(request.mapper, parsed)
        }
    }

    private fun call(request: RemoteRequest): String {
        // The repositories build their urls on the server that was authorized when this client was
        // made; a request goes to the server of the city authorized now.
        val url = request.url.let { if (baseUrl.isNotEmpty() && it.startsWith(baseUrl)) (networkConfig?.baseUrl ?: baseUrl) + it.substring(baseUrl.length) else it }
        val fullUrl = if (url.startsWith("http://") || url.startsWith("https://")) url
        else (request.baseUrl ?: networkConfig?.baseUrl ?: baseUrl) + url
        val builder = Request.Builder()
        networkConfig?.defaultHeaders?.forEach { (name, value) ->
            if (name != null && value != null) builder.header(name.toString(), value.toString())
        }
        authHeaders()?.forEach { (name, value) -> builder.header(name, value) }
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        val params: Map<String, *> = request.params ?: emptyMap<String, Any>()
        when (request.method) {
            RemoteRequest.GET, RemoteRequest.DELETE -> {
                val httpUrl = fullUrl.toHttpUrl().newBuilder()
                params.forEach { (name, value) -> if (value != null) httpUrl.addQueryParameter(name, value.toString()) }
                builder.url(httpUrl.build())
                if (request.method == RemoteRequest.DELETE) builder.delete() else builder.get()
            }
            else -> {
                builder.url(fullUrl)
                val json = JSONObject(params.filterValues { it != null })
                val requestBody = json.toString().toRequestBody(JSON_MEDIA_TYPE)
                when (request.method) {
                    RemoteRequest.POST -> builder.post(requestBody)
                    RemoteRequest.PUT -> builder.put(requestBody)
                    else -> builder.patch(requestBody)
                }
            }
        }
        httpClient.newCall(builder.build()).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw remoteError(response.code, response.message, fullUrl, text)
            }
            return text
        }
    }

    // ---- local ----

    /** The mapped objects of [cls] that [filter] keeps, as one list, now and after each change. */
    fun getLocalList(cls: Class<out RealmModel>, filter: Any?, mapper: Any?): Observable<OptionalValue<Any?>> =
        observeLocal(cls, filter) { results -> results.map { mapItem(mapper, it) } }

    /**
     * The same as [getLocalList], ordered by [sort]: its key holds the field names (String[]) and
     * its value the orders (Sort[]).
     */
    fun getLocalList(cls: Class<out RealmModel>, filter: Any?, sort: Map.Entry<*, *>?, mapper: Any?): Observable<OptionalValue<Any?>> =
        observeLocalQuery(cls, filter) { query ->
            val sorted = if (sort == null) query else {
                @Suppress("UNCHECKED_CAST")
                query.sort(sort.key as Array<String>, sort.value as Array<io.realm.Sort>)
            }
            sorted.findAll().map { mapItem(mapper, it) }
        }

    /** The first mapped object of [cls] that [filter] keeps (none: an empty value), and later changes. */
    fun getLocalObject(cls: Class<out RealmModel>, filter: Any?, mapper: Any?): Observable<OptionalValue<Any?>> =
        observeLocal(cls, filter) { results -> results.firstOrNull()?.let { mapItem(mapper, it) } }

    /** Deletes the stored objects of [cls] that [filter] keeps (all when it is null). */
    fun deleteLocal(cls: Class<out RealmModel>, filter: Any?): Completable =
        (localService as? RealmProvider ?: RealmProvider()).delete(cls, filter)

    /** Runs [update] on each stored object of [cls] that [filter] keeps, in one transaction. */
    fun updateLocal(cls: Class<out RealmModel>, filter: Any?, update: Any?): Completable =
        RealmProvider.RealmWrite { realm ->
            RealmProvider.query(realm, cls, filter).findAll().forEach { RxInterop.call(update, it) }
        }.toCompletable()

    /** [func] over the stored objects of [cls] that [filter] keeps ([field] for all but SIZE). */
    fun getLocalAggregationFuncValue(
        cls: Class<out RealmModel>,
        filter: Any?,
        func: AggregationFunc,
        field: String?
    ): Observable<OptionalValue<Any?>> =
        observeLocalQuery(cls, filter) { query ->
            when (func) {
                AggregationFunc.SIZE -> query.count()
                AggregationFunc.SUM -> query.sum(field)
                AggregationFunc.MIN -> query.min(field)
                AggregationFunc.MAX -> query.max(field)
                AggregationFunc.AVERAGE -> query.average(field)
            }
        }

    private fun observeLocal(
        cls: Class<out RealmModel>,
        filter: Any?,
        read: (List<RealmModel>) -> Any?
    ): Observable<OptionalValue<Any?>> = observeLocalQuery(cls, filter) { query -> read(query.findAll()) }

    private fun observeLocalQuery(
        cls: Class<out RealmModel>,
        filter: Any?,
        read: (io.realm.RealmQuery<RealmModel>) -> Any?
    ): Observable<OptionalValue<Any?>> = Observable.create { emitter ->
        val realm = Realm.getDefaultInstance()
        val emitCurrent = { emitter.onNext(OptionalValue(read(RealmProvider.query(realm, cls, filter)))) }
        // The query's results are watched, as the other local reads do (RealmQueryCallable:
        // findAll().asFlowable()), so a commit that changed nothing of the class emits nothing.
        val results = RealmProvider.query(realm, cls, filter).findAll()
        // A read that fails on a change ends this stream (as an operator's error would), not the transaction that committed it.
        val listener = RealmChangeListener<RealmResults<RealmModel>> { if (!emitter.isDisposed) try { emitCurrent() } catch (e: Exception) { emitter.tryOnError(e) } }
        results.addChangeListener(listener)
        // Read before the realm can be closed: a subscriber that disposes meanwhile (a store's re-run of the same
        // source) closes it only once the read is done.
        try {
            emitCurrent()
        } catch (e: Exception) {
            results.removeChangeListener(listener)
            realm.close()
            throw e
        }
        emitter.setCancellable {
            results.removeChangeListener(listener)
            realm.close()
        }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * The error of an answer that is not 2xx, as the app's answer mapping makes it (SyncErrorHandler 0):
         * 401/403 an [ru.galnelio.error.AuthFailureException], other 4xx/5xx a [ru.galnelio.error.RemoteServiceError],
         * each with the body's "userMessage" (else the status message); any other code an unexpected response.
         */
        @JvmStatic
        fun remoteError(code: Int, statusMessage: String, url: String, body: String): Exception {
            val json = try { JSONObject(body) } catch (e: Exception) { null }
            val message = json?.optString("userMessage")?.takeIf { it.isNotEmpty() } ?: statusMessage
            return when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> ru.galnelio.error.AuthFailureException(message, code)
                in 400..599 -> ru.galnelio.error.RemoteServiceError(
                    code, message, json?.optString("code")?.takeIf { it.isNotEmpty() },
                    json?.optString("errorName")?.takeIf { it.isNotEmpty() })
                else -> RuntimeException("Unexpected response $code for $url")
            }
        }

        /**
         * Maps one parsed or stored item with the request's mapper, whatever kind of mapper it is
         * (the data layer's mapper bases, a Kotlin function, an RxJava function); no mapper keeps
         * the item.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mapItem(mapper: Any?, item: Any?): Any? = when (mapper) {
            null -> item
            is ActionHandler2 -> mapper.map(item)
            is ActionHandler<*, *> -> (mapper as ActionHandler<Any?, Any?>).handleAction(item)
            is BaseViewModel<*, *> -> (mapper as BaseViewModel<Any?, Any?>).map(item)
            else -> RxInterop.call(mapper, item)
        }
    }
}
