/*
 * Collects the reservation repository and two lookup use cases, one by transaction id and one by
 * parking id, as injected public final fields; the class declares no methods that use them.
 */
package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.ReservationRepository;

public class PatchAndGetReservationUseCase extends UseCase {

    public final ReservationRepository reservationRepository;
    public final GetReservationByTransactionIdUseCase getReservationByTransactionIdUseCase;
    public final GetReservationByParkingIdUseCase getReservationByParkingIdUseCase;

    @Inject
    public PatchAndGetReservationUseCase(ReservationRepository reservationRepository,
                                         GetReservationByTransactionIdUseCase getReservationByTransactionIdUseCase,
                                         GetReservationByParkingIdUseCase getReservationByParkingIdUseCase) {
        // The constructor only stores its arguments; it neither checks them for null nor calls any
        // of them.
        this.reservationRepository = reservationRepository;
        this.getReservationByTransactionIdUseCase = getReservationByTransactionIdUseCase;
        this.getReservationByParkingIdUseCase = getReservationByParkingIdUseCase;
    }

}
