/*
 * Requests the cost of a planned reservation from the server. Zone, plate, vehicle type, duration
 * and an optional start are copied from a ReservationFormState into a parameter map, the language
 * from the token provider is added, and the map is sent to the getcost path on the data provider's
 * alternate base URL. The answer is parsed as a CostEntity and passed through the repository's
 * cost mapper.
 */
package ru.galnelio.domain.usecase.reservation;

import java.util.HashMap;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.CostEntity;
import ru.galnelio.dataprovider_realm.RemoteRequest;

import unnamed.UseCase;
import unnamed.TokenProvider;
import unnamed.EntityProviderWrapper;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;
import io.reactivex.Observable;
import unnamed.ReservationFormState;
import unnamed.ReservationRepository;
import unnamed.ComponentHolder5;

public class GetReservationCostUseCase extends UseCase {

    public final ReservationRepository reservationRepository;

    @Inject
    public GetReservationCostUseCase(ReservationRepository reservationRepository) {
        this.reservationRepository = reservationRepository;
    }

    public final Observable getReservationCost(ReservationFormState state) {
        String zoneNumber = state.zoneNumber;
        int duration = state.duration;
        long start = state.start;

        ComponentHolder5 repositoryImpl = (ComponentHolder5) reservationRepository;
        HashMap<String, Object> map = new HashMap<>();
        map.put("zoneNumber", zoneNumber);
        map.put("vrp", state.vrp);
        // vehicleType must be non-null, since toString is called on it.
        map.put("vehicleType", state.vehicleType.toString());
        map.put("duration", duration);
        map.put("lang", ((TokenProvider) repositoryImpl.tokenProvider).getLanguage());
        // A start of -1 or 0 is left out of the map; any other value, say 5000, is sent as
        // start=5000.
        if (start != -1L && start != 0L) {
            map.put("start", start);
        }
        EntityProviderWrapper dataProvider = repositoryImpl.dataProvider;
        String url = dataProvider.alternateBaseUrl.concat("accounts/me/reservations/getcost");
        return dataProvider.executeRemote(new RemoteRequest.Builder<>(url, 2)
                .resultHandler(new ObjectResultHandler(CostEntity.class)).params(map).mapper(repositoryImpl.costMapper)
                .build());
    }

}
