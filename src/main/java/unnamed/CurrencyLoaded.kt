package unnamed

/** Refill screen: the [currency] of the authorized city was read; the amounts are shown in it. */
data class CurrencyLoaded(val currency: String)
