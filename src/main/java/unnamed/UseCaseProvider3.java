/*
 * Supplies a parking or reservation use case on each get(), read from the component cast to
 * ApplicationComponentImpl. switchId 0 builds a PayGatedParkingUseCase over the gated-parking
 * repository, and 1 delegates to newSyncReservationsEndedTodayUseCase. Any other id builds an
 * UpdateReservationEndedTodayUseCase over the reservation and account repositories. Results are
 * returned without a null check.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.parking.PayGatedParkingUseCase;
import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase;

public final class UseCaseProvider3 implements Provider {
    public final ComponentSource module;
    public final int switchId;

    @Override
    public final Object get() {
        int i = this.switchId;
        ComponentSource componentHolder = this.module;
        switch (i) {
            case 0:
                ApplicationComponentImpl appComponentImpl = (ApplicationComponentImpl) componentHolder;
                return new PayGatedParkingUseCase((GatedParkingRepository) appComponentImpl.gatedParkingRepositoryProvider.get());
            case 1:
                return ((ApplicationComponentImpl) componentHolder).newSyncReservationsEndedTodayUseCase();
            // Ids other than 0 and 1, including negatives, land here.
            default:
                ApplicationComponentImpl appComponentImpl2 = (ApplicationComponentImpl) componentHolder;
                return new UpdateReservationEndedTodayUseCase((ReservationRepository) appComponentImpl2.reservationRepositoryProvider.get(), (AccountRepository) appComponentImpl2.accountRepositoryProvider.get());
        }
    }

    public UseCaseProvider3(ComponentSource componentHolder, int i) {
        this.switchId = i;
        this.module = componentHolder;
    }
}
