/*
 * Zero-argument factory whose invoke builds a new city-info observable over the captured use case,
 * picking the source variant by kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class AuthorizedCitySourceLambda(
    val cityUseCase: GetAuthorizedCityUseCase,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    fun create(): Observable<*> {
        // Only kind 0 adds the scheduler helper with the main-thread scheduler; kind 1 and every
        // other kind return the emitter observable unchanged.
        when (kind) {
            0 -> {
                return SchedulerExtensions.applyComputationOnUiSingle(
                    EmitterObservable(CityInfoSource(cityUseCase, 0), 2),
                    RxSchedulers.mainThread()
                )
            }
            1 -> {
                return EmitterObservable(CityInfoSource(cityUseCase, 5), 2)
            }
            else -> {
                return EmitterObservable(CityInfoSource(cityUseCase, 7), 2)
            }
        }
    }

    override fun invoke(): Any? = this.create()
}
