/*
 * UseCase subclass injected with the failed-refresh-token analytics use case and an authorization
 * status repository, both exposed as public properties; it declares nothing beyond them.
 */
package ru.galnelio.domain.usecase.auth

import javax.inject.Inject

import ru.galnelio.domain.usecase.analytics.AnalyticsFailedRefreshTokenUseCase

import unnamed.UseCase
import unnamed.AuthorizationStatusRepository

class GetAuthorizedStatusUseCase @Inject constructor(
    val analyticsFailedRefreshTokenUseCase: AnalyticsFailedRefreshTokenUseCase,
    val authorizationStatusRepository: AuthorizationStatusRepository
) : UseCase()
