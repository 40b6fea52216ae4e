/*
 * Pairs the reservation repository with an AccountRepository, stored as balanceRepository, both
 * injected into public final fields; the class declares no methods.
 */
package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.ReservationRepository;
import unnamed.AccountRepository;

public class RenewReservationUseCase extends UseCase {

    public final ReservationRepository reservationRepository;
    public final AccountRepository balanceRepository;

    @Inject
    public RenewReservationUseCase(ReservationRepository reservationRepository, AccountRepository balanceRepository) {
        this.reservationRepository = reservationRepository;
        this.balanceRepository = balanceRepository;
    }

}
