/*
 * Builds one feature's provider graph at construction: numbered entries of FeatureDependencies are
 * wrapped in DependencyProvider objects, fed into module factories, and each module factory is
 * wrapped by ProviderFactory3.create. The provider for dependency index 6 is reused both in the
 * first module factory and in the pair factory. Later providers take earlier ones as inputs, so
 * the assignments must run in this order.
 */
package unnamed;

import javax.inject.Provider;

public final class DomainProviderFactory implements FeatureComponent {
    public final FeatureDependencies dependencies;
    public DependencyProvider sharedDependencyProvider;
    public Provider baseProvider;
    public Provider combinedProvider;
    public Provider moduleProvider;
    public Provider resultProvider;

    // Wires the dependency providers into scoped providers built by the module.
    public DomainProviderFactory(FeatureModule module, FeatureDependencies dependencies) {
        this.dependencies = dependencies;
        DependencyProvider dependency5 = new DependencyProvider(dependencies, 5);
        DependencyProvider dependency4 = new DependencyProvider(dependencies, 4);
        // Stored in a field so the same instance can be read back when building the pair factory
        // below.
        DependencyProvider dependency6 = this.sharedDependencyProvider = new DependencyProvider(dependencies, 6);
        DependencyProvider dependency7 = new DependencyProvider(dependencies, 7);
        // baseProvider must exist before combinedProvider, which takes it as an input.
        Provider base = baseProvider = ProviderFactory3.create(new ModuleQuadFactory(module, dependency5, dependency4, dependency6, dependency7, 10));
        DependencyProvider dependency1 = new DependencyProvider(dependencies, 1);
        SingleArgFactory singleArgFactory = new SingleArgFactory(dependency1, 17);
        DependencyProvider shared = this.sharedDependencyProvider;
        PairArgFactory pairArgFactory = new PairArgFactory(singleArgFactory, shared, 26);
        DependencyProvider dependency3 = new DependencyProvider(dependencies, 3);
        UnaryFactory unaryFactory = new UnaryFactory(dependency3, 19);
        DependencyProvider dependency2 = new DependencyProvider(dependencies, 2);
        DependencyProvider dependency0 = new DependencyProvider(dependencies, 0);
        UnaryFactory unaryFactory1 = new UnaryFactory(dependency0, 18);
        this.combinedProvider = ProviderFactory3.create(new ModuleFiveArgFactory(module, base, pairArgFactory, unaryFactory, dependency2, unaryFactory1, 6));
        Provider moduleOnly = moduleProvider = ProviderFactory3.create(new ModuleFactory(module, 2));
        Provider combined = this.combinedProvider;
        // resultProvider needs both combinedProvider and moduleProvider, so it is created last.
        resultProvider = ProviderFactory3.create(new ModulePairFactory(module, combined, moduleOnly, 24));
    }
}
