/*
 * Parses a grant JSON answer and saves it as GrantRealm records. A top-level object is transformed
 * and saved as one record, and a top-level array is transformed and saved as a list. The same
 * transformer handles both shapes. Any other top-level value is parsed and then dropped without
 * saving.
 */
package ru.galnelio.data.repositoryimpl.grant;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.grant.GrantRealm;
import ru.galnelio.data.transformer.GrantJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/** Local data store for GrantRealm. */
public class GrantLocalDataStore extends LocalDataStore {

    /**
     * Kept next to the copy passed to super so that store can cast it to RealmProvider. The
     * injected LocalService must therefore be a RealmProvider, or saving throws
     * ClassCastException.
     */
    public final LocalService realm;
    public final GrantJsonTransformer transformer;

    /** Constructor. */
    @Inject
    public GrantLocalDataStore(LocalService realm, GrantJsonTransformer transformer) {
        super(realm);
        this.realm = realm;
        this.transformer = transformer;
    }

    /**
     * Transforms the JSON and stores it in Realm.
     */
    @Override
    public final void store(String json) throws JSONException {

        // nextValue reads only the first JSON value in the text, so the top-level shape decides
        // which branch runs.
        Object object = new JSONTokener(json).nextValue();
        if (object instanceof JSONObject) {
            final JSONObject jsonObject = (JSONObject) object;
            // Any return value is ignored. Only changes made to jsonObject itself reach
            // saveObject.
            transformer.transformObject(jsonObject);
            ((RealmProvider) realm).saveObject(GrantRealm.class, jsonObject)
                    .execute();
        } else if (object instanceof JSONArray) {
            final JSONArray jsonArray = (JSONArray) object;
            transformer.transformArray(jsonArray);
            ((RealmProvider) realm).saveArray(GrantRealm.class, jsonArray)
                    .execute();
        }
    }
}
