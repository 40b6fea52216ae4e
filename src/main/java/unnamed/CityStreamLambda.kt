/*
 * Turns a state and action pair into a stream. The value that profilePhone returns from the auth
 * repository is used as the city id. The city loaded for it is converted to an Observable, mapped
 * to a result, and mapped again by a router mapper built on the phone router, and the output is
 * delivered on the main-thread scheduler. switcher chooses the mappers: 0 uses mapCity with router
 * variant 0, and any other value uses mapCityAlternative with variant 1.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase

/**
 * Loads the current city and maps it to an output action; [switcher] selects which mappers are used.
 */
class CityStreamLambda(
    authRepository: AuthRepository,
    getCityByUseCase: GetCityByIdUseCase,
    externalActionInteractor: PhoneRouter,
    switcher: Int,
) : Lambda<Observable<*>>(2), Function2<CityState, CityChangeBase, Observable<*>> {
    val authRepository: AuthRepository = authRepository
    val getCityUseCase: GetCityByIdUseCase = getCityByUseCase
    val externalActionInteractor: PhoneRouter = externalActionInteractor
    val switcher: Int = switcher

    override fun invoke(state: CityState, action: CityChangeBase): Observable<*> {
        when (switcher) {
            0 -> return cityStream(state, action)
            else -> return cityStream(state, action)
        }
    }

    fun cityStream(currentCityState: CityState, action: CityChangeBase): Observable<*> {
        when (switcher) {
            0 -> {
                // The repository must be an AuthRepositoryImpl. Any other implementation makes
                // this cast throw ClassCastException before any stream is built.
                val cityId = (authRepository as AuthRepositoryImpl).profilePhone()
                val city = getCityUseCase.getCityById(cityId).toObservable()
                val mapped = MappingStream(city, FunctionAdapter(3, CityLambdas.mapCity), 1)
                val routed = MappingStream(mapped, FunctionAdapter(4, RouterActionMapper(externalActionInteractor, 0)), 1)
                return routed.observeOn(UiSchedulers.mainThread())
            }
            else -> {
                val cityId = (authRepository as AuthRepositoryImpl).profilePhone()
                val city = getCityUseCase.getCityById(cityId).toObservable()
                val mapped = MappingStream(city, FunctionAdapter(5, CityLambdas.mapCityAlternative), 1)
                val routed = MappingStream(mapped, FunctionAdapter(6, RouterActionMapper(externalActionInteractor, 1)), 1)
                return routed.observeOn(UiSchedulers.mainThread())
            }
        }
    }
}
