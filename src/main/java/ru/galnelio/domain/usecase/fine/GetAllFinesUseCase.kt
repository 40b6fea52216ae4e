package ru.galnelio.domain.usecase.fine

import io.reactivex.functions.Predicate
import javax.inject.Inject

import ru.galnelio.domain.entity.fine.SyncFineStatus

import unnamed.FineRepository
import unnamed.LimitParams
import unnamed.Observable
import unnamed.Single
import unnamed.UseCase

class GetAllFinesUseCase @Inject constructor(val fineRepository: FineRepository):
        UseCase() {

    fun buildUseCase(params: LimitParams): Single<List<FineEntity<*>>> {

        // LOADING is saved when the chain is built, before anyone subscribes, so it is set even if
        // the result is never subscribed.
        fineRepository.saveFineStatus(SyncFineStatus.LOADING)

        // pages are requested one after another until a page comes back incomplete
        return Observable.range(1, 100)
                .scan(0) { offset, _ -> offset + params.limit }
                .concatMap { offset ->
                    fineRepository.getAllLegalFines(params, offset).toObservable()
                }
                .takeUntil(Predicate { fines -> fines.size < params.limit })
                .toList()
                .map { pages -> pages.flatten() }
                .map { fines -> fines.map { FineEntity(it, null) } }
                .flatMap { fines ->
                    fines.forEach { fineRepository.saveFine(it) }
                    // SUCCESS is saved only after every fine is stored; on error the status stays
                    // LOADING.
                    fineRepository.saveFineStatus(SyncFineStatus.SUCCESS)
                    Single.just(fines)
                }
    }
}
