/*
 * Provider returning one parking or map dependency per caseId, looked up from the application
 * component on every get() call. Cases 0, 3, 7 and the default are null-checked before being
 * returned. Case 6 builds a new remote parking-by-id use case over the parkings repository each
 * time. The remaining cases return what the component getter or a map binding helper gives,
 * unchecked.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase;

/**
 * caseId selects the returned dependency. componentHolder must be an ApplicationComponentImpl, or every
 * case throws ClassCastException.
 */
public final class ParkingUseCaseFactory implements Provider {

    public final ComponentSource componentHolder;
    /**
     * 0 to 7 select named branches; every other value returns the parking map.
     */
    public final int caseId;

    public ParkingUseCaseFactory(ComponentSource componentHolder, int caseId) {
        this.caseId = caseId;
        this.componentHolder = componentHolder;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ComponentSource componentHolder = this.componentHolder;
        switch (caseId) {
            case 0:
                DraggableListenersModificator draggableListenersModificator = (DraggableListenersModificator) ((ApplicationComponentImpl) componentHolder).draggableListenersModificator.get();
                Preconditions.checkNotNull(draggableListenersModificator);
                return draggableListenersModificator;
            case 1:
                // Cases 1 and 2 call two different getters, getConfigLocal and getConfig, and
                // return distinct objects.
                return ((ApplicationComponentImpl) componentHolder).getConfigLocal();
            case 2:
                return ((ApplicationComponentImpl) componentHolder).getConfig();
            case 3:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) componentHolder).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            case 4:
                // Cases 4 and 5 differ only in the helper used: last known location versus
                // location.
                return MapBindingsKt.getLastLocation((ApplicationComponentImpl) componentHolder);
            case 5:
                return MapBindingsKt.getLocation((ApplicationComponentImpl) componentHolder);
            case 6:
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) componentHolder;
                // The repository comes through a provider helper and is wrapped fresh on each
                // call.
                return new GetParkingByIdRemoteUseCase((ParkingRepository) StartBindingsKt.getParkingsRepositoryProvider(appComponent).get());
            case 7:
                // Fetched from the helper's provider, then null-checked like the component-field
                // cases.
                ScreenSubjectViewModel screenSubjectViewModel = StartMapInputBindingsKt.getSelectedParkingLiteInputProvider((ApplicationComponentImpl) componentHolder).get();
                Preconditions.checkNotNull(screenSubjectViewModel);
                return screenSubjectViewModel;
            default:
                // The helper's result is cast to ParkingMap before the null check.
                ParkingMap parkingMap = (ParkingMap) MapBindingsKt.getParkingMap((ApplicationComponentImpl) componentHolder);
                Preconditions.checkNotNull(parkingMap);
                return parkingMap;
        }
    }

}
