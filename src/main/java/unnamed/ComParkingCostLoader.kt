/*
 * Builds a DataLoader under the com-parking cost session key, pairing a ComposeLambdaWrapper over
 * ticket number and use case with the cost mapper.
 */
package unnamed

import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase

class ComParkingCostLoader(i: Int, ticketNumber: String, getCostComParkingUseCase: GetCostComParkingUseCase) : DataLoader(
    SessionInfoKeys.comParkingCostKey,
    ComposeLambdaWrapper(i, ticketNumber, getCostComParkingUseCase),
    PayOutputMapperE.comParkingCostMapper
)
