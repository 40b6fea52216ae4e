package unnamed;

import javax.inject.Provider;

/**
 * The corporate account selection component's provider of one dependency from the app, chosen by
 * id: 0 the account, 1 the error handler, 2 the legal entities' drivers, 3 the output. Each get()
 * asks the app again.
 */
public final class ServiceSource implements Provider {
    public final ServiceDependencies dependencies;
    public final int id;

    public ServiceSource(ServiceDependencies dependencies, int id) {
        this.dependencies = dependencies;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return dependencies.getAccountLocalUseCase();
            case 1:
                return dependencies.getErrorHandler();
            case 2:
                return dependencies.getLegalEntityDriversByIdsLocalUseCase();
            default:
                return dependencies.corporateAccountsOutput();
        }
    }
}
