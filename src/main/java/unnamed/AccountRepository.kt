package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/** The user's account (balance, phones, vehicles), kept on the device and loaded from the server. */
interface AccountRepository {

    /** The stored account, now and after each change. */
    fun getAccount(): Observable<*>

    /** The account stored on the device, now and after each change (an OptionalValue of it). */
    fun getLocalAccount(): Observable<*>

    /** Saves the account's vehicle list on the server and on the device. */
    fun updateVehicles(vehicles: List<Vehicle>): Completable

    /** Removes the stored account. */
    fun deleteAllFromRealm(): Completable
}
