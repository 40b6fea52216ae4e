package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.ReservationRepository;

/**
 * Holds only the injected reservation repository; no operation is defined here.
 */
public class GetReservationsLocalUseCase extends UseCase {

    public final ReservationRepository reservationRepository;

    @Inject
    public GetReservationsLocalUseCase(ReservationRepository reservationRepository) {
        this.reservationRepository = reservationRepository;
    }

}
