package unnamed

import io.reactivex.Single
import ru.galnelio.domain.usecase.location.RequestLocationSettingsUseCase

/**
 * The step after the location check of LocationSettingsLambda: when location is off, the system's
 * location settings are asked for ([useCase]); then the store's no-op action follows (kind 0
 * MapAction.None for the map, any other kind MapLiteAction.Ignore for the light map).
 */
class RequestLocationSettingsMapper(
    private val useCase: RequestLocationSettingsUseCase,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(locationEnabled: Any?): Any? {
        val done: Any = if (kind == 0) MapAction.None else MapLiteAction.Ignore
        return if (locationEnabled as Boolean) {
            Single.just(done)
        } else {
            useCase.buildUseCaseCompletable().toSingleDefault(done)
        }
    }
}
