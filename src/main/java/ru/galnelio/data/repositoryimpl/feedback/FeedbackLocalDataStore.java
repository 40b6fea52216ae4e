/*
 * Saves feedback subject JSON from the server into Realm as FeedbackSubjectRealm rows. store
 * parses the text, sends a lone object or an array through the transformer, and saves the result
 * with the RealmProvider call that execute() runs. FeedbackRepositoryImpl holds this store for its
 * subjects.
 */
package ru.galnelio.data.repositoryimpl.feedback;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.feedback.FeedbackSubjectRealm;
import ru.galnelio.data.transformer.FeedbackJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore} for feedback subjects: the server's JSON, rewritten by {@link FeedbackJsonTransformer}, saved as
 * {@link FeedbackSubjectRealm}.
 */
public class FeedbackLocalDataStore extends LocalDataStore {

    public final LocalService realm;
    public final FeedbackJsonTransformer transformer;

    /**
     * Injection resolves constructor parameters by type, so this parameter order, unlike the other
     * stores', makes no difference.
     */
    @Inject
    public FeedbackLocalDataStore(FeedbackJsonTransformer transformer, LocalService localService) {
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
            ((RealmProvider) realm).saveObject(FeedbackSubjectRealm.class, jsonObject)
                    .execute();
        } else if (object instanceof JSONArray) {
            // A top-level array takes this branch, and the whole rewritten array is saved in one
            // saveArray call.
            JSONArray jsonArray = transformer.transformArray((JSONArray) object);
            ((RealmProvider) realm).saveArray(FeedbackSubjectRealm.class, jsonArray)
                    .execute();
        }
    }
}
