/*
 * Turns service errors into log output and analytics events. A RemoteServiceError with a 5xx code
 * is reported with the request URL minus its query, the code and the message name. An
 * AuthFailureException with status 401 or 403 goes to the matching logout use case, and all other
 * errors are only logged. The parse methods read fields from a JSON error body and fall back to an
 * empty string.
 */
package unnamed

import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject
import ru.galnelio.domain.entity.analytics.Forbidden
import ru.galnelio.domain.entity.analytics.ServerError
import ru.galnelio.domain.entity.analytics.Unauthorized
import ru.galnelio.domain.usecase.analytics.AnalyticsInternalServiceErrorUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout401UseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout403UseCase
import ru.galnelio.error.AuthFailureException
import ru.galnelio.error.RemoteServiceError

internal class ServiceErrorHandler(
    private val analyticsInternalServiceErrorUseCase : AnalyticsInternalServiceErrorUseCase,
    private val analyticsLogout401UseCase: AnalyticsLogout401UseCase,
    private val analyticsLogout403UseCase: AnalyticsLogout403UseCase
) : JsonResultParser {

    /**
     * Cuts the URL at the first '?', so "a/b?x=1" becomes "a/b"; a URL without '?' is returned
     * whole.
     */
    private fun stripQuery(url: String): String {
        val end = url.indexOfFirst { it == '?' }.takeUnless { it == -1 } ?: url.length
        return url.substring(0 until end)
    }

    override fun onError(httpUrl: String, messageName: String, serviceError: Exception) {
        LogTagger.tag("RemoteServiceError")
        serviceError.message.let { LogRouter.log() }
        when (serviceError) {
            is RemoteServiceError -> {
                // A null error code means nothing is reported.
                serviceError.errorCode?.let {
                    when (it) {
                        in 500..599 -> {
                            val message = messageName ?: ""
                            httpUrl?.let {
                                val path = stripQuery(httpUrl)
                                analyticsInternalServiceErrorUseCase.invoke(path, serviceError.errorCode!!, message)
                            }
                        }
                        // Any other code is only logged.
                        else -> {}
                    }
                }
            }
            is AuthFailureException -> {
                // Status codes other than 401 and 403 are ignored.
                when (serviceError.statusCode) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        val message = messageName ?: ""
                        httpUrl?.let {
                            val path = stripQuery(httpUrl)
                            analyticsLogout401UseCase.invoke(path, message)
                        }
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        val message = messageName ?: ""
                        httpUrl?.let {
                            val path = stripQuery(httpUrl)
                            analyticsLogout403UseCase.invoke(path, message)
                        }
                    }
                }
            }
        }
    }

    override fun parseCode(errorBody: JSONObject): String {
        // No code is read from the body; the result is always empty.
        return ""
    }

    override fun parseTitle(errorBody: JSONObject): String {
        // A missing "userMessage" key makes getString throw JSONException, which gives an empty
        // title.
        return try {
            errorBody.getString("userMessage")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

    override fun parseMessage(errorBody: JSONObject): String {
        return try {
            // The message is read from the "errorName" key; if the key is missing, the result is
            // an empty string.
            errorBody.getString("errorName")
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }
    }

}
