package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class ReservationCompletionEffect(
    private val resourceManager: ResourceManager,
    private val vrpFormatter: VrpFormatter,
    private val authorizedCityUseCase: GetAuthorizedCityUseCase
) : Function2<CompletedReservationState, CompletedReservationAction, Any> {

    override fun invoke(state: CompletedReservationState, action: CompletedReservationAction): Any {
        // The subscriber captures the current state together with the city, formatter and resource
        // dependencies.
        val subscriber = SubscribeHandler(15, state, authorizedCityUseCase, vrpFormatter, resourceManager)
        val observable = RxObservableImpl(subscriber, 0)
        // Results are delivered on the main thread so the store can consume them without switching
        // threads.
        return RxThreads.observeOnMain("mainThread()", observable)
    }
}
