/*
 * Singleton auth event marking a successful token refresh, with no data.
 */
package ru.galnelio.domain.entity.auth

object SuccessFullyRefreshTokenEventEntity : AuthEventEntity()
