/*
 * Wires a screen's providers once, in the constructor. Parent-backed ParkingUseCaseProvider
 * entries, some wrapped in FactoryProvider, go together with two static providers into one
 * SwitchingProvider2 for the repository. A view model provider is then built from that repository
 * and a context provider, each passed through ProviderFactory3.create.
 */
package unnamed;

import javax.inject.Provider;

public final class PresenterComponent implements PresenterApi {
    public final ParentComponent parent;
    public Provider repositoryProvider;
    public Provider contextProvider;
    public Provider viewModelProvider;

    public PresenterComponent(ScreenModule module, ParentComponent parent) {
        this.parent = parent;

        // useCase2 (parent index 1) backs three FactoryProvider entries with ids 12, 13 and 11,
        // and also feeds sp16.
        ParkingUseCaseProvider useCase2 = new ParkingUseCaseProvider(parent, 1);
        FactoryProvider checkStatus = new FactoryProvider(useCase2, 12);
        FactoryProvider getParkingActives = new FactoryProvider(useCase2, 13);
        ParkingUseCaseProvider provider8 = new ParkingUseCaseProvider(parent, 6);
        ParkingUseCaseProvider provider9 = new ParkingUseCaseProvider(parent, 7);
        // provider10 is used twice: inside sp16 and directly as an argument to SwitchingProvider2.
        ParkingUseCaseProvider provider10 = new ParkingUseCaseProvider(parent, 8);
        ParkingUseCaseProvider provider11 = new ParkingUseCaseProvider(parent, 3);
        SwitchingProvider6 sp16 = new SwitchingProvider6(provider8, provider9, useCase2, provider10, provider11, 16);
        FactoryProvider ticketsAllParking = new FactoryProvider(useCase2, 11);
        ParkingUseCaseProvider provider12 = new ParkingUseCaseProvider(parent, 0);
        ParkingUseCaseProvider provider13 = new ParkingUseCaseProvider(parent, 2);
        FactoryProvider provider14 = new FactoryProvider(provider13, 9);
        ParkingUseCaseProvider provider15 = new ParkingUseCaseProvider(parent, 5);
        ParkingUseCaseProvider provider16 = new ParkingUseCaseProvider(parent, 4);
        FactoryProvider provider17 = new FactoryProvider(provider16, 10);
        StaticProvider appScope = ActionHandler2.appScopeProvider;
        StaticProvider errorHandler = AppException.errorHandlerProvider;

        this.repositoryProvider = ProviderFactory3.create(
            new SwitchingProvider2(module,
                checkStatus, getParkingActives, sp16, ticketsAllParking, provider12,
                appScope, errorHandler, provider14, provider10, provider15,
                provider17, 4));

        this.contextProvider = ProviderFactory3.create(new MultiplexFunction(module, 18));
        // repositoryProvider and contextProvider are assigned above, so ScreenProvider receives
        // the created providers rather than null.
        Provider repo = this.repositoryProvider;
        this.viewModelProvider = ProviderFactory3.create(
            new ScreenProvider(module, repo, contextProvider, 4));
    }
}
