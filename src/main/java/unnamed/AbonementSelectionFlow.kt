/*
 * Acts as a two-argument function that, depending on kind, wraps a lambda emitter built from the
 * city use case, resource manager and formatter in a single-value emitter.
 */
package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class AbonementSelectionFlow(
    private val authorizedCityUseCase: GetAuthorizedCityUseCase,
    private val dataSource: ResourceManager,
    private val analytics: VrpFormatter,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, action: Any?): Any? {
        // Kind 0 reads only the action and ignores the state. Every other kind reads only the
        // state and ignores the action, so a mismatched argument there makes the cast throw.
        return when (kind) {
            0 -> EmitterSingle(
                EmitterLambdas(
                    3,
                    action as ActionMarker,
                    authorizedCityUseCase,
                    dataSource,
                    analytics
                ),
                0
            )

            else -> EmitterSingle(
                EmitterLambdas(
                    9,
                    authorizedCityUseCase,
                    state as ReservationState,
                    dataSource,
                    analytics
                ),
                0
            )
        }
    }
}
