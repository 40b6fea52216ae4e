package unnamed

/** The bank cards store's module: [params] is the parking's name that the store's first state holds. */
class BankCardsStoreModule(val params: String)
