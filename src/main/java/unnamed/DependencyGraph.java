/*
 * Builds, in its constructor, the provider that yields an EmailReportViewController, working from
 * appDependencies and a CityModule. IndexedProvider objects over the application component feed
 * ActionSourceFactory2 and ProviderSwitchM objects. These go into one DependencyFactory2 together
 * with four side-effect providers. Its wrapped provider becomes primaryProvider and is also the
 * input of viewControllerProvider. Each step takes only objects created earlier in the
 * constructor, so the statement order follows those dependencies.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.MapToReportSendActionSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateEndDateSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateSendBtnSideEffect;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.sideeffects.UpdateStartDateSideEffect;

public final class DependencyGraph {
    public final ApplicationComponentImpl appDependencies;
    public Provider primaryProvider;
    public Provider<ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.viewcontroller.EmailReportViewController> viewControllerProvider;

    public DependencyGraph(CityModule module, ApplicationComponentImpl appDependencies) {
        this.appDependencies = appDependencies;

        IndexedProvider monitor = new IndexedProvider(appDependencies, 2);
        ActionSourceFactory2 clickStrategy = new ActionSourceFactory2(monitor, 18);

        IndexedProvider poller = new IndexedProvider(appDependencies, 4);
        ActionSourceFactory2 secureIdentifier = new ActionSourceFactory2(poller, 17);

        IndexedProvider keychain = new IndexedProvider(appDependencies, 0);
        // vault takes both secureIdentifier and keychain, so both must already exist when it is
        // built.
        ProviderSwitchM vault = new ProviderSwitchM(secureIdentifier, keychain, 15);

        IndexedProvider timer = new IndexedProvider(appDependencies, 1);
        ActionSourceFactory2 verificationStrategy = new ActionSourceFactory2(timer, 19);

        IndexedProvider remover = new IndexedProvider(appDependencies, 3);

        // A constructor reference serves as a javax.inject.Provider, so each get() creates a new
        // side-effect object; nothing is cached at this level.
        Provider passiveTimer = MapToReportSendActionSideEffect::new;
        Provider handler = UpdateSendBtnSideEffect::new;
        Provider retrieval = UpdateEndDateSideEffect::new;
        Provider orchestrator = UpdateStartDateSideEffect::new;

        Provider swipeCallbackFactory = ProviderFactory3.create(
                new DependencyFactory2(
                        module,
                        clickStrategy,
                        vault,
                        passiveTimer,
                        verificationStrategy,
                        handler,
                        retrieval,
                        orchestrator,
                        remover,
                        1));
        // The same object is stored here and passed to ViewControllerProvider2, so primaryProvider
        // and the controller's input are one provider.
        primaryProvider = swipeCallbackFactory;

        this.viewControllerProvider = ProviderFactory3.create(new ViewControllerProvider2(module, swipeCallbackFactory, 17));
    }
}
