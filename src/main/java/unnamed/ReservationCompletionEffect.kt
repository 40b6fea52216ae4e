/*
 * Answers a completed reservation with an Observable whose emissions come from a MultiTaskEmitter
 * that holds the state and dependencies, then passes it through observeOnMain.
 */
package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class ReservationCompletionEffect(
    private val resourceManager: ResourceManager,
    private val vrpFormatter: VrpFormatter,
    private val authorizedCityUseCase: GetAuthorizedCityUseCase
) : Function2<CompletedReservationState, BaseAction4, Any> {

    /**
     * A new emitter is built on each call, so each invocation captures the state passed in at that
     * moment.
     */
    override fun invoke(state: CompletedReservationState, action: BaseAction4): Any {
        // The subscriber captures the current state together with the city, formatter and resource
        // dependencies.
        val subscriber = MultiTaskEmitter(15, state, authorizedCityUseCase, vrpFormatter, resourceManager)
        val observable = ObservableCreate(subscriber, 0)
        return SchedulerHelper.observeOnMain("mainThread()", observable)
    }
}
