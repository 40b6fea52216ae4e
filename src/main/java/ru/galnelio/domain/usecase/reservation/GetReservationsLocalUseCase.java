package ru.galnelio.domain.usecase.reservation;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import ru.galnelio.domain.entity.reservation.Reservation;

import unnamed.UseCase;
import unnamed.ReservationRepository;

/**
 * The reservations stored on the device.
 */
public class GetReservationsLocalUseCase extends UseCase {

    public final ReservationRepository reservationRepository;

    @Inject
    public GetReservationsLocalUseCase(ReservationRepository reservationRepository) {
        this.reservationRepository = reservationRepository;
    }

    /** The stored reservations, emitted again whenever they change; params are not read. */
    public Observable<List<Reservation>> buildUseCaseObservable(Object params) {
        return reservationRepository.getActualReservationsLocal();
    }

}
