package unnamed;

import java.util.Map;

import io.reactivex.Observable;

import ru.galnelio.data.mapper.gatedparking.GatedParkingCostMapper;
import ru.galnelio.data.mapper.gatedparking.GatedParkingPaymentMapper;
import ru.galnelio.data.model.gatedparking.GatedParkingCostEntity;
import ru.galnelio.domain.entity.GatedParkingPayment;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;

/**
 * Gated (barrier) parkings on the server: the cost of the current session of a card, and its payment.
 */
public class GatedParkingRepositoryImpl implements GatedParkingRepository {

    public final EntityProviderWrapper dataProvider;
    public final GatedParkingCostMapper costMapper;
    public final GatedParkingPaymentMapper paymentMapper;

    public GatedParkingRepositoryImpl(EntityProviderWrapper dataProvider,
                                      GatedParkingCostMapper costMapper,
                                      GatedParkingPaymentMapper paymentMapper) {
        this.dataProvider = dataProvider;
        this.costMapper = costMapper;
        this.paymentMapper = paymentMapper;
    }

    /** The session cost of the card given in [params] (cardNumber or cardSerialNumber), as GatedParkingCost. */
    public final Observable loadCost(Map params) {
        return dataProvider.getRemoteObject(
                new RemoteRequest.Builder<GatedParkingCostEntity>(dataProvider.baseUrl + "gatedparkings/cost", RemoteRequest.GET)
                        .params(params)
                        .resultHandler(new ObjectResultHandler<>(GatedParkingCostEntity.class))
                        .mapper(costMapper)
                        .build());
    }

    /** Pays the session of the card given in [params] (cardNumber, sum, paysysCode), answered as GatedParkingPayment. */
    public final Observable pay(Map params) {
        return dataProvider.getRemoteObject(
                new RemoteRequest.Builder<GatedParkingPayment>(dataProvider.baseUrl + "gatedparkings/pay", RemoteRequest.POST)
                        .params(params)
                        .resultHandler(new ObjectResultHandler<>(GatedParkingPayment.class))
                        .mapper(paymentMapper)
                        .build());
    }
}
