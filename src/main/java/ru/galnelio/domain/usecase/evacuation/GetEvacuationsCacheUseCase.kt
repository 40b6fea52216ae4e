package ru.galnelio.domain.usecase.evacuation

import javax.inject.Inject
import io.reactivex.Observable
import ru.galnelio.domain.entity.evacuation.Evacuation
import unnamed.EvacuationRepository
import unnamed.UseCase

/**
 * Reads the evacuations that the evacuation repository keeps in its cache.
 */
class GetEvacuationsCacheUseCase @Inject constructor(
    val evacuationRepository: EvacuationRepository
) : UseCase() {

    /** The cached evacuations ("key_evacuations"); none while nothing was loaded. */
    @Suppress("UNCHECKED_CAST")
    fun buildUseCase(): Observable<List<Evacuation>> =
        Observable.fromCallable { (evacuationRepository.cache.get("key_evacuations") as List<Evacuation>?).orEmpty() }
}
