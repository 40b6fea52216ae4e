package unnamed

/** What [ProviderLambda] gives for the kinds that have no value of their own. */
class FallbackFactory
