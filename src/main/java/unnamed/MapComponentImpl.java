/*
 * Wires the map screen's objects in two stages. The constructor builds many
 * SwitchingUseCaseProvider nodes from module, each with its own int. It combines them into
 * IndexedFactory, ActionSourceProvider, SwitchingProvider10 and other nodes, and hands most of
 * these to one MapFeatureStoreProvider, whose ProviderFactory3.provider result becomes
 * mapFeatureStoreProvider; provider0 is then built on that store. Later, inject(MapFragment) fills
 * the fragment's fields, reading provider0 and reaching the application component by casting
 * module. Constructor statements run in dependency order, since each node must exist before it is
 * passed on.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.geojson.GenerateGeoJsonFeatureUseCase;
import ru.galnelio.domain.usecase.location.SaveLastLocationUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.quadkey.AddQuadKeyUseCase;
import ru.galnelio.domain.usecase.quadkey.GetPrevVersionUseCase;
import ru.galnelio.domain.usecase.quadkey.GetVersionUseCase;
import ru.galnelio.domain.usecase.quadkey.IsQuadKeyExistUseCase;
import ru.garrotor.fedfeaturemap.map.internal.domain.MapsCoordinateToWorldCoordinateConverter;
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment;
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapItemToMarkerConverter;
import ru.garrotor.fedfeaturemap.map.internal.presentation.view.YandexLocationListener;
import ru.garrotor.fedfeaturemap.map.internal.presentation.viewcontroller.MapViewController;
import ru.garrotor.fedfeaturemap.map.internal.presentation.yandex.style.MapStyleProvider;

public final class MapComponentImpl implements MapFeatureComponent {

    /**
     * This is assigned near the end of the constructor; provider0 is built on it and must come
     * after it.
     */
    public Provider mapFeatureStoreProvider;
    public IndexedFactory factory21;
    public SwitchingUseCaseProvider useCase6;
    public Provider provider2;
    public SwitchingUseCaseProvider useCase8;
    public SwitchingUseCaseProvider useCase7;
    public SwitchingUseCaseProvider useCase22;
    public SwitchingUseCaseProvider useCase11;
    public Provider provider12;
    public SwitchingProvider10 switchProvider16;
    public IndexedFactory factory13;
    public ActionSourceProvider actionSource20;
    public SwitchingUseCaseProvider useCase20;
    public SwitchingUseCaseProvider useCase24;
    public IndexedFactory factory14;
    public IndexedFactory factory20;
    public Provider provider0;
    public Provider provider4;
    /**
     * inject casts this to ApplicationComponentImpl, so any other MapDependencies implementation
     * makes inject throw ClassCastException.
     */
    public final MapDependencies module;

    public MapComponentImpl(ScreenModule compo, MapDependencies module) {
        this.module = module;
        // useCase6 is one instance shared by provider2 here and by factory17 further down.
        this.useCase6 = new SwitchingUseCaseProvider(module, 6);
        // provider2, provider4 and provider0 are all ProviderFactory6 nodes over compo; they
        // differ in their source and their trailing int (2, 1 and 0).
        this.provider2 = ProviderFactory3.provider(
                new ProviderFactory6(
                        compo,
                        useCase6,
                        2
                )
        );

        SwitchingUseCaseProvider useCase23 = new SwitchingUseCaseProvider(
                module, 23
        );
        SwitchingUseCaseProvider useCase29 = new SwitchingUseCaseProvider(
                module, 29
        );
        // useCase8 is a single instance shared by switchProvider16, factory20 and factory25.
        this.useCase8 = new SwitchingUseCaseProvider(module, 8);
        this.switchProvider16 = new SwitchingProvider10(
                useCase23,
                useCase29,
                useCase8,
                16
        );

        SwitchingUseCaseProvider useCase14 = new SwitchingUseCaseProvider(
                module, 14
        );
        SwitchingUseCaseProvider useCase13 = new SwitchingUseCaseProvider(
                module, 13
        );
        // useCase7 and useCase22 go into both provider12 and switchProvider15, and useCase11 goes
        // into both provider12 and actionSource22, so each pair of consumers shares one instance.
        this.useCase7 = new SwitchingUseCaseProvider(module, 7);
        this.useCase22 = new SwitchingUseCaseProvider(module, 22);
        this.useCase11 = new SwitchingUseCaseProvider(module, 11);

        // provider12 combines compo with five use-case nodes in a fixed order; the two built just
        // above as locals are used only here.
        this.provider12 = ProviderFactory3.provider(new DependencyProviderFactory(
                compo,
                useCase14,
                useCase13,
                useCase7,
                useCase22,
                useCase11,
                12
        ));

        SwitchingUseCaseProvider useCase2 = new SwitchingUseCaseProvider(
                module, 2
        );
        this.factory21 = new IndexedFactory(useCase2, 21);

        SwitchingUseCaseProvider useCase16 = new SwitchingUseCaseProvider(
                module, 16
        );
        this.factory13 = new IndexedFactory(useCase16, 13);

        SwitchingUseCaseProvider useCase17 = new SwitchingUseCaseProvider(
                module, 17
        );
        // useCase20 feeds actionSource20 now and factory24 later.
        this.useCase20 = new SwitchingUseCaseProvider(module, 20);
        this.actionSource20 = new ActionSourceProvider(
                useCase17, useCase20, 20
        );

        this.useCase24 = new SwitchingUseCaseProvider(module, 24);

        SwitchingUseCaseProvider useCase12 = new SwitchingUseCaseProvider(
                module, 12
        );
        this.factory14 = new IndexedFactory(useCase12, 14);
        // factory20 reuses the useCase8 instance already given to switchProvider16.
        this.factory20 = new IndexedFactory(useCase8, 20);

        SwitchingUseCaseProvider useCase4 = new SwitchingUseCaseProvider(
                module, 4
        );
        // provider4 has to exist before dependencyFactory, which takes it as its first argument.
        this.provider4 = ProviderFactory3.provider(new ProviderFactory6(
                compo, useCase4, 1
        ));

        SwitchingUseCaseProvider useCase15 = new SwitchingUseCaseProvider(
                module, 15
        );
        // The only factory here not backed by module; it wraps the stateless coordinate converter.
        IndexedFactory factory11 = new IndexedFactory(MapsCoordinateToWorldCoordinateConverter::new, 11);
        // This one useCase25 instance is passed to dependencyFactory and to factory22, factory19,
        // factory18 and factory12.
        SwitchingUseCaseProvider useCase25 = new SwitchingUseCaseProvider(
                module, 25
        );

        // dependencyFactory combines provider4, useCase15, the converter factory and useCase25; it
        // is cast to Provider when handed to the store.
        DependencyFactory dependencyFactory = new DependencyFactory(
                provider4, useCase15, factory11, useCase25, 9
        );

        IndexedFactory factory22 = new IndexedFactory(useCase25, 22);
        IndexedFactory factory19 = new IndexedFactory(useCase25, 19);
        IndexedFactory factory18 = new IndexedFactory(useCase25, 18);

        IndexedFactory factory25 = new IndexedFactory(useCase8, 25);
        IndexedFactory factory24 = new IndexedFactory(useCase20, 24);

        SwitchingUseCaseProvider useCase5 = new SwitchingUseCaseProvider(
                module, 5
        );
        SwitchingUseCaseProvider useCase1 = new SwitchingUseCaseProvider(
                module, 1
        );
        SwitchingUseCaseProvider useCase19 = new SwitchingUseCaseProvider(
                module, 19
        );
        ActionSourceProvider actionSource23 = new ActionSourceProvider(
                useCase1, useCase19, 23
        );

        SwitchingUseCaseProvider useCase18 = new SwitchingUseCaseProvider(
                module, 18
        );
        IndexedFactory factory26 = new IndexedFactory(useCase18, 26);

        SwitchingUseCaseProvider useCase9 = new SwitchingUseCaseProvider(
                module, 9
        );
        IndexedFactory factory12 = new IndexedFactory(useCase25, 12);
        SwitchingUseCaseProvider useCase0 = new SwitchingUseCaseProvider(
                module, 0
        );

        // switchProvider15 reuses the useCase7 and useCase22 instances already inside provider12,
        // adding useCase0.
        SwitchingProvider10 switchProvider15 = new SwitchingProvider10(
                useCase7, useCase22, useCase0, 15
        );

        SwitchingUseCaseProvider useCase21 = new SwitchingUseCaseProvider(
                module, 21
        );
        ActionSourceProvider actionSource22 = new ActionSourceProvider(
                useCase11, useCase21, 22
        );
        SwitchingUseCaseProvider useCase10 = new SwitchingUseCaseProvider(
                module, 10
        );
        IndexedFactory factory15 = new IndexedFactory(useCase10, 15);

        SwitchingUseCaseProvider useCase28 = new SwitchingUseCaseProvider(
                module, 28
        );
        SwitchingUseCaseProvider useCase3 = new SwitchingUseCaseProvider(
                module, 3
        );
        ActionSourceProvider actionSource21 = new ActionSourceProvider(
                useCase28, useCase3, 21
        );

        SwitchingUseCaseProvider useCase27 = new SwitchingUseCaseProvider(
                module, 27
        );
        IndexedFactory factory23 = new IndexedFactory(useCase27, 23);
        // factory17 reuses useCase6, the same instance behind provider2.
        IndexedFactory factory17 = new IndexedFactory(useCase6, 17);
        SwitchingUseCaseProvider useCase26 = new SwitchingUseCaseProvider(
                module, 26
        );
        IndexedFactory factory16 = new IndexedFactory(useCase26, 16);

        // Every argument must already be assigned, so this call sits after all the nodes above.
        // Arguments are positional, so reordering them changes which node fills each constructor
        // parameter.
        this.mapFeatureStoreProvider = ProviderFactory3.provider(
                new MapFeatureStoreProvider(
                        compo,
                        provider2,
                        switchProvider16,
                        provider12,
                        factory21,
                        factory13,
                        actionSource20,
                        useCase24,
                        factory14,
                        factory20,
                        (Provider) dependencyFactory,
                        factory22,
                        factory19,
                        factory18,
                        factory25,
                        factory24,
                        useCase5,
                        actionSource23,
                        factory26,
                        useCase9,
                        factory12,
                        switchProvider15,
                        actionSource22,
                        factory15,
                        actionSource21,
                        factory23,
                        factory17,
                        factory16
                )
        );

        // provider0 is what inject reads for the fragment's viewController.
        this.provider0 = ProviderFactory3.provider(
                new ProviderFactory6(
                        compo,
                        mapFeatureStoreProvider,
                        0
                )
        );
    }

    /**
     * The map fragment gets the view controller on the map's store (provider0) and, from the
     * application's component, its services and the use cases of the map's tiles and location.
     */
    @Override
    public void inject(MapFragment fragment) {
        // This throws ClassCastException unless module is an ApplicationComponentImpl.
        ApplicationComponentImpl app = (ApplicationComponentImpl) module;
        // Both repositories are fetched once per inject. quadKeyRepository is shared by four use
        // cases below and cityLocalRepository by two.
        QuadKeyRepository quadKeyRepository = (QuadKeyRepository) app.quadKeyRepositoryProvider.get();
        CityRepository cityLocalRepository = app.cityLocalRepositoryProvider.get();
        fragment.appContext = app.getContext();
        fragment.getAuthorizedCityUseCase = app.getAuthorizedCityUseCase();
        // Each inject creates a new listener around a new SaveLastLocationUseCase over the
        // LocationStorage taken from MapBindingsKt.
        fragment.yandexLocationListener = new YandexLocationListener(
                new SaveLastLocationUseCase((LocationStorage) MapBindingsKt.getLocationStorageProvider(app).get()));
        fragment.deviceManager = (DeviceManager) MapBindingsKt.getDeviceManagerProvider(app).get();
        fragment.timeManager = app.getTimeManager();
        fragment.resourceManager = app.getResourceManager();
        fragment.currencyProvider = app.getCurrencyResolver();
        // The cast throws ClassCastException if provider0 yields anything other than a
        // MapViewController.
        fragment.viewController = (MapViewController) provider0.get();
        // This converter and every use case and style provider below are created anew on each
        // inject. getAuthorizedCityUseCase() is called separately for each of the three places
        // that need it.
        fragment.mapItemToMarkerConverter = new MapItemToMarkerConverter();
        fragment.getHandicappedFilterUseCase = new GetHandicappedFilterUseCase(
                app.appSettingsRepositoryProvider.get(), app.getAuthorizedCityUseCase());
        fragment.addQuadKeyUseCase = new AddQuadKeyUseCase(quadKeyRepository);
        fragment.isQuadKeyExistUseCase = new IsQuadKeyExistUseCase(quadKeyRepository);
        fragment.generateGeoJsonFeatureUseCase = new GenerateGeoJsonFeatureUseCase(
                (GeoJsonRepository) app.getGeoJsonRepositoryProvider().get());
        fragment.getVersionUseCase = new GetVersionUseCase(quadKeyRepository, cityLocalRepository);
        fragment.getPrevVersionUseCase = new GetPrevVersionUseCase(quadKeyRepository, cityLocalRepository);
        fragment.mapStyleProvider = new MapStyleProvider(app.getAuthorizedCityUseCase());
    }
}
