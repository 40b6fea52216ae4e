package ru.galnelio.domain.usecase.abonement

import javax.inject.Inject
import ru.galnelio.domain.entity.abonement.Cost as AbonementCost
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.AbonementRepository
import unnamed.UseCase

/**
 * Получение стоимости абонемента.
 */
class GetAbonementCostUseCase @Inject constructor(
    val abonementRepository: AbonementRepository,
    val getAccountLocalUseCase: GetAccountLocalUseCase
) : UseCase()
