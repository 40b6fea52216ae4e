package ru.galnelio.domain.usecase.evacuation

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.EvacuationLiveSource
import unnamed.EvacuationRepository
import unnamed.UseCase
import unnamed.t84

class GetEvacuationsUseCase @Inject constructor(
    val evacuationRepository: EvacuationRepository,
    val getAccountLocalUseCase: GetAccountLocalUseCase
) : UseCase() {

    /**
     * Combines the account name with live evacuations, so each new evacuation list is matched
     * against the name.
     */
    fun getEvacuations(): t84 {
        return t84
            .f(
                getAccountLocalUseCase.buildUseCaseObservable().G().r { it.name },
                (evacuationRepository as EvacuationLiveSource).observeEvacuations()
            ) { userName, evacuationsList ->
                // Attaches the matching vehicle of the account to each evacuation
                evacuationsList.map { evacuation ->
                    evacuation.apply {
                        // Evacuations without optionalNumber keep whatever vehicle they already
                        // had.
                        optionalNumber?.let { number ->
                            vehicle = vehicles.firstOrNull {
                                // Both number and afterFLC compare case-insensitively; if nothing
                                // matches, vehicle becomes null.
                                it.number.equals(other = number, ignoreCase = true) && it.afterFLC.equals(other = userName, ignoreCase = true)
                            }
                        }
                    }
                }
            }
    }
}
