package unnamed

/** Another name of [CurrencyResolver]. */
typealias CurrencyProvider = CurrencyResolver
