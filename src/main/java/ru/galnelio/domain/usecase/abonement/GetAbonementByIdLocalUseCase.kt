package ru.galnelio.domain.usecase.abonement

import javax.inject.Inject
import unnamed.AbonementRepository
import unnamed.UseCase

/**
 * Получить сведенья об абонементе из локальной базы данных.
 */
class GetAbonementByIdLocalUseCase @Inject constructor(
    private val abonementRepository: AbonementRepository
) : UseCase<String, Abonement>()
