package ru.galnelio.data.repositoryimpl.abonement;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.json.JSONObject;

import ru.galnelio.data.mapper.abonement.AbonementRealmToEntityMapper;
import ru.galnelio.data.mapper.abonement.CostDataMapper;
import ru.galnelio.data.mapper.abonement.RemoteObjectToAbonementMapper;
import ru.galnelio.data.model.abonement.AbonementRealm;
import ru.galnelio.dataprovider_realm.RemoteRequest;
import ru.galnelio.dataprovider_realm.StringResultHandler;
import ru.galnelio.domain.entity.account.Vehicle;
import ru.galnelio.domain.usecase.abonement.AbonementReservationId;

import unnamed.AbonementPayParams;
import unnamed.AbonementRepository;
import unnamed.ActionHandler2;
import unnamed.AppVersionRepository;
import unnamed.EntityProviderWrapper;
import unnamed.OptionalValue;
import unnamed.RealmIdFilter;

/**
 * Implementation of {@link AbonementRepository}: the account's abonements (season tickets). The
 * lists are paged by {@link ru.galnelio.data.paginator.abonement.AbonementPaginatorImpl} through
 * {@link #dataProvider}: the server's "abonements" are kept by {@link #localDataStore} and read back
 * through {@link #realmToEntityMapper}; the cost of an abonement goes through {@link #costMapper}.
 */
public class AbonementRepositoryImpl implements AbonementRepository {

    public final EntityProviderWrapper dataProvider;
    /** The same provider as {@link #dataProvider}, under the name that the payment steps use. */
    public final EntityProviderWrapper entityProviderWrapper;
    public final AppVersionRepository versionProvider;
    public final RemoteObjectToAbonementMapper mapper;
    public final AbonementRealmToEntityMapper realmToEntityMapper;
    public final AbonementLocalDataStore localDataStore;
    public final CostDataMapper costMapper;

    @Inject
    public AbonementRepositoryImpl(EntityProviderWrapper dataProvider,
                                   AppVersionRepository versionProvider,
                                   RemoteObjectToAbonementMapper mapper,
                                   AbonementRealmToEntityMapper realmToEntityMapper,
                                   AbonementLocalDataStore localDataStore,
                                   CostDataMapper costMapper) {
        this.dataProvider = dataProvider;
        this.entityProviderWrapper = dataProvider;
        this.versionProvider = versionProvider;
        this.mapper = mapper;
        this.realmToEntityMapper = realmToEntityMapper;
        this.localDataStore = localDataStore;
        this.costMapper = costMapper;
    }

    /**
     * Buys the abonement: "abonements/pay" on the payment server with the abonement, its start day
     * (dd.MM.yyyy), the vehicle and the payment method; the answer's "reservationId" is the
     * reservation that the abonement makes (0 when the answer has none, as when it only gives a
     * payment page address), its "paymentUrl" the payment page (null when the payment needs none).
     */
    @SuppressWarnings("unchecked")
    public final Single<AbonementReservationId> create(AbonementPayParams params) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("abonementId", params.getAbonementId());
        body.put("start", new SimpleDateFormat("dd.MM.yyyy").format(params.getStart()));
        Vehicle vehicle = params.getVehicle();
        HashMap<String, Object> vehicleMap = new HashMap<>();
        vehicleMap.put("vrp", vehicle.getVrp());
        vehicleMap.put("vrpFormat", String.valueOf(vehicle.getVrpFormat()));
        body.put("vehicle", vehicleMap);
        body.put("method", params.getMethod());
        putIfPresent(body, "phone", params.getPhone());
        putIfPresent(body, "provider", params.getProvider());
        putIfPresent(body, "returnUrl", params.getReturnUrl());
        putIfPresent(body, "rejectUrl", params.getRejectUrl());
        putIfPresent(body, "bankCardNumber", params.getBankCardNumber());
        putIfPresent(body, "googlePayToken", params.getGooglePayToken());
        Observable<Object> answer = (Observable<Object>) (Observable<?>) dataProvider.getRemoteObject(
                new RemoteRequest.Builder<>(dataProvider.paymentBaseUrl + "abonements/pay", RemoteRequest.PUT)
                        .params(body)
                        .resultHandler(new StringResultHandler())
                        .mapper(new ActionHandler2() {
                            @Override
                            public Object map(Object arg) {
                                return arg;
                            }
                        })
                        .build());
        return answer.firstOrError().map(value -> {
            Object text = value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
            int reservationId = 0;
            String paymentUrl = null;
            if (text != null && text.toString().trim().startsWith("{")) {
                JSONObject json = new JSONObject(text.toString());
                reservationId = json.optInt("reservationId", 0);
                paymentUrl = json.isNull("paymentUrl") ? null : json.optString("paymentUrl", null);
            }
            return new AbonementReservationId(reservationId, paymentUrl);
        });
    }

    /** The stored abonement with this id (as the abonement pages read theirs: RealmIdFilter 0, by "id"). */
    public final Observable getAbonementByIdLocal(int id) {
        return dataProvider.getLocalObject(AbonementRealm.class,
                new RealmIdFilter(Collections.singletonList(id), 0), realmToEntityMapper);
    }

    private static void putIfPresent(HashMap<String, Object> body, String key, Object value) {
        if (value != null) {
            body.put(key, value);
        }
    }
}
