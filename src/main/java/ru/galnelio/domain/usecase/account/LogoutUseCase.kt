package ru.galnelio.domain.usecase.account

import io.reactivex.Completable
import javax.inject.Inject

import ru.galnelio.domain.usecase.city.ClearCityUseCase

import unnamed.AuthRepository
import unnamed.UseCase
import unnamed.UseCaseParams

/**
 * Выход из аккаунта
 */
class LogoutUseCase @Inject constructor(
    val authRepository: AuthRepository,
    val clearCityUseCase: ClearCityUseCase
) : UseCase() {

    /**
     * Forgets the authorized city when subscribed. The city's sign-out itself is
     * FedSignOutUseCase's, which CityActionLambda 0 runs just before.
     */
    fun buildUseCase(params: UseCaseParams): Completable = Completable.fromAction {
        clearCityUseCase.clearCity()
    }
}
