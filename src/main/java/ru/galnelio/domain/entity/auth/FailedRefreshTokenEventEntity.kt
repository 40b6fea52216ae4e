/*
 * Singleton auth event for a failed token refresh that carries no details.
 */
package ru.galnelio.domain.entity.auth

object FailedRefreshTokenEventEntity : AuthEventEntity()
