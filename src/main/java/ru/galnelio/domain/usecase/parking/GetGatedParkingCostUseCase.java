/*
 * Asks the gated parking repository for a parking cost keyed by exactly one card identifier, read
 * from the two values of an ImageViewTintHelper. The pair is checked first, and a bad pair yields
 * an erroring Observable instead of a request.
 */
package ru.galnelio.domain.usecase.parking;

import java.util.HashMap;

import javax.inject.Inject;

import ru.galnelio.domain.exception.InvalidParamsException;

import unnamed.UseCase;
import unnamed.GatedParkingRepository;
import unnamed.GatedParkingRepositoryImpl;
import io.reactivex.Observable;
import unnamed.ImageViewTintHelper;

public class GetGatedParkingCostUseCase extends UseCase {

    public final GatedParkingRepository gatedParkingRepository;

    @Inject
    public GetGatedParkingCostUseCase(GatedParkingRepository gatedParkingRepository) {
        this.gatedParkingRepository = gatedParkingRepository;
    }

    public final Observable getGatedParkingCost(ImageViewTintHelper viewTintHelper) {
        // getView and getSizeWidth are read as the card number and the serial number; a value that
        // is not a String makes these casts throw ClassCastException.
        String cardNumber = (String) viewTintHelper.getView();
        String cardSerialNumber = (String) viewTintHelper.getSizeWidth();
        // Exactly one of the card number and the card serial number must be given
        if ((cardNumber == null && cardSerialNumber == null)
                || (cardNumber != null && cardSerialNumber != null)) {
            // The error is emitted to the subscriber rather than thrown, so callers see it only
            // once they subscribe.
            return Observable.error(new InvalidParamsException());
        }

        GatedParkingRepositoryImpl repositoryImpl = (GatedParkingRepositoryImpl) gatedParkingRepository;
        // Only one key goes in the map: with card number "A1" and no serial number, the request
        // map is {cardNumber=A1}.
        HashMap map = new HashMap<>();
        if (cardNumber != null) {
            map.put("cardNumber", cardNumber);
        } else {
            map.put("cardSerialNumber", cardSerialNumber);
        }
        return repositoryImpl.loadCost(map);
    }

}
