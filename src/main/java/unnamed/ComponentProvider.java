/*
 * Supplies one application-level dependency per instance, chosen by the index fixed at
 * construction. Each get() casts the component to ApplicationComponentImpl and then does one of
 * three things: reads one of its provider fields, calls one of its getters or binding helpers, or
 * builds a new use case from its repositories. Results taken from provider fields and from some
 * getters pass ProvisionChecks.checkNotNull before being returned; the rest are returned
 * unchecked.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.account.GetAccountContextUseCase;
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsCacheUseCase;
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase;
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable;
import ru.galnelio.domain.usecase.news.GetNewsLocalUseCase;

public final class ComponentProvider implements Provider {
    /**
     * Indexes 0 to 15 have their own cases. Any other value, including a negative one, reaches the
     * default and yields the TimeManager.
     */
    public final int index;
    /**
     * Declared as ComponentSource, but every case casts it to ApplicationComponentImpl, so any
     * other implementation fails with ClassCastException on the first get().
     */
    public final ComponentSource component;

    public ComponentProvider(ComponentSource appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ComponentSource component = this.component;

        switch (index) {

            // Cases 0, 1, 13 and 14 fetch through a provider and cast the result before the null
            // check. A wrongly typed value therefore fails at the cast, while a null fails at the
            // check.
            case 0:
                DraggableListenersModificator draggableListenersModificator =
                        (DraggableListenersModificator) ((ApplicationComponentImpl) component).draggableListenersModificator.get();
                ProvisionChecks.checkNotNull(draggableListenersModificator);
                return draggableListenersModificator;
            case 1:
                GetAccountContextUseCase accountContextUseCase =
                        (GetAccountContextUseCase) ((ApplicationComponentImpl) component).accountContextUseCase.get();
                ProvisionChecks.checkNotNull(accountContextUseCase);
                return accountContextUseCase;
            case 2:
                // Cases 2, 3, 4, 5, 9 and 11 return the helper's or getter's result without a null
                // check.
                return StartSignOutBindingsKt.getAccountContextWithLastContextUseCase((ApplicationComponentImpl) component);
            case 3:
                return ((ApplicationComponentImpl) component).getActualCity();
            case 4:
                return MapBindingsKt.checkLocationPermission((ApplicationComponentImpl) component);
            case 5:
                return ((ApplicationComponentImpl) component).getConfigLocal();
            case 6:
                CurrencyResolver currencyResolver =
                        ((ApplicationComponentImpl) component).getCurrencyResolver();
                ProvisionChecks.checkNotNull(currencyResolver);
                return currencyResolver;
            case 7:
                ErrorHandler errorHandler =
                        ((ApplicationComponentImpl) component).getErrorHandler();
                ProvisionChecks.checkNotNull(errorHandler);
                return errorHandler;
            case 8:
                ApplicationComponentImpl appComponentImpl = (ApplicationComponentImpl) component;
                // A new GetFinesAndEvacuationsCountUseCase, with new inner use cases, is built on
                // every call; only the two repositories come from providers.
                return new GetFinesAndEvacuationsCountUseCase(
                        new GetFinesLocalUseCase((FineRepository) StartFinesBindingsKt.getFineRepositoryProvider(appComponentImpl).get()),
                        new GetEvacuationsCacheUseCase(
                                (EvacuationRepository) StartEvacuationBindingsKt.getEvacuationRepositoryProvider(appComponentImpl).get()));
            case 9:
                return MapBindingsKt.getLocation((ApplicationComponentImpl) component);
            case 10:
                ApplicationComponentImpl appComponentImpl2 = (ApplicationComponentImpl) component;
                // Also built fresh on each call, from the settings repository provider and the
                // authorized-city use case getter.
                return new GetHandicappedFilterUseCaseObservable(
                        (AppSettingsRepository) appComponentImpl2.appSettingsRepository.get(),
                        appComponentImpl2.getAuthorizedCityUseCase());
            case 11:
                return MapBindingsKt.getLastLocation((ApplicationComponentImpl) component);
            case 12:
                ApplicationComponentImpl appComponentImpl3 = (ApplicationComponentImpl) component;
                // Built fresh on each call from the news repository and abonement source
                // providers.
                return new GetNewsLocalUseCase(
                        (NewsRepository) appComponentImpl3.newsRepository.get(),
                        (AbonementSource) appComponentImpl3.abonementSource.get());
            case 13:
                ClickOutput dataSource = (ClickOutput) ((ApplicationComponentImpl) component).dataSource.get();
                ProvisionChecks.checkNotNull(dataSource);
                return dataSource;
            case 14:
                ParkingRepository parkingRepository =
                        (ParkingRepository) StartBindingsKt.getParkingsRepositoryProvider((ApplicationComponentImpl) component).get();
                ProvisionChecks.checkNotNull(parkingRepository);
                return parkingRepository;
            case 15:
                ResourceManager resourceManager =
                        ((ApplicationComponentImpl) component).getResourceManager();
                ProvisionChecks.checkNotNull(resourceManager);
                return resourceManager;
            // Reached by index 16 and by every index outside 0 to 15.
            default:
                TimeManager timeManager =
                        ((ApplicationComponentImpl) component).getTimeManager();
                ProvisionChecks.checkNotNull(timeManager);
                return timeManager;
        }
    }
}
