package unnamed

import io.reactivex.Observable
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

object AppExtensions {
    /**
     * The stored account's vehicle with the plate [vrp] (null when it has none), as a
     * [VehicleChangeAction] with [isDefaultVehicle] (DispatchLambda 14: the new plate's vehicle and
     * the default one).
     */
    @JvmStatic
    fun createVehicleAction(vrp: String, isDefaultVehicle: Boolean, getAccountLocal: GetAccountLocalUseCase): Observable<Any> =
        getAccountLocal.buildUseCaseObservable().take(1).map { loaded ->
            val account = (loaded as? OptionalValue<*>)?.value as Account?
            VehicleChangeAction(account?.vehicles?.firstOrNull { Reducer.isSameVrp(it.vrp, vrp) }, isDefaultVehicle)
        }
}
