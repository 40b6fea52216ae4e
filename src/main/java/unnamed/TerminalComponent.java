/*
 * Builds two providers from a parent once, in the constructor. A repository comes from
 * ScreenProvider over parent dependency 1 (through FactoryProvider 14) and dependency 0, then a
 * use case from ViewControllerProvider2 over that repository.
 */
package unnamed;

import javax.inject.Provider;

public final class TerminalComponent implements TerminalApi {
    public final TerminalParent parent;
    public Provider repositoryProvider;
    public Provider useCaseProvider;

    public TerminalComponent(ScreenModule module, TerminalParent parent) {
        this.parent = parent;
        ScreenDependencyProvider useCase1 = new ScreenDependencyProvider(parent, 1);
        FactoryProvider factory14 = new FactoryProvider(useCase1, 14);
        ScreenDependencyProvider useCase0 = new ScreenDependencyProvider(parent, 0);

        this.repositoryProvider = ProviderFactory3.create(
            new ScreenProvider(module, factory14, useCase0, 5));

        // repositoryProvider must already be assigned, since it is read here.
        this.useCaseProvider = ProviderFactory3.create(
            new ViewControllerProvider2(module, this.repositoryProvider, 29));
    }
}
