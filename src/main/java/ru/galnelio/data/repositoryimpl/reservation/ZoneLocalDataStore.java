/*
 * Parses a JSON response of zones and upserts them as ZoneRealm rows. Each object, alone or in an
 * array, is passed with the current parkingId to buildWithCityId, and the returned object is what
 * gets stored. Any other top-level value is ignored.
 */
package ru.galnelio.data.repositoryimpl.reservation;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.zone.ZoneRealm;
import ru.galnelio.data.transformer.ZoneJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore LocalDataStore} for Zones
 */
public class ZoneLocalDataStore extends LocalDataStore {
    public final LocalService realmProvider;
    public final ZoneJsonTransformer jsonTransformer;

    /**
     * Not set by the constructor; its value at the moment store runs is applied to every record
     * built, and may be null if never assigned.
     */
    public String parkingId;

    @Inject
    public ZoneLocalDataStore(LocalService realmProvider, ZoneJsonTransformer jsonTransformer) {
        super(realmProvider);

        this.realmProvider = realmProvider;
        this.jsonTransformer = jsonTransformer;
    }

    /**
     * Throws JSONException when the response text is not valid JSON.
     */
    @Override
    public final void store(String response) throws JSONException {
        Object obj = new JSONTokener(response).nextValue();

        if (obj instanceof JSONObject) {

            ((RealmProvider) realmProvider).insertOrUpdate(ZoneRealm.class, jsonTransformer
                    .buildWithCityId((JSONObject) obj, parkingId))
                    .execute();

        } else if (obj instanceof JSONArray) {

            JSONArray array = (JSONArray) obj;
            // Read once so every element of this array is built with the same id, even if the
            // field changes during the loop.
            String id = parkingId;
            // Replace each element with its transformed version; failures are logged and skipped
            for (int i = 0; i < array.length(); i++) {
                try {
                    // When an element is not an object or building it throws, the original element
                    // stays at that index and is stored unconverted.
                    array.put(i, jsonTransformer.buildWithCityId(array.getJSONObject(i), id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ((RealmProvider) realmProvider).insertOrUpdateAll(ZoneRealm.class, array)
                    .execute();

        }
    }
}
