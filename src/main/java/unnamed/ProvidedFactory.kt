package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase

/**
 * Builds one of two values depending on kind: 0 wraps the provider's use case in an
 * AccountContextHolder, any other kind returns the provider's object as a ClickHandler.
 */
class ProvidedFactory(
    val module: ClickModule,
    val provider: Provider<*>,
    val kind: Int
) : ProviderAlias {
    override fun get(): Any {
        when (kind) {
            0 -> {
                // The cast fails with ClassCastException if the provider for kind 0 yields another
                // type.
                val getAccountContextUseCase = provider.get() as GetAccountContextWithLastContextUseCase
                return AccountContextHolder(getAccountContextUseCase)
            }

            else -> {
                val clickListener = provider.get() as ClickHandler
                // Rejects a missing click listener before it is handed out
                NullChecks.checkProvided(clickListener)
                return clickListener
            }
        }
    }
}
