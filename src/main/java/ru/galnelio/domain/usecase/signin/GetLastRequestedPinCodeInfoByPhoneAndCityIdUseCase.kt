package ru.galnelio.domain.usecase.signin

import javax.inject.Inject
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import unnamed.AuthRepository
import unnamed.UseCase

/**
 * Получение данных о последнем запросе пинкода смс для указанного телефона и города.
 */
class GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : UseCase()
