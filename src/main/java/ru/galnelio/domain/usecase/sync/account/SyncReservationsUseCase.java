/*
 * Holds the injected reservation repository in a public final field for a sync step; construction
 * starts no work.
 */
package ru.galnelio.domain.usecase.sync.account;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.ReservationRepository;

public class SyncReservationsUseCase extends UseCase{
    public final ReservationRepository reservationsSource;
    @Inject
    public SyncReservationsUseCase(ReservationRepository reservationsSource){
        this.reservationsSource = reservationsSource;
    }
}
