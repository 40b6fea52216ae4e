package unnamed

import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase

/**
 * The gated parking payment store's cost source (StoreProvider's payment branch lists it among the
 * bind sources; ServiceFactory 1 builds it as [GatedParkingCostActionSource] from the cost use case
 * and the ticket number): once the screen has its zone, the ticket's cost is asked from the back end
 * (EffectDispatcher 17) and answered as a CostSetAction; a failure becomes the cost section's error.
 */
class GetCostBindActionSource(getGatedParkingCostUseCase: GetGatedParkingCostUseCase, ticketNumber: String) :
    BindActionSource(
        ActionKeys.TIME_TICK_START,
        EffectDispatcher(getGatedParkingCostUseCase, ticketNumber, 17),
        PayOutputMapperF.BUILD_SECTION_COST
    )

/** ServiceFactory's name of the same source. */
typealias GatedParkingCostActionSource = GetCostBindActionSource
