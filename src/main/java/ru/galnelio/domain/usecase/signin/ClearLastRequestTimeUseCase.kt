package ru.galnelio.domain.usecase.signin

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import unnamed.AuthRepository
import unnamed.Completable
import unnamed.UseCase

/**
 * Удаляет время последнего запроса смс.
 */
class ClearLastRequestTimeUseCase @Inject constructor(
    private val accountLocalUseCase: GetAccountLocalUseCase,
    private val authRepository: AuthRepository
): UseCase() {

    /** Forgets when a pin code was last asked for the phone of the sign-in in the city [cityId]. */
    fun buildUseCase(cityId: String): Completable = authRepository.updateLastRequestedPinCode(
        LastRequestedPinCodeInfo(authRepository.cachedPhone, LastRequestedPinCodeInfo.REQUEST_TIME_NOT_INITIALIZES, cityId)
    )
}
