package ru.galnelio.data.repositoryimpl.config;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.config.ConfigRealm;
import ru.galnelio.data.transformer.ConfigJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore} for the server's config: the server's JSON, rewritten by {@link ConfigJsonTransformer}, saved as
 * {@link ConfigRealm}.
 */
public class ConfigLocalDataStore extends LocalDataStore {

    public final LocalService realm;
    public final ConfigJsonTransformer transformer;

    @Inject
    public ConfigLocalDataStore(LocalService localService, ConfigJsonTransformer transformer) {
        super(localService);
        this.realm = localService;
        this.transformer = transformer;
    }

    /**
     * Saves one object or an array of them; any other JSON value is ignored.
     */
    @Override
    public final void store(String json) throws JSONException {
        Object object = new JSONTokener(json).nextValue();
        if (object instanceof JSONObject) {
            JSONObject jsonObject = transformer.transformObject((JSONObject) object);
            ((RealmProvider) realm).saveObject(ConfigRealm.class, jsonObject)
                    .execute();
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = transformer.transformArray((JSONArray) object);
            ((RealmProvider) realm).saveArray(ConfigRealm.class, jsonArray)
                    .execute();
        }
    }
}
