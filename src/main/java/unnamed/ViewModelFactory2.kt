/*
 * Provider that builds one object on each get(), with id choosing which kind. The three providers
 * play different roles for each id, so each value is cast to the type that branch needs.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase

class ViewModelFactory2(
    val module: SecurityStorageModule,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val ticketNumberProvider: Provider<*>,
    val id: Int,
) : ProviderAlias {
    // id selects which object this factory creates
    override fun get(): Any {
        // Any id other than 0 takes the ComParkingCostLoader branch. A provider that returns the
        // wrong type throws ClassCastException.
        return when (id) {
            0 -> {
                val resourceManager = firstProvider.get() as ResourceManager
                val currencyProvider = secondProvider.get() as CurrencyResolver
                val ticketNumber = ticketNumberProvider.get() as String
                // Arguments go in reverse of provider order: the ticket number is first and the
                // resource manager is last.
                TicketCurrencyRequest(ticketNumber, currencyProvider, resourceManager)
            }

            else -> {
                val getCostComParkingUseCase = firstProvider.get() as GetCostComParkingUseCase
                val value = secondProvider.get() as Int
                val ticketNumber = ticketNumberProvider.get() as String
                ComParkingCostLoader(value, ticketNumber, getCostComParkingUseCase)
            }
        }
    }
}
