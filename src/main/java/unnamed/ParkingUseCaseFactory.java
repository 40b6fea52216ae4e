package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase;

/**
 * caseId selects the returned dependency. componentHolder must be an ApplicationComponentImpl, or every
 * case throws ClassCastException.
 */
public final class ParkingUseCaseFactory implements Provider {

    public final ComponentHolder7 componentHolder;
    public final int caseId;

    public ParkingUseCaseFactory(ComponentHolder7 componentHolder, int caseId) {
        this.caseId = caseId;
        this.componentHolder = componentHolder;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ComponentHolder7 componentHolder = this.componentHolder;
        switch (caseId) {
            // Objects taken from component providers are null-checked before return. The getter
            // results in cases 1, 2, 4 and 5 pass through unchecked.
            case 0:
                DraggableListenersModificator draggableListenersModificator = (DraggableListenersModificator) ((ApplicationComponentImpl) componentHolder).draggableListenersModificator.get();
                Preconditions.checkNotNull(draggableListenersModificator);
                return draggableListenersModificator;
            case 1:
                return ((ApplicationComponentImpl) componentHolder).getConfigLocal();
            case 2:
                return ((ApplicationComponentImpl) componentHolder).getConfig();
            case 3:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) componentHolder).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            case 4:
                return ((ApplicationComponentImpl) componentHolder).getLastLocation();
            case 5:
                return ((ApplicationComponentImpl) componentHolder).getLocation();
            case 6:
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) componentHolder;
                return new GetParkingByIdRemoteUseCase((ParkingRepository) appComponent.parkingRepository.get());
            case 7:
                ScreenSubjectViewModel screenSubjectViewModel = (ScreenSubjectViewModel) ((ApplicationComponentImpl) componentHolder).screenSubjectViewModel.get();
                Preconditions.checkNotNull(screenSubjectViewModel);
                return screenSubjectViewModel;
            // Any id outside 0 to 7 returns the parking map.
            default:
                ParkingMap parkingMap = (ParkingMap) ((ApplicationComponentImpl) componentHolder).parkingMap.get();
                Preconditions.checkNotNull(parkingMap);
                return parkingMap;
        }
    }

}
