/*
 * Builds the provider graph for one screen from a CoordinatorOwner and the app component. A
 * repository provider is made first, then a presenter provider that takes it together with several
 * app-level providers, then a factory provider that takes the presenter provider. Each of the
 * three is passed through ProviderFactory3.wrapProvider before it is stored, and the order matters
 * because each later provider reads the one before it.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentHolder6 {
    public Provider factoryProvider;
    public final AppDependencies appComponent;
    public Provider presenterProvider;
    public Provider repoProvider;

    public ComponentHolder6(CoordinatorOwner owner, AppDependencies app) {
        appComponent = app;
        Provider wrapProvider = ProviderFactory3.wrapProvider(new DependencyFactory3(owner, 28));
        repoProvider = wrapProvider;
        AppSwitchingProvider firstProvider = new AppSwitchingProvider(app, 0);
        DerivedProvider derived5 = new DerivedProvider(firstProvider, 5);
        DerivedProvider derived6 = new DerivedProvider(firstProvider, 6);
        AppSwitchingProvider thirdProvider = new AppSwitchingProvider(app, 2);
        // firstProvider feeds both derived providers and one StoreComponentFactory, and
        // thirdProvider is shared by both StoreComponentFactory instances.
        SwitchingProvider3 presenterFactory = new SwitchingProvider3(owner, wrapProvider, derived5, derived6, new StoreComponentFactory(firstProvider, thirdProvider, 12), new StoreComponentFactory(new AppSwitchingProvider(app, 1), thirdProvider, 11), new AppSwitchingProvider(app, 3), 6);
        this.presenterProvider = ProviderFactory3.wrapProvider(presenterFactory);
        this.factoryProvider = ProviderFactory3.wrapProvider(new DependencyProvider2(owner, this.presenterProvider, 23));
    }
}
