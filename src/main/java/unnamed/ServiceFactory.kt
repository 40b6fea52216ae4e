/*
 * Supplies one dependency per index from the provider's current value and the ticket module. Index
 * 0 returns the click-listener holder after a provision check, and indices 1 and 2 wrap a cost or
 * zone use case with the ticket or zone number. Any other index wraps the payment output in a pay
 * side effect keyed by ticket number. Each get call asks the provider again.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetZoneActionSource
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.PaySideEffect
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

class ServiceFactory(private val module : TicketZoneRequest, private val provider: Provider<*>, val index: Int) : ProviderAlias {
    override fun get() = when (index) {
        0 -> {
            val clickListener = provider.get() as ClickListenerHolder
            ProvisionChecks.requireProvided(clickListener)
            clickListener
        }
        1 -> GatedParkingCostActionSource((provider.get() as GetGatedParkingCostUseCase), module.ticketNumber)
        2 -> GetZoneActionSource((provider.get() as GetZoneByNumberLocalUseCase), module.zoneNumber)
        else -> PaySideEffect((provider.get() as PaymentGatedParkingOutput), module.ticketNumber)
    }
}
