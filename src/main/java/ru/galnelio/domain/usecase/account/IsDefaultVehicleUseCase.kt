package ru.galnelio.domain.usecase.account

import io.reactivex.Observable
import javax.inject.Inject

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag

import unnamed.AccountRepository
import unnamed.OptionalValue
import unnamed.UseCase

/**
 * Tells whether the vehicle with the plate [vrp] is the account's primary (default) one, read from
 * the stored account.
 */
class IsDefaultVehicleUseCase @Inject constructor(
    val accountRepository: AccountRepository
) :
    UseCase() {

    /**
     * [vehicle] paired with whether [vrp] is the stored account's primary vehicle; false when no
     * account is stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun isDefaultVehicle(vrp: String, vehicle: Vehicle?): Observable<VehicleWithDefaultFlag> =
        (accountRepository.getLocalAccount() as Observable<Any>)
            .take(1)
            .map { value: Any ->
                val account = (value as? OptionalValue<*>)?.value as? Account ?: value as? Account
                VehicleWithDefaultFlag(vehicle, account?.primaryVehicle == vrp)
            }
}
