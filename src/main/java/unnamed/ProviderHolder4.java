/*
 * Wires the providers for one feature from a ComponentHolder2 and FeatureDependencies. Several
 * FeatureSwitchingProvider kinds are wrapped in DependencyFactory6 and SwitchingProvider10
 * instances and passed, with the ClickModule default from ParkingUtilsKt, into one
 * SwitchingProvider3. The resulting repoProvider feeds useCaseProvider, and both are wrapped with
 * ProviderFactory3.wrapProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder4 {
    public final FeatureDependencies dependencies;
    public Provider repoProvider;
    public Provider useCaseProvider;

    public ProviderHolder4(ComponentHolder2 component, FeatureDependencies dependencies) {
        this.dependencies = dependencies;
        DependencyFactory6 factory15 = new DependencyFactory6(new FeatureSwitchingProvider(dependencies, 4), 15);
        FeatureSwitchingProvider provider0 = new FeatureSwitchingProvider(dependencies, 0);
        // provider0 is shared by factory17 and factory16.
        DependencyFactory6 factory17 = new DependencyFactory6(provider0, 17);
        FeatureSwitchingProvider provider2 = new FeatureSwitchingProvider(dependencies, 2);
        SwitchingProvider10 switching = new SwitchingProvider10(provider2, new FeatureSwitchingProvider(dependencies, 3), new FeatureSwitchingProvider(dependencies, 5), 7);
        DependencyFactory6 factory16 = new DependencyFactory6(provider0, 16);
        FeatureSwitchingProvider provider1 = new FeatureSwitchingProvider(dependencies, 1);
        ClickModule clickModule = ParkingUtilsKt.defaultFactoryD;
        // repoProvider must be assigned before the next line, which passes it to useCaseProvider.
        this.repoProvider = ProviderFactory3.wrapProvider(new SwitchingProvider3(component, factory15, factory17, switching, factory16, clickModule, provider1, 7));
        this.useCaseProvider = ProviderFactory3.wrapProvider(new ViewControllerProvider2(component, this.repoProvider, 1));
    }
}
