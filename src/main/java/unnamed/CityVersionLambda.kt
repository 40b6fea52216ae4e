package unnamed

import ru.galnelio.domain.usecase.city.SaveVersionLocalUseCase

/**
 * The body of the main screen's "keep the config version" completable (UseCaseLambda 6): stores the
 * version of the city config now in use. [kind] 4 is the only one its callers pass.
 */
class CityVersionLambda(@JvmField val useCase: SaveVersionLocalUseCase, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? = useCase.saveVersionLocal()
}
