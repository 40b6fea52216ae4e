/*
 * Builds two providers when constructed. Switches over the dependency holder, using ids 0 to 3
 * once each, feed an action source factory, a paired switch and SwitchingProvider8; that is
 * wrapped as firstProvider. secondProvider wraps a ViewControllerProvider2 over firstProvider.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder {
    public Provider firstProvider;
    public Provider secondProvider;
    public final DependencyHolder dependencies;

    public ProviderHolder(ClickModule clickModule, DependencyHolder dependencyHolder) {
        this.dependencies = dependencyHolder;

        ProviderSwitch switchProvider = new ProviderSwitch(dependencyHolder, 0);
        ActionSourceFactory4 actionSourceFactory = new ActionSourceFactory4(
                switchProvider,
                16);

        ProviderSwitch provider2_1 = new ProviderSwitch(dependencyHolder, 2);
        ProviderSwitch provider2_2 = new ProviderSwitch(dependencyHolder, 3);

        PairedProviderSwitch mProvider2 = new PairedProviderSwitch(provider2_1, provider2_2, 8);
        ProviderSwitch provider3 = new ProviderSwitch(dependencyHolder, 1);
        SwitchingProvider8 switchingProvider = new SwitchingProvider8(
                clickModule,
                actionSourceFactory,
                mProvider2,
                provider3,
                11);

        this.firstProvider = ProviderFactory3.create(switchingProvider);
        // firstProvider must already be assigned, since its current value is passed here.
        this.secondProvider = ProviderFactory3.create(
                new ViewControllerProvider2(
                        clickModule,
                        this.firstProvider,
                        11)
        );
    }
}
