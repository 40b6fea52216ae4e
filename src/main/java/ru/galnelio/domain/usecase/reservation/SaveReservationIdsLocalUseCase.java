/*
 * Holds the injected reservation repository as a public final field; it declares no methods beyond
 * UseCase, so that reference is all it keeps.
 */
package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.ReservationRepository;

public class SaveReservationIdsLocalUseCase extends UseCase {

    public final ReservationRepository reservationRepository;

    @Inject
    public SaveReservationIdsLocalUseCase(ReservationRepository reservationRepository) {
        this.reservationRepository = reservationRepository;
    }

}
