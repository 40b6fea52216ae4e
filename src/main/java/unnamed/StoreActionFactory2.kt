/*
 * Each call to get() builds a new object chosen by kind, taking one value from each of the two
 * injected providers. Kinds 0 and 1 build action sources from a use case and an Int, and any other
 * kind builds a side effect from a String and a use case.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetParkingActionSource
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.MoveToOpenPaymentSideEffect
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentPayUseCase
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase

class StoreActionFactory2(
    @JvmField val module: ContentTypeParser,
    @JvmField val primaryProvider: Provider<*>,
    @JvmField val secondaryProvider: Provider<*>,
    @JvmField val kind: Int,
) : ProviderAlias {

    /**
     * The providers' roles differ by kind: for kinds 0 and 1 the primary supplies the use case,
     * otherwise it supplies the String, so binding the wrong types throws ClassCastException.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val getInfoComParkingUseCase = primaryProvider.get() as GetInfoComParkingUseCase
            ComParkingInfoActionSource(secondaryProvider.get() as Int, getInfoComParkingUseCase)
        }
        1 -> {
            val getParkingByIdUseCase = primaryProvider.get() as GetParkingByIdUseCase
            GetParkingActionSource(getParkingByIdUseCase, secondaryProvider.get() as Int)
        }
        else -> {
            val ticketNumber = primaryProvider.get() as String
            MoveToOpenPaymentSideEffect(ticketNumber, secondaryProvider.get() as AnalyticsComPaymentPayUseCase)
        }
    }
}
