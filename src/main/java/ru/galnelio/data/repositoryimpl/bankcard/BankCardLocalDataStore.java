package ru.galnelio.data.repositoryimpl.bankcard;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.bankcard.BankCardRealm;
import ru.galnelio.data.transformer.BankCardJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore} for the account's bank cards: the server's JSON, rewritten by {@link BankCardJsonTransformer}, saved as
 * {@link BankCardRealm}.
 */
public class BankCardLocalDataStore extends LocalDataStore {

    public final LocalService realm;
    public final BankCardJsonTransformer transformer;

    @Inject
    public BankCardLocalDataStore(LocalService localService, BankCardJsonTransformer transformer) {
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
            ((RealmProvider) realm).saveObject(BankCardRealm.class, jsonObject)
                    .execute();
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = transformer.transformArray((JSONArray) object);
            ((RealmProvider) realm).saveArray(BankCardRealm.class, jsonArray)
                    .execute();
        }
    }
}
