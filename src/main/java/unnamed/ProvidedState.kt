package unnamed

/** A fresh, empty state that [ProviderLambda.stateSupplier] gives for each call. */
class ProvidedState
