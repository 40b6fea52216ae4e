/*
 * Looks up one reservation in local Realm storage by id, using a RealmQueryMapper built from the
 * id, and turns the ReservationRealm into the result with the repository's reservation mapper.
 */
package ru.galnelio.domain.usecase.reservation;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.ReservationRealm;

import unnamed.UseCase;
import io.reactivex.Observable;
import unnamed.ReservationRepository;
import unnamed.ComponentHolder5;
import unnamed.RealmQueryMapper;

public class GetReservationLocalByIdUseCase extends UseCase {

    public final ReservationRepository reservationRepository;

    @Inject
    public GetReservationLocalByIdUseCase(ReservationRepository reservationRepository) {
        this.reservationRepository = reservationRepository;
    }
    
    public final Observable getReservationLocalById(Integer reservationId) {
        // A null reservationId throws NullPointerException on unboxing, before the repository is
        // touched.
        int intValue = reservationId;
        ComponentHolder5 repositoryImpl = (ComponentHolder5) reservationRepository;
        RealmQueryMapper query = new RealmQueryMapper(intValue, 4);
        return repositoryImpl.dataProvider.getLocalObject(ReservationRealm.class, query,
                repositoryImpl.reservationMapper);
    }
}
