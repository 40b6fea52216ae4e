/*
 * Wires the completed reservation screen's graph in the constructor. Each ServiceModuleSource
 * pulls one dependency from the module by index. Five SwitchingProvider13 objects over service are
 * wrapped by ProviderFactory3.create, and profileId and coroutineScope enter as InstanceFactory
 * values. These are combined into factories taking one to five inputs, and thirty of them, after
 * service, feed CompletedReservationStoreFactory. Its wrapped provider feeds ControllerFactory,
 * which getViewControllerProvider returns. errorResolutionByCase stands apart and builds a new
 * handler on each call.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.DisableCauseCompletedReservationUseCase;
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.GetInfoOfChangesTypeUseCase;

public final class ServiceFactoryGraph
{
    /**
     * Parent component behind every ServiceModuleSource; indexes 0 to 25 are each created exactly
     * once below.
     */
    public final ServiceComponent module;

    public ServiceModuleSource source7;
    public TripleFactory combined9;
    public ActionSourceFactory factory1;
    public ServiceModuleSource source19;
    public SwitchingProvider12 combined26;
    public ServiceModuleSource source6;
    public ActionSourceFactory factory0;
    public ActionSourceFactory factory5;
    public ServiceModuleSource source24;
    public TripleFactory combined13;
    public ActionSourceFactory factory8;
    public ServiceModuleSource source22;
    public SwitchingProvider12 combined28;
    public ServiceModuleSource source2;
    public SwitchingProvider12 combined29;
    public Provider serviceProvider4;
    public InstanceFactory dataSource;
    public SwitchingProvider12 combined25;
    public Provider serviceProvider3;
    public SwitchingProvider12 combined24;
    public ServiceModuleSource source0;
    public SwitchingProvider12 combined20;
    public Provider serviceProvider1;
    public SwitchingProvider12 combined22;
    public TripleFactory combined11;
    public TripleFactory combined10;
    public Provider serviceProvider0;
    public SwitchingProvider12 combined21;
    public SwitchingProvider12 combined27;
    public DependencyFactory dependencyFactory;
    public Provider serviceProvider2;
    public Provider provider;
    public Provider controllerFactoryProvider;

    /** The screen's view controller (ControllerFactory 2 over the cached store). */
    public Provider getViewControllerProvider() {
        return this.controllerFactoryProvider;
    }

    /**
     * The screen's error resolution (what CompletedReservationFragment injects): logs each error and
     * maps it to a message through the application's error message mapper.
     */
    public ErrorHandler2 errorResolutionByCase() {
        // Each call casts module, so a ServiceComponent that is not ApplicationComponentImpl fails
        // with ClassCastException. Each call also builds a new handler and resolver and calls the
        // mapper provider's get again.
        ApplicationComponentImpl app = (ApplicationComponentImpl) module;
        return new ErrorHandler2(new LogErrorResolver(), app.showErrorMessageResolverProvider.get());
    }

    public ServiceFactoryGraph(MiscHelpers service, ServiceComponent module, Integer profileId, kotlinx.coroutines.CoroutineScope coroutineScope)
    {
        this.module = module;
        this.source7 = new ServiceModuleSource(module, 7);

        // profileId enters the graph only through this factory, which combined9 takes first.
        InstanceFactory ids = InstanceFactory.of(profileId);
        ServiceModuleSource type1 = new ServiceModuleSource(module, 11);
        ServiceModuleSource type2 = new ServiceModuleSource(module, 21);
        this.combined9 = new TripleFactory(ids, type1, type2, 9);

        ServiceModuleSource api = new ServiceModuleSource(module, 23);
        this.factory1 = new ActionSourceFactory(api, 1);

        // type1 is reassigned several times below, and each value is consumed before the next
        // reassignment, so reordering these lines hands a factory the wrong source.
        type1 = new ServiceModuleSource(module, 10);
        // The index-19 source is shared by ten of the combined factories, all three
        // DependencyFactory objects, factory7 and dualFactory.
        ServiceModuleSource log = new ServiceModuleSource(module, 19);
        this.source19 = log;
        this.combined26 = new SwitchingProvider12(type1, log, 26);

        ServiceModuleSource io = new ServiceModuleSource(module, 6);
        this.source6 = io;
        this.factory0 = new ActionSourceFactory(io, 0);

        ServiceModuleSource server = new ServiceModuleSource(module, 13);
        this.factory5 = new ActionSourceFactory(server, 5);

        ServiceModuleSource profile = new ServiceModuleSource(module, 24);
        this.source24 = profile;

        type1 = new ServiceModuleSource(module, 5);
        // profile (index 24) is reused by combined13, dependencyFactory1 and combined16.
        this.combined13 = new TripleFactory(profile, log, type1, 13);

        type1 = new ServiceModuleSource(module, 1);
        this.factory8 = new ActionSourceFactory(type1, 8);

        // command2 (index 22) is reused by combined28, dependencyFactory1, combined10 and the
        // final DependencyFactory.
        ServiceModuleSource command2 = new ServiceModuleSource(module, 22);
        this.source22 = command2;
        this.combined28 = new SwitchingProvider12(log, command2, 28);

        // param2 (index 2) is reused by combined29 and the first two DependencyFactory objects.
        ServiceModuleSource param2 = new ServiceModuleSource(module, 2);
        this.source2 = param2;

        this.combined29 = new SwitchingProvider12(log, param2, 29);

        // ProviderFactory3.create makes the service provider create its value once and then return
        // that same instance.
        this.serviceProvider4 = ProviderFactory3.create(new SwitchingProvider13(service, 4));
        // The single coroutineScope factory is paired with each of the five service providers, in
        // combined25, 24, 22, 21 and 23.
        dataSource = InstanceFactory.of(coroutineScope);
        this.combined25 = new SwitchingProvider12(serviceProvider4, dataSource, 25);

        this.serviceProvider3 = ProviderFactory3.create(new SwitchingProvider13(service, 3));
        this.combined24 = new SwitchingProvider12(serviceProvider3, dataSource, 24);

        ServiceModuleSource cookieSource = new ServiceModuleSource(module, 0);
        this.source0 = cookieSource;
        this.combined20 = new SwitchingProvider12(cookieSource, log, 20);

        // serviceProvider1 feeds both combined22 and combined11; serviceProvider0 and
        // serviceProvider2 are likewise each shared by two factories.
        this.serviceProvider1 = ProviderFactory3.create(new SwitchingProvider13(service, 1));
        this.combined22 = new SwitchingProvider12(serviceProvider1, dataSource, 22);

        this.combined11 = new TripleFactory(cookieSource, log, serviceProvider1, 11);

        type1 = new ServiceModuleSource(module, 8);
        this.combined10 = new TripleFactory(type1, command2, log, 10);

        this.serviceProvider0 = ProviderFactory3.create(new SwitchingProvider13(service, 0));
        this.combined21 = new SwitchingProvider12(serviceProvider0, dataSource, 21);

        this.combined27 = new SwitchingProvider12(log, serviceProvider0, 27);

        // Method references used as Provider call the constructor on every get, so each call
        // yields a new use case.
        Provider constant1 = GetInfoOfChangesTypeUseCase::new;
        Provider constant2 = DisableCauseCompletedReservationUseCase::new;

        // The three DependencyFactory objects chain: the first feeds the second, and the second
        // feeds the field that the store receives.
        DependencyFactory dependencyFactory1 = new DependencyFactory(log, param2, command2, profile, 16);
        DependencyFactory dependencyFactory2 = new DependencyFactory(log, param2, constant2, dependencyFactory1, 17);
        this.dependencyFactory = new DependencyFactory(log, constant1, dependencyFactory2, command2, 18);

        this.serviceProvider2 = ProviderFactory3.create(new SwitchingProvider13(service, 2));
        type1 = new ServiceModuleSource(module, 18);
        TripleFactory combined12 = new TripleFactory(serviceProvider2, log, type1, 12);
        SwitchingProvider12 combined23 = new SwitchingProvider12(serviceProvider2, dataSource, 23);
        // Local names do not follow the trailing argument: factory7 gets 6, factory6 gets 2 and
        // combined16 gets 14. The nine ActionSourceFactory objects use 0 to 8 once each.
        ActionSourceFactory factory7 = new ActionSourceFactory(log, 6);
        ServiceModuleSource wallpaper = new ServiceModuleSource(module, 3);
        FactoryProvider factoryProvider1 = new FactoryProvider(wallpaper, 29);
        ServiceModuleSource protocol = new ServiceModuleSource(module, 17);
        ServiceModuleSource path = new ServiceModuleSource(module, 12);
        ServiceModuleSource host = new ServiceModuleSource(module, 9);
        ServiceModuleSource port = new ServiceModuleSource(module, 14);
        // Reuses the index-6 source already given to factory0 instead of creating another.
        ServiceModuleSource ip = this.source6;
        QuintFactory quintFactory = new QuintFactory(protocol, path, host, port, ip, 17);
        ServiceModuleSource account = new ServiceModuleSource(module, 25);
        ActionSourceFactory factory6 = new ActionSourceFactory(account, 2);
        ServiceModuleSource model = new ServiceModuleSource(module, 16);
        ActionSourceFactory factory4 = new ActionSourceFactory(model, 4);
        ActionSourceFactory factory = new ActionSourceFactory(protocol, 7);
        ServiceModuleSource source20 = new ServiceModuleSource(module, 20);
        DualSourceFactory dualFactory = new DualSourceFactory(log, source20, 0);
        ServiceModuleSource source15 = new ServiceModuleSource(module, 15);
        ActionSourceFactory factory3 = new ActionSourceFactory(source15, 3);
        ServiceModuleSource source4 = new ServiceModuleSource(module, 4);
        TripleFactory combined16 = new TripleFactory(log, profile, source4, 14);

        // The store factory takes service and then thirty dependencies by position; unqualified
        // names such as source7 and dependencyFactory here are the fields set above.
        Provider storeProvider = ProviderFactory3.create(
            new CompletedReservationStoreFactory(
                service,
                source7,
                combined9,
                factory1,
                combined26,
                factory0,
                factory5,
                combined13,
                factory8,
                combined28,
                combined29,
                combined25,
                combined24,
                combined20,
                combined22,
                combined11,
                combined10,
                combined21,
                combined27,
                (Provider) dependencyFactory,
                combined12,
                combined23,
                factory7,
                factoryProvider1,
                quintFactory,
                factory6,
                factory4,
                factory,
                dualFactory,
                factory3,
                combined16
            )
        );

        this.provider = storeProvider;
        // ControllerFactory gets the wrapped store provider itself, the same object stored in
        // provider.
        this.controllerFactoryProvider = ProviderFactory3.create(new ControllerFactory(service, storeProvider, 2));
    }
}
