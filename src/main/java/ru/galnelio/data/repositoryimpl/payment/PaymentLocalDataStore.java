/*
 * Parses a JSON response and upserts payment records into the local store. A single object is
 * converted by PaymentJsonTransformer, and the object it returns is stored. An array is converted
 * and then stored as the same instance. Any other top-level value is ignored.
 */
package ru.galnelio.data.repositoryimpl.payment;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.payment.PaymentRealm;
import ru.galnelio.data.transformer.PaymentJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

public class PaymentLocalDataStore extends LocalDataStore {

    public final LocalService realmProvider;
    public final PaymentJsonTransformer jsonTransformer;

    @Inject
    public PaymentLocalDataStore(LocalService realmProvider,
                                 PaymentJsonTransformer jsonTransformer) {
        super(realmProvider);

        this.realmProvider = realmProvider;
        this.jsonTransformer = jsonTransformer;
    }

    /**
     * Throws JSONException when the response is not valid JSON; nothing is written in that case.
     */
    @Override
    public final void store(String response) throws JSONException {
        Object obj = new JSONTokener(response).nextValue();

        if(obj instanceof JSONObject) {
            ((RealmProvider) realmProvider).insertOrUpdate(PaymentRealm.class,
                    jsonTransformer.convertJsonObject((JSONObject)obj))
                    .execute();
        } else if(obj instanceof JSONArray) {
            JSONArray array = (JSONArray) obj;
            // Any result of convertJsonArray is not used; the same array instance goes to
            // insertOrUpdateAll, so only in-place changes reach the store.
            jsonTransformer.convertJsonArray(array);
            ((RealmProvider) realmProvider).insertOrUpdateAll(PaymentRealm.class, array)
                    .execute();
        }
    }
}
