/*
 * Reads one parking from local Realm storage by id, querying ParkingRealm through the concrete
 * repository's data provider and mapping the result with its realm-to-entity mapper; execute just
 * forwards to getParkingById.
 */
package ru.galnelio.domain.usecase.parking;

import javax.inject.Inject;

import ru.galnelio.data.model.parking.ParkingRealm;
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl;

import unnamed.UseCase;
import unnamed.ParkingRepository;
import unnamed.ParkingByIdQuery;
import io.reactivex.Observable;

public class GetParkingByIdUseCase extends UseCase {

    public final ParkingRepository parkingRepository;

    @Inject
    public GetParkingByIdUseCase(ParkingRepository parkingRepository) {
        this.parkingRepository = parkingRepository;
    }
    
    public final Observable getParkingById(Integer parkingId) {
        // Unboxing a null parkingId throws NullPointerException here, before any query is built.
        int intValue = parkingId;
        // The injected repository must be a ParkingRepositoryImpl, since its dataProvider and
        // mapper fields are read directly.
        ParkingRepositoryImpl repositoryImpl = (ParkingRepositoryImpl) parkingRepository;
        ParkingByIdQuery query = new ParkingByIdQuery(repositoryImpl, intValue, 0);
        return repositoryImpl.dataProvider.getLocalObject(ParkingRealm.class, query, repositoryImpl.realmToEntityMapper);
    }

    /** The parking of {@code parkingId} from local storage, as {@link #getParkingById} reads it. */
    public final Observable execute(Integer parkingId) {
        return getParkingById(parkingId);
    }
}
