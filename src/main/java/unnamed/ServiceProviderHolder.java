/*
 * Builds presenterProvider once in the constructor over the given dependencies. Several
 * ServiceSource instances are created, each with its own integer.
 * BuildContentBindActionSource::new is cast to Provider so the constructor reference can serve as
 * one, and each get() on it creates a new instance.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.bindactionsource.BuildContentBindActionSource;

public final class ServiceProviderHolder {

    public final ServiceDependencies dependencies;
    public Provider presenterProvider;

    public ServiceProviderHolder(ActionSourceModule impl, ServiceDependencies dependencies) {
        this.dependencies = dependencies;

        // the same source instance backs both factories
        ServiceSource sharedSource;
        presenterProvider = ProviderFactory3.create(new DependencyProviderFactory(
                impl,
                new ServiceSource(dependencies, 1),
                new ActionSourceProvider(
                        new ServiceSource(dependencies, 0),
                        new ServiceSource(dependencies, 2),
                        6
                ),
                new ServiceSourceFactory(sharedSource = new ServiceSource(dependencies, 3), 9),
                new ServiceSourceFactory(sharedSource, 10),
                (Provider) BuildContentBindActionSource::new,
                9
        ));
    }
}
