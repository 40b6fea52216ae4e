package ru.galnelio.domain.usecase.parking;

import javax.inject.Inject;

import unnamed.UseCase;
import unnamed.GatedParkingRepository;

/**
 * Holds only the injected gated parking repository; no operation is defined here.
 */
public class PayGatedParkingUseCase extends UseCase {

    public final GatedParkingRepository gatedParkingRepository;

    @Inject
    public PayGatedParkingUseCase(GatedParkingRepository gatedParkingRepository) {
        this.gatedParkingRepository = gatedParkingRepository;

    }

}
