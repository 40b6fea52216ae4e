/*
 * Wires this module's providers once, in the constructor. It creates argument providers bound to
 * moduleRef with indices 0 to 4 and composes them into a ScreenProviderFactory. That factory is
 * then fed into a ViewControllerProvider2, and each of the two is wrapped with
 * DaggerLazyProvider.wrap.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceProviderModule implements ModuleContract {
    public final ModuleHost moduleRef;
    public Provider primaryProvider;
    public Provider derivedProvider;

    public ServiceProviderModule(final ContentTypeParser contentTypeParser, final ModuleHost moduleRef) {
        this.moduleRef = moduleRef;
        // This single ProviderArg with index 4 feeds both ArgAdapter instances, one with code 18
        // and one with code 17.
        final ProviderArg providerArg = new ProviderArg(moduleRef, 4);
        final ArgAdapter argAdapter = new ArgAdapter(providerArg, 18);
        final ProviderArg providerArg2 = new ProviderArg(moduleRef, 0);
        final ProviderArg providerArg3 = new ProviderArg(moduleRef, 1);
        final ProviderArg providerArg4 = new ProviderArg(moduleRef, 2);
        final SwitchingProvider10 switchingProvider10 = new SwitchingProvider10(providerArg2, providerArg3, providerArg4, 28);
        final ArgAdapter argAdapter2 = new ArgAdapter(providerArg, 17);
        final ProviderArg providerArg5 = new ProviderArg(moduleRef, 3);
        final Action5 action = Action3.DEFAULT;
        // primaryProvider must be assigned before the next line, which passes it to
        // ViewControllerProvider2 as the source for derivedProvider.
        final Provider provider = this.primaryProvider = DaggerLazyProvider.wrap(new ScreenProviderFactory(contentTypeParser, argAdapter, switchingProvider10, argAdapter2, action, providerArg5, 16));
        this.derivedProvider = DaggerLazyProvider.wrap(new ViewControllerProvider2(contentTypeParser, provider, 21));
    }
}
