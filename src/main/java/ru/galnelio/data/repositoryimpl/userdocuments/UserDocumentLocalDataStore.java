/*
 * Parses a raw JSON payload, passes it through the injected user-document transformer and saves it
 * as UserDocumentRealm records through the local service cast to RealmProvider: objects go through
 * saveObject and arrays through saveArray.
 */
package ru.galnelio.data.repositoryimpl.userdocuments;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.userdocument.UserDocumentRealm;
import ru.galnelio.data.transformer.UserDocumentJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

public class UserDocumentLocalDataStore extends LocalDataStore {
    public final UserDocumentJsonTransformer jsonTransformer;
    public final LocalService db;

    @Inject
    public UserDocumentLocalDataStore(LocalService db, UserDocumentJsonTransformer jsonTransformer) {
        super(db);
        this.db = db;
        this.jsonTransformer = jsonTransformer;
    }

    @Override
    public final void store(String data) throws JSONException {
        // Only the first JSON value is read, and a top-level string, number or other non-container
        // value falls through both branches, so nothing is saved.
        JSONTokener json = new JSONTokener(data);
        Object jsonData = json.nextValue();
        if (jsonData instanceof JSONObject) {
            JSONObject jsonObject = ((JSONObject) jsonData);
            // The transformer's return value is dropped, so only changes it makes to this object
            // in place reach the save.
            jsonTransformer.convertJsonObject(jsonObject);
            ((RealmProvider) db).saveObject(UserDocumentRealm.class, jsonObject).execute();
        } else if (jsonData instanceof JSONArray) {
            JSONArray jsonObject = ((JSONArray) jsonData);
            jsonTransformer.convertJsonArray(jsonObject);
            ((RealmProvider) db).saveArray(UserDocumentRealm.class, jsonObject).execute();
        }
    }
}
