/*
 * Each get() call builds a new object from the two injected providers and casts their results to
 * the types its branch expects. A provider that supplies anything else fails with
 * ClassCastException. The client branch takes timeouts, default headers, the authenticator and
 * interceptors from the config. The other branch sets only the client and a call adapter, leaving
 * base URL and converters unset on the returned builder.
 */
package unnamed

import java.util.Objects
import java.util.concurrent.TimeUnit

import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * providerId selects what get() builds. 0 builds an OkHttpClient from an Authenticator and a
 * NetworkConfig. Any other value returns a Retrofit.Builder wired to an OkHttpClient and a
 * CallAdapter.Factory.
 */
public class NetworkProvider(
    public val module: ProviderSwitch2,
    public val useProvider: Provider<*>,
    public val secondProvider: Provider<*>,
    public val providerId: Int
) : ProviderAlias {

    override fun get(): Any {
        return when (providerId) {
            0 -> {
                val authenticator = useProvider.get() as Authenticator
                val config = secondProvider.get() as NetworkConfig
                val connectTimeoutMillis = config.connectTimeoutMillis
                val readTimeoutMillis = config.readTimeoutMillis
                val builder = OkHttpClient.Builder()
                val unit = TimeUnit.MILLISECONDS
                // Both timeouts are read as milliseconds, so a config value of 15000 means fifteen
                // seconds.
                builder.connectTimeout(connectTimeoutMillis, unit)
                builder.readTimeout(readTimeoutMillis, unit)
                val defaultHeaders = config.defaultHeaders as Map<String, String>

                // Header names and values, trimmed and checked, in alternating order
                val namesAndValues = arrayOfNulls<String>(defaultHeaders.size * 2)
                // index advances by two per entry, so two config headers fill a length-4 array as
                // name0, value0, name1, value1.
                var index = 0
                for ((key, value1) in defaultHeaders) {
                    // Trimming happens before validation, so spaces around a name or value in the
                    // config are dropped, not checked.
                    val name = key.trim()
                    val value = value1.trim()
                    ContentTypeParser.checkHeaderName(name)
                    ContentTypeParser.checkHeaderValue(value, name)
                    namesAndValues[index] = name
                    namesAndValues[index + 1] = value
                    index += 2
                }

                val headers = Headers(namesAndValues)
                val isLogEnabled = config.isLogEnabled
                builder.authenticator(authenticator)
                val interceptors = builder.interceptors()
                // The logging interceptor is added only when logging is on. Because interceptors
                // run in list order, it then runs ahead of the two request interceptors added
                // below.
                if (isLogEnabled) {
                    interceptors.add(LoggingInterceptor(ActionFactory(3)))
                }

                val loggerConfig = LoggerConfig()
                loggerConfig.minLevel = if (isLogEnabled) 2 else 1
                loggerConfig.debugTag = "Request"
                loggerConfig.releaseTag = "Response"
                interceptors.add(RequestInterceptor(loggerConfig))
                interceptors.add(RequestInterceptor(headers, 1))
                builder.build()
            }
            else -> {
                val client = useProvider.get() as OkHttpClient
                val adapter = secondProvider.get() as CallAdapter.Factory
                val builder = Retrofit.Builder()
                // requireNonNull throws NullPointerException with this message when a provider
                // returns null.
                Objects.requireNonNull(client, "client == null")
                builder.client(client)
                val callAdapterFactories = builder.callAdapterFactories()
                Objects.requireNonNull(adapter, "factory == null")
                // Adding to the builder's own list registers the factory, the same as calling
                // addCallAdapterFactory.
                callAdapterFactories.add(adapter)
                // Returns the Retrofit.Builder itself, not a built object.
                builder
            }
        }
    }
}
