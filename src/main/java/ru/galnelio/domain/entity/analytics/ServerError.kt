/*
 * Builds a server-failure event whose data map mixes strings with the Int status under
 * http_status.
 */
package ru.galnelio.domain.entity.analytics

class ServerError(path: String, status: Int, host: String) :
    AnalyticEvent() {
    override val type = "server_error"

    override val data = mapOf(
        "path" to path,
        "http_status" to status,
        "host" to host
    )
}
