package unnamed

import org.json.JSONObject

/**
 * The reader of the server's JSON error answers ([JsonResultParser]) under the name and members
 * that [ApiRepository] and [SyncErrorHandler] use: the message for the user (its title), the
 * error's code and name, put by [ApiRepository.parseRemoteError] into a [RemoteError], and the
 * report of each failed request (the request's path, its server, the error it ended with).
 */
typealias RemoteServiceErrorHandler = JsonResultParser

fun RemoteServiceErrorHandler.userMessage(errorBody: JSONObject): String = parseTitle(errorBody)

fun RemoteServiceErrorHandler.code(errorBody: JSONObject): String = parseCode(errorBody)

fun RemoteServiceErrorHandler.name(errorBody: JSONObject): String = parseMessage(errorBody)

fun RemoteServiceErrorHandler.report(path: String, baseUrl: String, error: Exception) = onError(path, baseUrl, error)
