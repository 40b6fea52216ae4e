/*
 * Failed-refresh auth event carrying the path, host and the throwable that was raised.
 */
package ru.galnelio.domain.entity.auth

data class FailedRefreshTokenWithUrlEventEntity(
    val path: String,
    val host: String,
    val throwable: Throwable
) : AuthEventEntity()
