package ru.galnelio.domain.usecase.fine

import javax.inject.Inject

import ru.galnelio.data.model.fine.FineRealm
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsCacheUseCase

import unnamed.Observable
import unnamed.UnitValue
import unnamed.UseCase

class GetFinesAndEvacuationsCountUseCase @Inject constructor(
    private val getFinesLocalUseCase: GetFinesLocalUseCase,
    val getEvacuationsCacheUseCase: GetEvacuationsCacheUseCase):
        UseCase() {

    /**
     * Overload without params; the count is the sum of both list sizes, emitted as an Int (the
     * menu's badge counts take it as a number).
     */
    fun buildUseCase(): Observable<Int> {
        // Relies on the injected repository being FineRepositoryImpl; any other implementation
        // makes this cast throw ClassCastException.
        val fineRepository = getFinesLocalUseCase.fineRepository as FineRepositoryImpl

        // Reads all cached FineRealm records with no filter, so the fine count covers every stored
        // fine.
        return fineRepository.localStorage.getLocalList(
            FineRealm::class.java, null, fineRepository.fineRealmToEntityMapper)
            .flatMap { fines ->
                getEvacuationsCacheUseCase.buildUseCase()
                    .map { evacuations ->
                        (fines.value as List<*>?).orEmpty().size + evacuations.size
                    }
            }
    }

}
