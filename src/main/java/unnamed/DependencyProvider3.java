/*
 * Hands out one of four dependencies from an application component, picked by id on each get()
 * call with no caching. The account and legal-entity lookups come straight from component getters.
 * The error handler and the ticketRepositoryProvider result go through Preconditions.checkNotNull
 * first.
 */
package unnamed;

import javax.inject.Provider;

/**
 * module must be an ApplicationComponentImpl; ids other than 0 to 2 all return the corporate account choice's output.
 */
public final class DependencyProvider3 implements Provider {
    public final int id;
    public final ComponentSource module;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return ((ApplicationComponentImpl) this.module).getAccountLocal();
            case 1:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) this.module).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            case 2:
                return ((ApplicationComponentImpl) this.module).getLegalEntityDriversByIds();
            default:
                // The provider's result is cast to CorporateAccountsOutput, so a provider yielding
                // another type fails here with ClassCastException.
                CorporateAccountsOutput ticketRepository = (CorporateAccountsOutput) ((ApplicationComponentImpl) this.module).ticketRepositoryProvider.get();
                Preconditions.checkNotNull(ticketRepository);
                return ticketRepository;
        }
    }

    public DependencyProvider3(ComponentSource module, int id) {
        this.id = id;
        this.module = module;
    }
}
