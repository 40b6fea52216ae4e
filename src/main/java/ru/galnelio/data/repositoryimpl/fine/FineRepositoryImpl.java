package ru.galnelio.data.repositoryimpl.fine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.mapper.fine.FineCommonToFineMapper;
import ru.galnelio.data.mapper.fine.FineRealmToEntityMapper;
import ru.galnelio.data.model.fine.FineCommon;
import ru.galnelio.data.model.fine.FineRealm;
import ru.galnelio.dataprovider_realm.Mapper;
import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;
import ru.galnelio.dataprovider_realm.StringResultHandler;
import ru.galnelio.domain.entity.fine.Fine;
import ru.galnelio.domain.entity.fine.FinePhotoBase64;
import ru.galnelio.domain.entity.fine.SyncFineStatus;
import ru.galnelio.domain.usecase.fine.FineEntity;

import unnamed.ActionHandler2;
import unnamed.EntityProviderWrapper;
import unnamed.FineRepository;
import unnamed.LimitParams;
import unnamed.LocalService;
import unnamed.LocalStorageImpl;
import unnamed.LocalStorageService;
import unnamed.OptionalValue;

/**
 * Implementation of {@link FineRepository}: the account's fines. A page of fines is asked from
 * the server ("accounts/me/fines"), kept by {@link #localDataStore} (as FineRealm, keyed by UIN)
 * and read back through {@link #realmToEntityMapper}; the state of the last fines sync is kept in
 * the local storage.
 */
public class FineRepositoryImpl implements FineRepository {

    /** Key of the last fines sync state (a {@link SyncFineStatus} name) in the local storage. */
    public static final String KEY_FINE_SYNC_STATUS = "key_fine_sync_status";

    public final EntityProviderWrapper dataProvider;
    /** The same provider as {@link #dataProvider}, under the names its other callers use. */
    public final EntityProviderWrapper entityProviderWrapper;
    public final EntityProviderWrapper localStorage;
    public final EntityProviderWrapper localDataSource;
    public final LocalService localService;
    public final FineCommonToFineMapper commonToFineMapper;
    public final FineRealmToEntityMapper realmToEntityMapper;
    /** The same mapper as {@link #realmToEntityMapper}. */
    public final FineRealmToEntityMapper fineRealmToEntityMapper;
    public final FineRealmToEntityMapper fineMapper;
    public final FineLocalDataStore localDataStore;
    public final LocalStorageService localStorageService;

    @Inject
    public FineRepositoryImpl(EntityProviderWrapper dataProvider,
                              LocalService localService,
                              FineCommonToFineMapper commonToFineMapper,
                              FineRealmToEntityMapper realmToEntityMapper,
                              FineLocalDataStore localDataStore,
                              LocalStorageService localStorageService) {
        this.dataProvider = dataProvider;
        this.entityProviderWrapper = dataProvider;
        this.localStorage = dataProvider;
        this.localDataSource = dataProvider;
        this.localService = localService;
        this.commonToFineMapper = commonToFineMapper;
        this.realmToEntityMapper = realmToEntityMapper;
        this.fineRealmToEntityMapper = realmToEntityMapper;
        this.fineMapper = realmToEntityMapper;
        this.localDataStore = localDataStore;
        this.localStorageService = localStorageService;
    }

    /**
     * One page of the account's fines from the server; they are stored locally on the way.
     *
     * @param paid true for paid fines only, false for unpaid only, null for all
     */
    public final Observable getFines(int offset, int limit, Boolean paid) {
        String url = dataProvider.baseUrl + "accounts/me/fines?offset=" + offset + "&limit=" + limit;
        if (paid != null) {
            url = url + "&paid=" + paid;
        }
        return dataProvider.getRemoteList(new RemoteRequest.Builder<>(url, RemoteRequest.GET)
                .entityPathRemote("fines")
                .entityPathLocal("fines")
                .resultHandler(new ListResultHandler<>(FineCommon.class))
                .localDataStore(localDataStore)
                .mapper(commonToFineMapper)
                .build());
    }

    public final void saveFineStatus(SyncFineStatus status) {
        ((LocalStorageImpl) (Object) localStorageService).putString(KEY_FINE_SYNC_STATUS, status.name());
    }

    /** The state of the last fines sync; SUCCESS when none was saved yet. */
    public final SyncFineStatus getFineStatus() {
        String saved = ((LocalStorageImpl) (Object) localStorageService).getString(KEY_FINE_SYNC_STATUS, "");
        return saved.isEmpty() ? SyncFineStatus.SUCCESS : SyncFineStatus.valueOf(saved);
    }

    /** One page of fines from the server (all of them, paid or not), as a list. */
    @SuppressWarnings("unchecked")
    public final Single<List<Fine>> getAllLegalFines(LimitParams params, int offset) {
        Observable<Object> page = (Observable<Object>) getFines(offset, params.limit, null);
        return page.firstOrError().map(value -> {
            Object list = value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
            return list instanceof List ? (List<Fine>) list : new ArrayList<Fine>();
        });
    }

    /** The fine's further photos from the server ("accounts/me/fines/{uin}/photos"); not stored. */
    @SuppressWarnings("unchecked")
    public final Single<List<FinePhotoBase64>> getFineMorePhotos(String uin) {
        String url = dataProvider.baseUrl + "accounts/me/fines/" + uin + "/photos";
        Observable<Object> photos = (Observable<Object>) (Object) dataProvider.getRemote(new RemoteRequest.Builder<>(url, RemoteRequest.GET)
                .entityPathRemote("photos")
                .resultHandler(new ListResultHandler<>(FinePhotoBase64.class))
                .build());
        return photos.firstOrError().map(value -> {
            Object list = value instanceof OptionalValue ? ((OptionalValue) value).getValue() : value;
            return list instanceof List ? (List<FinePhotoBase64>) list : new ArrayList<FinePhotoBase64>();
        });
    }

    /**
     * Stores the fine's set fields (its JSON, as the server's) so that it is read back with the others; a fine of a
     * fetched page carries only its UIN (FineCommonToFineMapper), and the row that the page's answer stored keeps the rest.
     */
    public final void saveFine(FineEntity<?> fine) {
        String json = Mapper.string(fine.getFine());
        if (json == null) {
            return;
        }
        try {
            JSONObject fields = new JSONObject(json);
            JSONArray names = fields.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                if (fields.isNull(names.getString(i))) fields.remove(names.getString(i));
            }
            localDataStore.store(fields.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays the fine ("accounts/me/fines/pay") with its UIN, the pay system and the return addresses
     * (and the legal entity, when given): the answer's "paymentUrl", empty when it has none.
     */
    @SuppressWarnings("unchecked")
    public final Single<String> payFine(String uin, String legalEntityId, String method, String returnUrl, String rejectUrl) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("uin", uin);
        body.put("method", method);
        if (legalEntityId != null) body.put("legalEntityId", legalEntityId);
        if (returnUrl != null) body.put("returnUrl", returnUrl);
        if (rejectUrl != null) body.put("rejectUrl", rejectUrl);
        Observable<Object> answer = (Observable<Object>) (Observable<?>) dataProvider.getRemoteObject(
                new RemoteRequest.Builder<>(dataProvider.baseUrl + "accounts/me/fines/pay", RemoteRequest.POST)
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
            if (text == null || !text.toString().trim().startsWith("{")) return "";
            JSONObject json = new JSONObject(text.toString());
            return json.isNull("paymentUrl") ? "" : json.optString("paymentUrl", "");
        });
    }

    public final Completable deleteAllFromRealm() {
        return dataProvider.deleteLocal(FineRealm.class, null);
    }
}
