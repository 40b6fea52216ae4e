/*
 * Wires a screen's providers inside its constructor from a LoginStubComponent and ScreenDeps.
 * ScreenFactory objects over deps, plus one shared sessionProvider, feed StoreActionFactory,
 * DependencyProvider and ReceiverFactory objects. These all go into SwitchingProvider2, whose
 * wrapped provider becomes repositoryProvider and then the input of viewModelProvider. Each public
 * field is set before any step that reads it.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenComponent implements ComponentSource {
    public ScreenFactory moduleFactory;
    public Provider sessionProvider;
    public Provider repositoryProvider;
    public Provider viewModelProvider;

    public ScreenComponent(LoginStubComponent loginStubComponent, ScreenDeps deps) {
        // The chained assignment stores one ScreenFactory in both the field and the local, so
        // moduleFactory2 below is this same object.
        ScreenFactory moduleFactory1 = this.moduleFactory = new ScreenFactory(deps, 1);
        ScreenFactory sessionFactory = new ScreenFactory(deps, 6);
        ScreenFactory holderFactory = new ScreenFactory(deps, 4);
        // Every StoreActionFactory below except dateChecker2 wraps this one sessionProvider.
        Provider sessionProvider = ProviderFactory3.create(new SwitchingProvider8(loginStubComponent, moduleFactory1, sessionFactory, holderFactory, 16));
        this.sessionProvider = sessionProvider;
        StoreActionFactory sessionSourceFactory = new StoreActionFactory(sessionProvider, 13);
        ScreenFactory dateChecker = new ScreenFactory(deps, 5);
        ScreenFactory moduleFactory2 = this.moduleFactory;
        DependencyProvider dependencyProvider = new DependencyProvider(moduleFactory2, dateChecker, sessionProvider, 2);
        StoreActionFactory managerFactory = new StoreActionFactory(sessionProvider, 15);
        StoreActionFactory receiver = new StoreActionFactory(sessionProvider, 16);
        StoreActionFactory action = new StoreActionFactory(sessionProvider, 17);
        StoreActionFactory sessionManager = new StoreActionFactory(sessionProvider, 18);
        ScreenFactory screenFactory = new ScreenFactory(deps, 0);
        ReceiverFactory updater = new ReceiverFactory(screenFactory, dateChecker, 6);
        ScreenFactory screenFactory1 = new ScreenFactory(deps, 2);
        ScreenFactory screenFactory2 = new ScreenFactory(deps, 3);
        StoreActionFactory dateChecker2 = new StoreActionFactory(screenFactory2, 14);
        StoreActionFactory requirementsReporter = new StoreActionFactory(sessionProvider, 12);
        // This comes from the static ViewFinder.loginStub, not from the constructor argument; both
        // reach SwitchingProvider2 as separate arguments.
        LoginStubComponent loginStub = ViewFinder.loginStub;
        this.repositoryProvider = ProviderFactory3.create(new SwitchingProvider2(
                loginStubComponent,
                sessionSourceFactory,
                dependencyProvider,
                managerFactory,
                receiver,
                action,
                sessionManager,
                updater,
                screenFactory1,
                loginStub,
                dateChecker2,
                requirementsReporter,
                2));
        // Reads this.repositoryProvider, so this line has to stay after that field is assigned.
        Provider factoryProvider = ProviderFactory3.create(new ViewControllerProvider2(loginStubComponent, this.repositoryProvider, 24));
        this.viewModelProvider = factoryProvider;
    }
}
