/*
 * Builds one of six completed-reservation store pieces from three providers. get() switches on
 * kind, reads the providers in the order first, second, third, and casts each result to the
 * constructor's parameter type. Each call constructs a new object. Which provider feeds which
 * parameter differs by kind, so the providers must be passed in the order the chosen case reads
 * them.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory;
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByIdLocalUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayLocalByIdUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources.GetReservationActionSource;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CheckChangesBlockedSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionConfirmationOfConditionSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionPaymentSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.CreateSectionVehicleSideEffect;
import ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect.MapToOpenParkingFixedActionSideEffect;

/**
 * The completed reservation graph's factory of the bindings that take three providers; the kind
 * picks which object get() builds, fresh on each call (ServiceFactoryGraph passes 9 to 14).
 */
public final class TripleFactory implements ProviderAlias {
    /**
     * The providers are raw, and each get() result is cast in its case, so a provider of the wrong
     * type fails with ClassCastException only when get() runs.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int kind;

    public TripleFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 9:
                // The reservation id (a constant provider), then the local lookup and the sync.
                return new GetReservationActionSource(
                        (Integer) first.get(),
                        (GetReservationEndedTodayLocalByIdUseCase) second.get(),
                        (SyncReservationsEndedTodayUseCase) third.get());
            // ResourceManager comes from third here, from second for kinds 11 to 13 and from first
            // in the default case, so provider positions are not interchangeable between kinds.
            case 10:
                return new CheckChangesBlockedSideEffect(
                        (GetLegalEntityDriverByIdLocalUseCase) first.get(),
                        (TimeManager) second.get(),
                        (ResourceManager) third.get());
            case 11:
                return new CreateSectionConfirmationOfConditionSideEffect(
                        (ConfirmationOutput) first.get(),
                        (ResourceManager) second.get(),
                        (ChangesFlow) third.get());
            // ChangesFlow is read from first here but from third for kind 11.
            case 12:
                return new CreateSectionPaymentSideEffect(
                        (ChangesFlow) first.get(),
                        (ResourceManager) second.get(),
                        (ReservationPaymentSectionFactory) third.get());
            case 13:
                return new CreateSectionVehicleSideEffect(
                        (PlateNumberFormatter) first.get(),
                        (ResourceManager) second.get(),
                        (GetAuthorizedCityUseCase) third.get());
            // Any kind other than 9 to 13 lands here, so 14 and any unknown number alike build the
            // open-parking side effect rather than failing.
            default:
                return new MapToOpenParkingFixedActionSideEffect(
                        (ResourceManager) first.get(),
                        (PlateNumberFormatter) second.get(),
                        (GetAccountVehicleUseCase) third.get());
        }
    }
}
