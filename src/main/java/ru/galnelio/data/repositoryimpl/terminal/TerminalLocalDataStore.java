/*
 * Parses a raw JSON response and upserts terminal records into the Realm-backed local store.
 * Before parsing, every "_id" key is renamed to "id". A single object is converted by the center
 * transformer and then by buildWithCityId. An array is first run through a NetworkInfoCollector
 * with the center transformer, then each element is rebuilt with buildWithCityId. The parkingId
 * field is read when store runs and passed to every record.
 */
package ru.galnelio.data.repositoryimpl.terminal;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.terminal.TerminalRealm;
import ru.galnelio.data.transformer.CenterJsonTransformer;
import ru.galnelio.data.transformer.TerminalJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import kotlin.jvm.internal.Ref;
import unnamed.LocalService;
import unnamed.NetworkInfoCollector;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore LocalDataStore} for Terminals
 */
public class TerminalLocalDataStore extends LocalDataStore {
    public final LocalService realmProvider;
    public final TerminalJsonTransformer jsonTransformer;
    public final CenterJsonTransformer centerTransformer;

    /**
     * Not assigned by the constructor; store uses whatever value it holds at call time, including
     * null.
     */
    public String parkingId;

    @Inject
    public TerminalLocalDataStore(LocalService realmProvider, TerminalJsonTransformer jsonTransformer,
                                  CenterJsonTransformer centerTransformer) {
        super(realmProvider);

        this.realmProvider = realmProvider;
        this.jsonTransformer = jsonTransformer;
        this.centerTransformer = centerTransformer;
    }

    /**
     * Throws JSONException for malformed text; a top-level value that is neither an object nor an
     * array is parsed and then dropped.
     */
    @Override
    public final void store(String response) throws JSONException {
        // Renames every "_id" key in the raw text to "id"; values and longer keys are kept.
        response = response.replaceAll("(?<!\\\\)\"_id\"(\\s*):", "\"id\"$1:");

        // The replacement keeps spacing before the colon, so {"_id" : 3} becomes {"id" : 3};
        // "terminal_id" is not matched because the quote must directly precede the underscore.
        JSONTokener jsonTokener = new JSONTokener(response);
        Object obj = jsonTokener.nextValue();

        if (obj instanceof JSONObject) {
            // The object is wrapped so map.element always holds the latest stage of the conversion.
            Ref.ObjectRef<JSONObject> map = new Ref.ObjectRef<>();
            map.element = (JSONObject) obj;
            // Same instance as obj; any result of convertJsonObject is not used, so only in-place
            // changes reach buildWithCityId.
            JSONObject centered = (JSONObject) map.element;
            centerTransformer.convertJsonObject(centered);
            map.element = centered;
            // The object returned here is the one written to the store, not centered.
            JSONObject terminalJson = jsonTransformer.buildWithCityId(centered, parkingId);
            map.element = terminalJson;
            ((RealmProvider) realmProvider).insertOrUpdate(TerminalRealm.class, terminalJson)
                    .execute();
        } else if (obj instanceof JSONArray) {
            // The collector applies the center transformer to the wrapped array; the array to
            // rebuild is then read back from its target field.
            NetworkInfoCollector collector = new NetworkInfoCollector((JSONArray) obj);
            collector.decodeArray(centerTransformer);
            String id = parkingId;
            JSONArray array = (JSONArray) collector.target;
            // Replace each element with its transformed version; failures are logged and skipped
            for (int i = 0; i < array.length(); i++) {
                try {
                    // Each index is overwritten with the built object; on a JSONException the old
                    // element stays in place and is still passed to insertOrUpdateAll.
                    array.put(i, jsonTransformer.buildWithCityId(array.getJSONObject(i), id));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            collector.target = array;
            ((RealmProvider) realmProvider).insertOrUpdateAll(TerminalRealm.class, array)
                    .execute();
        }
    }
}
