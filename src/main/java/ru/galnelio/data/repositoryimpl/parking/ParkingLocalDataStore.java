/*
 * Saves a parking JSON answer as ParkingRealm records. It first renames "_id" keys to "id", then
 * runs three steps in order: the center transform, the parking transform with the city id, and the
 * session-id stamp. The three public fields are caller-supplied settings, and each store call
 * copies them into the transformers before doing anything else. A caller must set them on the
 * instance before the answer is stored. A top-level value that is neither an object nor an array
 * is dropped.
 */
package ru.galnelio.data.repositoryimpl.parking;

import java.util.Set;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.parking.ParkingRealm;
import ru.galnelio.data.transformer.CenterJsonTransformer;
import ru.galnelio.data.transformer.ParkingJsonTransformer;
import ru.galnelio.data.transformer.SessionIdJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.NetworkInfoCollector;
import unnamed.RealmProvider;

/** Local data store for ParkingRealm. */
public class ParkingLocalDataStore extends LocalDataStore {

    public final LocalService realm;
    public final ParkingJsonTransformer parkingTransformer;
    public final CenterJsonTransformer centerTransformer;
    public final SessionIdJsonTransformer sessionIdTransformer;
    /**
     * Copied into parkingTransformer.excludedFields by store. ParkingRepositoryImpl sets it to
     * {"spaces","congestion"}.
     */
    public Set selectedIds;
    /**
     * Copied into sessionIdTransformer.sessionId by store. ParkingRepositoryImpl sets -1 here.
     */
    public long sessionId;
    /**
     * Passed to toParkingJson for every object and array item.
     */
    public String cityId;

    /** Constructor. */
    @Inject
    public ParkingLocalDataStore(LocalService realm,
                                 ParkingJsonTransformer parkingTransformer,
                                 CenterJsonTransformer centerTransformer,
                                 SessionIdJsonTransformer sessionIdTransformer
    ) {
        super(realm);
        this.realm = realm;
        this.parkingTransformer = parkingTransformer;
        this.centerTransformer = centerTransformer;
        this.sessionIdTransformer = sessionIdTransformer;
    }

    /**
     * Transforms the JSON and stores it in Realm.
     */
    @Override
    public final void store(String json)
                throws JSONException {

        // The settings are pushed into the transformers at the start of every call. The
        // transformers keep the last values they were given.
        sessionIdTransformer.sessionId = this.sessionId;
        parkingTransformer.excludedFields = this.selectedIds;

       // Renames every "_id" key in the raw text to "id"; values and longer keys such as
       // "parking_id" are left as they are.
       String converted = json.replaceAll("(?<!\\\\)\"_id\"(\\s*):", "\"id\"$1:");
        // The regular expression above skips an escaped quote through its lookbehind and keeps any
        // spaces before the colon, so {"_id" : 5} becomes {"id" : 5}.
        Object object = new JSONTokener(converted).nextValue();
        if (object instanceof JSONObject) {
            final JSONObject jsonObject = (JSONObject) object;
            centerTransformer.transformObject(jsonObject);
            // The object returned by toParkingJson is saved, and the session stamp is applied to
            // that object rather than to jsonObject.
            JSONObject parkingJson = parkingTransformer.toParkingJson(jsonObject, this.cityId);
            sessionIdTransformer.transformObject(parkingJson);
            ((RealmProvider) realm).saveObject(ParkingRealm.class, parkingJson)
                    .execute();
        } else if (object instanceof JSONArray) {
            final JSONArray jsonArray = (JSONArray) object;
            // The array being worked on lives in the collector's counter field. It is read back
            // after each apply and written back before the next apply, so the session step sees
            // the parking-transformed items.
            NetworkInfoCollector transformers = new NetworkInfoCollector(jsonArray);

            transformers.apply(centerTransformer);

            final JSONArray parkingJsonArray = (JSONArray) transformers.counter;
            for (int index = 0; index < parkingJsonArray.length(); index++) {

                // An item that is not an object, or that fails to transform, is printed and left
                // unchanged in the array. The loop moves on, and that item is saved as it stands.
                try {
                    final JSONObject item = parkingJsonArray.getJSONObject(index);

                    parkingJsonArray.put(index,
                            parkingTransformer.toParkingJson(item, this.cityId));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            transformers.counter = parkingJsonArray;

            transformers.apply(sessionIdTransformer);

            final JSONArray sessionIdJsonArray = (JSONArray) transformers.counter;
            ((RealmProvider) realm).saveArray(ParkingRealm.class, sessionIdJsonArray)
                    .execute();
        }
    }
}
