/*
 * Signs out of a city, then clears its map objects, its categories and the user's city, each step
 * starting only after the one before it completes.
 */
package ru.galnelio.domain.usecase.account

import io.reactivex.Completable
import javax.inject.Inject
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase
import ru.galnelio.domain.usecase.categories.ClearCategoriesUseCase
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase
import unnamed.UseCase

class FedSignOutAndClearDataUseCase @Inject constructor(
    private val fedSignOutUseCase: FedSignOutUseCase,
    private val clearMapObjectsUseCase: ClearMapObjectsUseCase,
    private val clearCategoriesUseCase: ClearCategoriesUseCase,
    val removeUserCityUseCase: RemoveUserCityUseCase
) : UseCase() {

    fun buildUseCase(cityId: String): Completable =
        fedSignOutUseCase.buildUseCase(cityId)
            .andThen(clearMapObjectsUseCase.clearMapObjects(cityId))
            .andThen(clearCategoriesUseCase.buildUseCase(cityId))
            .andThen(Completable.create { emitter ->
                removeUserCityUseCase.execute(cityId)
                // Completion is signalled right after execute returns, without waiting on anything
                // execute may start; if execute throws, the Completable ends with that error
                // instead.
                emitter.onComplete()
            })
}
