/*
 * Reads one abonement by its id from local storage by passing the id straight to the repository
 * and returning that observable unchanged.
 */
package ru.galnelio.domain.usecase.abonement

import io.reactivex.Observable
import javax.inject.Inject
import ru.galnelio.domain.entity.abonement.Abonement
import unnamed.AbonementRepository
import unnamed.UseCase

/**
 * Получить сведенья об абонементе из локальной базы данных.
 */
class GetAbonementByIdLocalUseCase @Inject constructor(
    private val abonementRepository: AbonementRepository
) : UseCase() {

    fun buildUseCaseObservable(id: Int): Observable<*> {
        return abonementRepository.getAbonementByIdLocal(id)
    }
}
