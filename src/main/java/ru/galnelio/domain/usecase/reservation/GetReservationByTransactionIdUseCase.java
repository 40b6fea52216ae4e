/*
 * Holds the injected reservation repository together with a SyncReservationsUseCase, both in
 * public final fields; it declares no methods, so the two references are all its state.
 */
package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase;

import unnamed.UseCase;
import unnamed.ReservationRepository;

public class GetReservationByTransactionIdUseCase extends UseCase {

    public final ReservationRepository reservationRepository;
    public final SyncReservationsUseCase syncReservationsUseCase;

    @Inject
    public GetReservationByTransactionIdUseCase(ReservationRepository reservationRepository, SyncReservationsUseCase syncReservationsUseCase) {
        this.reservationRepository = reservationRepository;
        this.syncReservationsUseCase = syncReservationsUseCase;
    }

}
