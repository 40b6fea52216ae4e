/*
 * Wires a dependency graph for one feature when constructed and exposes two providers. The
 * constructor creates id-tagged switches over the application component and over the passed
 * factory. It groups some of them into a StoreDependencyProvider, hands that and many sources to
 * FinesStoreFactory, and wraps the factory as useCaseProvider. presenterProvider is then built
 * over useCaseProvider. Several fields are created once and passed to more than one consumer, so
 * those consumers share the same instances, and statements are ordered so each field is assigned
 * before anything reads it.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentHolder3 {
    /**
     * Assigned near the end of the constructor from the FinesStoreFactory built there.
     */
    public Provider useCaseProvider;
    /**
     * Built over useCaseProvider, so it must be created after it.
     */
    public Provider presenterProvider;

    public AppProviderSwitch cityProvider;
    public AppProviderSwitch zoneProvider;
    public ProviderMapper zoneFactory;
    public Provider tariffProvider;
    public Provider parkingProvider;
    public Provider sessionProvider;
    public Provider accountProvider;
    public AppProviderSwitch dateFactory;
    public Provider settingsProvider;
    public Provider configProvider;
    /**
     * The application component that every AppProviderSwitch in this constructor is built over.
     */
    public final ApplicationComponentImpl component;

    public ComponentHolder3(ComponentFactory2 factory, ApplicationComponentImpl appComponent) {
        this.component = appComponent;

        // Across the constructor the application-component switches use ids 0 through 15, each
        // exactly once. Where a slot is needed twice, the variable is reused, as with zoneProvider
        // and dashboardDependency.
        this.cityProvider = new AppProviderSwitch(appComponent, 11);
        this.zoneProvider = new AppProviderSwitch(appComponent, 10);

        AppProviderSwitch zoneProvider2 = new AppProviderSwitch(appComponent, 4);
        // zoneProvider must already be assigned, since the mapper receives the field's current
        // value.
        this.zoneFactory = new ProviderMapper(this.zoneProvider, zoneProvider2, 0);

        // The six factory switches use ids 0 through 5 once each. They are kept in fields because
        // the same instances go to both StoreDependencyProvider and FinesStoreFactory.
        this.tariffProvider =
                ProviderFactory3.create(new FactoryProviderSwitch(factory, 2));
        this.parkingProvider =
                ProviderFactory3.create(new FactoryProviderSwitch(factory, 1));
        this.sessionProvider =
                ProviderFactory3.create(new FactoryProviderSwitch(factory, 5));
        this.accountProvider =
                ProviderFactory3.create(new FactoryProviderSwitch(factory, 4));
        this.dateFactory = new AppProviderSwitch(appComponent, 13);
        this.settingsProvider =
                ProviderFactory3.create(new FactoryProviderSwitch(factory, 3));
        this.configProvider =
                ProviderFactory3.create(new FactoryProviderSwitch(factory, 0));

        // Passed only to StoreDependencyProvider, unlike the configProvider field.
        AppProviderSwitch configProvider2 = new AppProviderSwitch(appComponent, 5);

        // Eleven providers plus a trailing 0, matched by position.
        StoreDependencyProvider dependencies = new StoreDependencyProvider(
                this.cityProvider,
                this.zoneProvider,
                this.zoneFactory,
                this.tariffProvider,
                this.parkingProvider,
                this.sessionProvider,
                this.accountProvider,
                this.dateFactory,
                this.settingsProvider,
                this.configProvider,
                configProvider2,
                0
        );

        // One switch shared by four SourceSwitch objects (ids 0, 1, 3, 2) and by the offers
        // PairSourceSwitch.
        AppProviderSwitch dashboardDependency = new AppProviderSwitch(appComponent, 9);
        SourceSwitch dashboardSource = new SourceSwitch(dashboardDependency, 0);
        SourceSwitch secondDashboardSource = new SourceSwitch(dashboardDependency, 1);

        SourceSwitch thirdDashboardSource = new SourceSwitch(dashboardDependency, 3);
        AppProviderSwitch offersDependency = new AppProviderSwitch(appComponent, 14);

        PairSourceSwitch offersActionSource = new PairSourceSwitch(dashboardDependency, offersDependency, 2);
        SourceSwitch fourthDashboardSource = new SourceSwitch(dashboardDependency, 2);
        // Reuses the zoneProvider field instead of creating a new switch, so it shares that
        // instance with zoneFactory and dependencies.
        SourceSwitch pendingActionSource = new SourceSwitch(this.zoneProvider, 4);

        // These five switches make up the initial state source. fifthStateDependency also feeds
        // stateSource, and secondStateDependency also feeds actionSource.
        AppProviderSwitch firstStateDependency = new AppProviderSwitch(appComponent, 2);
        AppProviderSwitch secondStateDependency = new AppProviderSwitch(appComponent, 8);
        AppProviderSwitch thirdStateDependency = new AppProviderSwitch(appComponent, 12);
        AppProviderSwitch fourthStateDependency = new AppProviderSwitch(appComponent, 0);
        AppProviderSwitch fifthStateDependency = new AppProviderSwitch(appComponent, 3);
        InitialStateSwitch initialStateProvidable = new InitialStateSwitch(firstStateDependency,
                secondStateDependency, thirdStateDependency, fourthStateDependency, fifthStateDependency, 7);

        AppProviderSwitch firstSourceDependency = new AppProviderSwitch(appComponent, 1);
        AppProviderSwitch secondSourceDependency = new AppProviderSwitch(appComponent, 7);

        // Each of these two switches is used twice: here, and again in successAction or
        // secondarySource.
        PairSourceSwitch pairedSource = new PairSourceSwitch(firstSourceDependency, secondSourceDependency, 0);

        MappedSourceSwitch successAction = new MappedSourceSwitch(firstSourceDependency, 27);
        MappedSourceSwitch stateSource = new MappedSourceSwitch(fifthStateDependency, 28);

        AppProviderSwitch actionDependency = new AppProviderSwitch(appComponent, 15);

        PairSourceSwitch actionSource = new PairSourceSwitch(actionDependency, secondStateDependency, 1);

        MappedSourceSwitch secondarySource = new MappedSourceSwitch(secondSourceDependency, 29);
        AppProviderSwitch lastDependency = new AppProviderSwitch(appComponent, 6);


        // Twenty-one positional arguments whose order must match FinesStoreFactory's constructor.
        // Several are plain Provider fields, so a swap among them may still compile.
        FinesStoreFactory reducer = new FinesStoreFactory(
                factory,
                dependencies,
                dashboardSource,
                secondDashboardSource,
                thirdDashboardSource,
                offersActionSource,
                fourthDashboardSource,
                pendingActionSource,
                this.tariffProvider,
                this.parkingProvider,
                this.sessionProvider,
                this.accountProvider,
                initialStateProvidable,
                pairedSource,
                successAction,
                stateSource,
                this.settingsProvider,
                this.configProvider,
                actionSource,
                secondarySource,
                lastDependency);

        this.useCaseProvider =
                ProviderFactory3.create(reducer);
        // Reads the useCaseProvider just assigned; reversing these two statements would pass null.
        this.presenterProvider =
                ProviderFactory3.create(
                        new ViewControllerProvider2(
                                factory, this.useCaseProvider, 2));
    }
}
