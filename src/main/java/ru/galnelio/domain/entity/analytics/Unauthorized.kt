/*
 * Builds an analytics event for a 401 response, carrying the request path and host.
 */
package ru.galnelio.domain.entity.analytics

class Unauthorized(
    path: String,
    host: String
) : AnalyticEvent() {
    override val type = "unauthorized_401"

    override val data = mapOf(
        "path" to path,
        "host" to host
    )
}
