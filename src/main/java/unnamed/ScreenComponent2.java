/*
 * Assembles a screen's dependency graph from a parent component in the constructor. Most leaves
 * are CityFeatureProvider views of the component chosen by index. These are combined through
 * ProviderWrapper, ProviderBinder, DependencyFactory, ProviderCombiner and two SwitchingProvider6
 * instances. All of them feed one SwitchingProvider5 wrapped by ProviderFactory3.create, and that
 * provider becomes sessionProvider and also the input to presenterProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenComponent2 implements ScreenComponentApi {
    public final ComponentBase component;
    public Provider sessionProvider;
    public Provider presenterProvider;

    public ScreenComponent2(MiscHelpers module, ComponentBase component) {
        this.component = component;

        // Component indices 0 through 25 each appear exactly once across the CityFeatureProvider
        // leaves below.
        CityFeatureProvider ctx = new CityFeatureProvider(component, 0);
        CityFeatureProvider repo = new CityFeatureProvider(component, 9);
        // clock wraps repo (index 9) and is reused by both switching6 and binder.
        ProviderWrapper clock = new ProviderWrapper(repo, 0);
        CityFeatureProvider httpClient = new CityFeatureProvider(component, 22);
        // extra wraps httpClient (index 22) and feeds both switching6 and combiner.
        ProviderWrapper extra = new ProviderWrapper(httpClient, 1);

        // AppException.sharedProvider is a static provider, not a component lookup, and is also
        // passed to combiner.
        SwitchingProvider6 switching6 = new SwitchingProvider6(ctx, repo, AppException.sharedProvider, clock, extra, 6);
        CityFeatureProvider eventBus = new CityFeatureProvider(component, 19);

        CityFeatureProvider useCase = new CityFeatureProvider(component, 25);
        ProviderBinder binder = new ProviderBinder(useCase, clock, 20);

        CityFeatureProvider database = new CityFeatureProvider(component, 16);
        ProviderCombiner combiner = new ProviderCombiner(ctx, eventBus, AppException.sharedProvider, binder, extra, database, 1);

        CityFeatureProvider viewState3 = new CityFeatureProvider(component, 3);
        // viewState3 (index 3) is wrapped twice with different ids, 6 here and 2 for provider5,
        // giving two wrappers over one source.
        ProviderWrapper provider3 = new ProviderWrapper(viewState3, 6);

        CityFeatureProvider dispatchers2 = new CityFeatureProvider(component, 6);
        CityFeatureProvider state = new CityFeatureProvider(component, 20);
        CityFeatureProvider socketClient2 = new CityFeatureProvider(component, 23);
        CityFeatureProvider networkObserver2 = new CityFeatureProvider(component, 8);
        CityFeatureProvider messageIndex = new CityFeatureProvider(component, 2);
        SwitchingProvider6 switching5 = new SwitchingProvider6(dispatchers2, state, socketClient2, networkObserver2, messageIndex, 5);

        CityFeatureProvider messages = new CityFeatureProvider(component, 24);
        CityFeatureProvider useCase2 = new CityFeatureProvider(component, 14);
        ProviderWrapper provider4 = new ProviderWrapper(useCase2, 3);
        CityFeatureProvider executors = new CityFeatureProvider(component, 5);
        CityFeatureProvider errorHandler = new CityFeatureProvider(component, 4);
        CityFeatureProvider preferences = new CityFeatureProvider(component, 7);
        CityFeatureProvider getDetails = new CityFeatureProvider(component, 15);
        DependencyFactory factory7 = new DependencyFactory(executors, errorHandler, preferences, getDetails, 7);
        CityFeatureProvider resources = new CityFeatureProvider(component, 13);
        CityFeatureProvider router = new CityFeatureProvider(component, 11);
        CityFeatureProvider appScope = new CityFeatureProvider(component, 10);
        CityFeatureProvider viewState4 = new CityFeatureProvider(component, 21);
        DependencyFactory factory23 = new DependencyFactory(resources, router, appScope, viewState4, 23);
        // factory23 is never used directly; only this wrapper of it reaches SwitchingProvider5.
        ProviderWrapper wrapper2 = new ProviderWrapper(factory23, 5);
        CityFeatureProvider useCase3 = new CityFeatureProvider(component, 12);
        ProviderWrapper provider5 = new ProviderWrapper(viewState3, 2);
        CityFeatureProvider cache = new CityFeatureProvider(component, 17);
        CityFeatureProvider updateBanners = new CityFeatureProvider(component, 18);
        ProviderBinder binder2 = new ProviderBinder(cache, updateBanners, 22);
        CityFeatureProvider rules = new CityFeatureProvider(component, 1);
        ProviderWrapper provider6 = new ProviderWrapper(rules, 4);

        // module goes in first, then twelve providers in constructor order, then the trailing 2.
        Provider viewModel = ProviderFactory3.create(
            new SwitchingProvider5(module,
                switching6, combiner, provider3, switching5, messages, provider4,
                factory7, wrapper2, useCase3, provider5, binder2, provider6, 2));

        // sessionProvider is the same object as viewModel, so session and presenter share one
        // provider instance.
        this.sessionProvider = viewModel;
        this.presenterProvider = ProviderFactory3.create(new DependencyProvider2(module, viewModel, 29));
    }
}
