/*
 * Configures a QueryEffectStore with the default initial state, a CurrencyQuery for one ticket,
 * and FUNCTION_5.
 */
package unnamed

class TicketCurrencyRequest(
    ticketNumber: String,
    currencyProvider: CurrencyResolver,
    resourceManager: ResourceManager
) : QueryEffectStore(
    StoreDefaults.INITIAL_STATE,
    CurrencyQuery(ticketNumber, resourceManager, currencyProvider, 0),
    ParkingFunction.FUNCTION_5
)
