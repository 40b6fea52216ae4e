/*
 * Parses a raw JSON response and upserts parking-meter records into the Realm-backed local store.
 * Before parsing, every "_id" key is renamed to "id". A single object goes through the center
 * transformer and then toParkomatJson. An array is first passed to a NetworkInfoCollector with the
 * center transformer, then each element is rebuilt by toParkomatJson. The current parkingId is
 * read when store runs and handed to every converted record.
 */
package ru.galnelio.data.repositoryimpl.parkomat;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.parkomat.ParkomatRealm;
import ru.galnelio.data.transformer.CenterJsonTransformer;
import ru.galnelio.data.transformer.ParkomatJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import kotlin.jvm.internal.Ref;
import unnamed.LocalService;
import unnamed.NetworkInfoCollector;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore LocalDataStore} for Parkomat
 */
public class ParkomatLocalDataStore extends LocalDataStore {
    public final LocalService realmProvider;
    public final ParkomatJsonTransformer jsonTransformer;
    public final CenterJsonTransformer centerTransformer;

    /**
     * Not set by the constructor; store passes whatever value it holds at call time to
     * toParkomatJson, including null if it was never assigned.
     */
    public String parkingId;

    @Inject
    public ParkomatLocalDataStore(LocalService realmProvider, ParkomatJsonTransformer jsonTransformer,
                                  CenterJsonTransformer centerTransformer) {
        super(realmProvider);
        this.realmProvider = realmProvider;
        this.jsonTransformer = jsonTransformer;
        this.centerTransformer = centerTransformer;
    }

    /**
     * Throws JSONException if the text is not valid JSON; a top-level value that is neither an
     * object nor an array, such as a bare number, is parsed and then dropped without storing
     * anything.
     */
    @Override
    public final void store(String response) throws JSONException {
        // Renames every "_id" key in the raw text to "id"; values and longer keys such as
        // "parking_id" are left as they are.
        response = response.replaceAll("(?<!\\\\)\"_id\"(\\s*):", "\"id\"$1:");

        // The captured group keeps any spacing before the colon, so {"_id" : 7} becomes {"id" :
        // 7}; a quote preceded by a backslash is not matched.
        JSONTokener jsonTokener = new JSONTokener(response);
        Object obj = jsonTokener.nextValue();

        if (obj instanceof JSONObject) {
            // The object is wrapped so map.element always holds the latest stage of the conversion.
            Ref.ObjectRef<JSONObject> map = new Ref.ObjectRef<>();
            map.element = (JSONObject) obj;
            // centered is the same instance as obj; any result of convertJsonObject is not used,
            // so only its in-place changes carry into toParkomatJson.
            JSONObject centered = (JSONObject) map.element;
            centerTransformer.convertJsonObject(centered);
            map.element = centered;
            // The object returned here, not centered, is the one written to the store.
            JSONObject parkomatJson = jsonTransformer.toParkomatJson(centered, parkingId);
            map.element = parkomatJson;
            ((RealmProvider) realmProvider).insertOrUpdate(ParkomatRealm.class, parkomatJson)
                    .execute();
        } else if (obj instanceof JSONArray) {
            // The collector wraps the parsed array and applies the center transformer across it;
            // the array to rebuild is read back from its target field.
            NetworkInfoCollector collector = new NetworkInfoCollector((JSONArray) obj);
            collector.decodeArray(centerTransformer);
            String id = parkingId;
            JSONArray array = (JSONArray) collector.target;
            // Replace each element with its transformed version; failures are logged and skipped
            for (int i = 0; i < array.length(); i++) {
                try {
                    // If an element is not an object or its conversion throws, that index keeps
                    // its previous value and is still passed to insertOrUpdateAll.
                    array.put(i, jsonTransformer.toParkomatJson(array.getJSONObject(i), id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            collector.target = array;
            ((RealmProvider) realmProvider).insertOrUpdateAll(ParkomatRealm.class, array)
                    .execute();
        }
    }
}
