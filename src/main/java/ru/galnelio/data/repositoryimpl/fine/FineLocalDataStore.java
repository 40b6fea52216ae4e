/*
 * Saves fine JSON into Realm as FineRealm rows. store parses the text, sends an object or an array
 * through the transformer, and saves the result with the RealmProvider call run by execute().
 * FineRepositoryImpl uses it both for the page of fines fetched by getFines and for saveFine.
 */
package ru.galnelio.data.repositoryimpl.fine;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.fine.FineRealm;
import ru.galnelio.data.transformer.FineJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore} for fines: the server's JSON, rewritten by {@link FineJsonTransformer}, saved as
 * {@link FineRealm}.
 */
public class FineLocalDataStore extends LocalDataStore {

    public final LocalService realm;
    public final FineJsonTransformer transformer;

    @Inject
    public FineLocalDataStore(LocalService localService, FineJsonTransformer transformer) {
        super(localService);
        this.realm = localService;
        this.transformer = transformer;
    }

    /**
     * Saves one object or an array of them; any other JSON value is ignored.
     */
    @Override
    public final void store(String json) throws JSONException {
        // Text that is not JSON throws JSONException here, which saveFine catches and prints.
        Object object = new JSONTokener(json).nextValue();
        if (object instanceof JSONObject) {
            // saveFine always passes one JSON object, with its null fields already removed, so it
            // takes this branch.
            JSONObject jsonObject = transformer.transformObject((JSONObject) object);
            ((RealmProvider) realm).saveObject(FineRealm.class, jsonObject)
                    .execute();
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = transformer.transformArray((JSONArray) object);
            ((RealmProvider) realm).saveArray(FineRealm.class, jsonArray)
                    .execute();
        }
    }
}
