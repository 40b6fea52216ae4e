package ru.galnelio.domain.usecase.signin

import io.reactivex.Single
import javax.inject.Inject
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import unnamed.AuthRepository
import unnamed.UseCase

/**
 * Получение данных о последнем запросе пинкода смс для указанного телефона и города.
 */
class GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : UseCase() {

    /** The last pin code request for [phone] in the city [cityId]. */
    fun buildUseCase(phone: String, cityId: String): Single<LastRequestedPinCodeInfo> =
        authRepository.getLastRequestedPinCode(phone, cityId)
}
