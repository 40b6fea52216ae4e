package ru.galnelio.domain.usecase.parking;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.ParkingRepository;

/**
 * Holds the injected parking repository in a public final field; it defines no methods beyond
 * those of UseCase.
 */
public class GetParkingsByBoundsUseCase extends UseCase {

    public final ParkingRepository parkingRepository;

    @Inject
    public GetParkingsByBoundsUseCase(ParkingRepository parkingRepository) {
        this.parkingRepository = parkingRepository;
    }

}
