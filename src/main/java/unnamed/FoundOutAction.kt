package unnamed

import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase

/**
 * The per-item step of two of ObservableFactoryLambda's streams; [kind] picks which.
 * 0 (menu, kind 19): a city -> its "found out fix parking" flag, then every change of it.
 * 11 (payment parking, kind 25): a plate number that the payment flow hands on -> the stored vehicle with it; a payment
 * that left with an error (ExitEffectLambda 0) -> that error, for the source's error mapper (SwitchLambda 20); a payment by
 * phone that waits for the SMS (IdleAction) -> IdleState.
 */
class FoundOutAction(@JvmField val useCase: Any, @JvmField val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val city = p1 as City
            // Not found out yet until the flag was set for the city.
            (useCase as GetFoundOutFixParkingUseCase).getFoundOutFixParking(CityPreference(city.cityId, false))
        }
        else -> if (p1 is ExitAction) io.reactivex.Observable.just(p1.throwable!!)
            else if (p1 === IdleAction) io.reactivex.Observable.just(IdleState)
            else (useCase as GetVehicleByVrpLocalUseCase).buildUseCase(p1 as String)
    }
}
