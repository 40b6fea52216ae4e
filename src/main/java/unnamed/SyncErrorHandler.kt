/*
 * Function object whose mode is set by the constructor used. The public constructor turns an API
 * response into a JSONObject on a 2xx status. On other statuses it builds an exception, reports it
 * with the entity path and ID, then throws it. The internal constructor handles a sync failure by
 * printing it and saving a sync result for the entity path. That result holds the current time
 * and, when a stored error is present, a user message.
 */
package unnamed

import java.net.HttpURLConnection
import org.json.JSONObject
import ru.galnelio.error.AuthFailureException
import ru.galnelio.error.RemoteServiceError
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

class SyncErrorHandler private constructor(
    private val errorKind: Int,
    private val entityPath: String,
    private val dataSource: Any?,
    private val errorContainer: Any?
) : (Any?) -> Any? {

    constructor(responseException: ResponseException, entityPath: String, id: String) :
        this(0, entityPath, responseException, id)

    internal constructor(entityPath: String, error: Throwable?, worker: MapObjectsSyncWorker) :
        this(1, entityPath, error, worker)

    override fun invoke(value: Any?): Any? {
        return when (errorKind) {
            0 -> {
                val response = value as ApiResponse<ResponseBody?>?
                val responseException = dataSource as ResponseException
                val id = errorContainer as String

                val rawBody = response?.body

                // A null response throws here before any status check and is not reported.
                if (response == null) throw RuntimeException("Unexpected response $response")

                val raw = response.raw
                // Any 2xx code returns the parsed body, or an empty JSONObject when the body or
                // its text is null.
                if (raw.code in 200..299) return rawBody?.string()?.run {
                    JSONObject(this)
                } ?: JSONObject()

                // A 401 or 403 becomes an AuthFailureException. Its message is the parsed user
                // message from the error body if one exists, else the HTTP status message, else an
                // empty string.
                val isAuthError = raw.code == HttpURLConnection.HTTP_UNAUTHORIZED || raw.code == HttpURLConnection.HTTP_FORBIDDEN

                var errorMessage: String? = raw.message
                val errorCode = raw.code
                val body = response.errorBody

                if (isAuthError) {
                    body?.string()?.let {
                        responseException.parseError(it)?.userMessage?.run {
                            errorMessage = this
                        }
                    }

                    AuthFailureException(errorMessage ?: "", errorCode).let {
                        responseException.errorReporter.report(
                            entityPath,
                            id,
                            it
                        ); throw it
                    }

                }

                // Codes that are neither 2xx nor 400–599, such as 3xx, are reported and thrown as
                // a plain RuntimeException.
                if (raw.code !in 400..599) {
                    RuntimeException("Unexpected response $response").let {
                        responseException.errorReporter.report(
                            entityPath,
                            id,
                            it
                        ); throw it
                    }
                }

                val remoteError = body?.string()?.let {
                    responseException.parseError(it)
                }

                remoteError?.userMessage?.let {
                    errorMessage = it
                }

                // The remaining 4xx and 5xx codes throw a RemoteServiceError with the status code
                // and message, plus the parsed error's code and name when present.
                RemoteServiceError(
                    errorCode,
                    errorMessage ?: "",
                    remoteError?.code,
                    remoteError?.name
                ).let {
                    // Like the other error paths, this one reports before throwing, so the caller
                    // never gets a return value.
                    responseException.errorReporter.report(
                        entityPath,
                        id,
                        it
                    ); throw it
                }
            }

            else -> {
                val throwable = value as Throwable
                throwable.printStackTrace()

                val worker = errorContainer as MapObjectsSyncWorker

                // dataSource holds the error given to the internal constructor. The user message
                // is resolved from the incoming throwable only when that stored error is non-null;
                // otherwise errorKey stays null.
                val errorKey = dataSource?.run {
                    worker.showErrorMessageResolver.toUserMessage(throwable)
                }

                // The sync result is saved even on the error path, so the time of this failed
                // attempt is still recorded.
                worker.syncInfoRepository.saveSyncResult(
                    worker.timeManager.currentTimeMillis(),
                    errorKey,
                    entityPath
                )
            }
        }

    }
}
