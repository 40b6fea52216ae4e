package unnamed

import ru.galnelio.domain.usecase.abonement.GetAbonementByIdLocalUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

/**
 * The abonement payment's vehicle and abonement read back (GetVehicleAndAbonementBindActionSource):
 * on [VrpAndAbonementReceived], the stored vehicle of that plate (with its default flag) and the
 * stored abonement of that id, zipped into VrpAndAbonementLoaded (ServiceAdapter 20).
 */
class MultiEffect(
    private val getVehicleWithDefaultFlagByVrpLocalUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
    private val getAbonementByIdLocalUseCase: GetAbonementByIdLocalUseCase,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? {
        val received = action as VrpAndAbonementReceived
        val vehicle = getVehicleWithDefaultFlagByVrpLocalUseCase.buildUseCaseObservable(received.vrp)
        // The local read answers the abonement in an OptionalValue.
        val abonement = getAbonementByIdLocalUseCase.buildUseCaseObservable(received.abonementId)
            .map { (it as? OptionalValue<*>)?.value ?: it }
        @Suppress("UNCHECKED_CAST")
        return Observable.zip(vehicle as Observable<Any>, abonement as Observable<Any>, ServiceAdapter(20))
    }
}
