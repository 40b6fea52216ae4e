package unnamed

import io.reactivex.Single
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The effect that reads the authorized city's name from [useCase]; the one [kind] callers pass, 4 (the
 * refill screen's GetCityNameSideEffect), answers it as an [UpdateCityNameAction] for the screen's toolbar.
 */
class CityNameEffectFactory(
    private val useCase: GetAuthorizedCityUseCase,
    private val kind: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(state: Any?, action: Any?): Any =
        Single.fromCallable { UpdateCityNameAction(useCase.getAuthorizedCity().cityTitle) }
}
