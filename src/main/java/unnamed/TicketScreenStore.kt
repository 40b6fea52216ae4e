/*
 * A QueryEffectStore set up for one ticket number, with a fixed ticket query and function.
 */
package unnamed

class TicketScreenStore(
	ticketNumber: String,
	currencyProvider: CurrencyResolver,
	resourceManager: ResourceManager,
) :
	QueryEffectStore(
		QueryLambda.ticketQuery,
		CurrencyQuery(ticketNumber, resourceManager, currencyProvider, 1),
		ParkingFunction.FUNCTION_29,
	)
