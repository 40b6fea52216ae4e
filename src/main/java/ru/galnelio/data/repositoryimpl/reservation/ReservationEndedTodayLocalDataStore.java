/*
 * Parses a JSON response of reservations that ended today and upserts them as ReservationRealm
 * rows. Both a single object and an array are converted in place by
 * ReservationEndedTodayTransformer before being stored, and any other top-level value is ignored.
 */
package ru.galnelio.data.repositoryimpl.reservation;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.reservation.ReservationRealm;
import ru.galnelio.data.transformer.ReservationEndedTodayTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

public class ReservationEndedTodayLocalDataStore extends LocalDataStore {

    public final ReservationEndedTodayTransformer transformer;
    public final LocalService realmProvider;

    @Inject
    public ReservationEndedTodayLocalDataStore(ReservationEndedTodayTransformer transformer,
                                               LocalService realmProvider) {
        super(realmProvider);

        this.transformer = transformer;
        this.realmProvider = realmProvider;
    }

    /**
     * Throws JSONException on malformed text before any conversion or write happens.
     */
    @Override
    public final void store(String response) throws JSONException {
        Object obj = new JSONTokener(response).nextValue();

        if(obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;
            // The object is stored after this call as the same instance, so only changes the
            // transformer makes to it in place are persisted.
            transformer.convertJsonObject(object);
            ((RealmProvider) realmProvider).insertOrUpdate(ReservationRealm.class, object)
                    .execute();
        } else if(obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            // Same rule as the object branch: the parsed array itself, as modified by the
            // transformer, is what gets stored.
            transformer.convertJsonArray(array);
            ((RealmProvider) realmProvider).insertOrUpdateAll(ReservationRealm.class, array)
                    .execute();
        }
    }
}
