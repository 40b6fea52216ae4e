/*
 * Builds a screen's provider graph once, in the constructor, from a ScreenModule2 and
 * ScreenDependencies. Each UseCaseProvider picks one dependency by index, and these are composed
 * into factories. sourceProvider, storeProvider and controllerProvider each go through
 * ProviderFactory3.wrapProvider. Order matters: each later graph reads the earlier field's value
 * at the moment it is built, so moving an assignment down would pass null.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenComponentImpl implements ScreenComponent {
    public StoreActionFactory storeActionFactory;
    public Provider sourceProvider;
    public Provider storeProvider;
    public Provider controllerProvider;
    public final ScreenDependencies dependencies;

    public ScreenComponentImpl(ScreenModule2 screenModule2, ScreenDependencies screenDependencies) {
        this.dependencies = screenDependencies;
        // Built first because the store graph below takes storeActionFactory as an argument.
        this.storeActionFactory = new StoreActionFactory(
                new DualProviderFactory(new UseCaseProvider(screenDependencies, 1),
                        new UseCaseProvider(screenDependencies, 7), 8), 28);
        Provider wrapProvider = ProviderFactory3.wrapProvider(
                new SwitchingProvider(screenModule2, new UseCaseProvider(screenDependencies, 3),
                        new UseCaseProvider(screenDependencies, 6),
                        new UseCaseProvider(screenDependencies, 8), 18));
        this.sourceProvider = wrapProvider;
        // The same sourceProvider instance feeds four places in this graph, so all of them share
        // whatever wrapProvider returned.
        this.storeProvider = ProviderFactory3.wrapProvider(
                new SwitchingProvider3(screenModule2, this.storeActionFactory,
                        new DependencyFactory(this.sourceProvider, new UseCaseProvider(screenDependencies,
                                0), new UseCaseProvider(screenDependencies, 2),
                                new ProviderHolder(new UseCaseProvider(screenDependencies, 9),
                                        3), 15),
                        new StoreActionFactory(this.sourceProvider, 26),
                        new StoreActionFactory(this.sourceProvider, 27),
                        new TripleProviderFactory(new UseCaseProvider(screenDependencies, 5),
                                new UseCaseProvider(screenDependencies, 2), this.sourceProvider,
                                3), new UseCaseProvider(
                                screenDependencies, 4), 10));
        // Reads storeProvider, so this must stay after the store graph is assigned.
        this.controllerProvider = ProviderFactory3.wrapProvider(
                new ViewControllerProvider2(screenModule2, this.storeProvider, 26));
    }
}
