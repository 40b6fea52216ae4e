package unnamed

import javax.inject.Provider

class LazyBindingProvider(
    private val module: ScreenModule,
    private val provider: Provider<Any>,
    private val bindingId: Int
) : ProviderAlias {

    /**
     * Binding 0 yields the pay API (the sending side, PayOutputSender); every other id yields the
     * repository (the observed side).
     */
    override fun get(): Any {
        return when (bindingId) {
            0 -> {
                val payApi = ProviderFactory3.create(provider).get() as PayOutputSender
                // Rejects a null from the provider before the value is handed out.
                NullChecks.checkFromProvides(payApi)
                payApi
            }
            else -> {
                val repository = ProviderFactory3.create(provider).get() as PayOutputRepository
                NullChecks.checkFromProvides(repository)
                repository
            }
        }
    }
}
