package ru.galnelio.domain.usecase.evacuation

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import unnamed.EvacuationRepository
import unnamed.OptionalValue
import unnamed.UseCase

class GetEvacuationsUseCase @Inject constructor(
    val evacuationRepository: EvacuationRepository,
    val getAccountLocalUseCase: GetAccountLocalUseCase
) : UseCase() {

    /**
     * Combines the account's vehicles with the loaded evacuations, so each new evacuation list is
     * matched against the vehicles.
     */
    fun getEvacuations(): Observable<List<Evacuation>> {
        return Observable
            .combineLatest(
                getAccountLocalUseCase.buildUseCaseObservable().filter { (it as OptionalValue<*>).isPresent }.map { ((it as OptionalValue<*>).value as Account).vehicles.orEmpty() },
                evacuationRepository.fetchEvacuations().map { it.value.orEmpty() },
            BiFunction<List<Vehicle>, List<Evacuation>, List<Evacuation>> { vehicles, evacuationsList ->
                // Attaches the matching vehicle of the account to each evacuation
                evacuationsList.map { evacuation ->
                    evacuation.apply {
                        // Evacuations of a vehicle the account does not hold keep the vehicle data
                        // they came with.
                        vehicle.vrp.let { number ->
                            vehicles.firstOrNull {
                                // The plates compare case-insensitively; the account's vehicle gives
                                // its type and colour.
                                it.vrp.equals(other = number, ignoreCase = true)
                            }?.let { accountVehicle -> vehicle.type = accountVehicle.type.toString(); vehicle.color = accountVehicle.color }
                        }
                    }
                }
            })
    }

    fun execute(): Observable<List<Evacuation>> = getEvacuations()

    fun buildUseCaseObservable(): Observable<List<Evacuation>> = getEvacuations()
}
