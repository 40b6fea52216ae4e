package ru.galnelio.domain.usecase.parking;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import unnamed.UseCase;
import unnamed.GatedParkingRepository;
import unnamed.GatedParkingRepositoryImpl;

/**
 * Pays a gated parking ticket (its card number) through the injected gated parking repository.
 */
public class PayGatedParkingUseCase extends UseCase {

    public final GatedParkingRepository gatedParkingRepository;

    @Inject
    public PayGatedParkingUseCase(GatedParkingRepository gatedParkingRepository) {
        this.gatedParkingRepository = gatedParkingRepository;

    }

    /**
     * Pays [sum] for the card's session by [paysysCode], from the legal entity's account of the driver
     * [legalEntityDriverId] when given (as a renewal does); the answer is the GatedParkingPayment.
     */
    public final Observable payGatedParking(String cardNumber, int sum, String paysysCode, String legalEntityDriverId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardNumber", cardNumber);
        map.put("sum", sum);
        map.put("paysysCode", paysysCode);
        if (legalEntityDriverId != null) {
            map.put("legalEntityDriverId", legalEntityDriverId);
        }
        return ((GatedParkingRepositoryImpl) gatedParkingRepository).pay(map);
    }

}
